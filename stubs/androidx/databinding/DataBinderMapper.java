// Stands in for androidx.databinding.DataBinderMapper of the androidx.databinding runtime
// (databinding-runtime), which no registry serves. Written from the app's generated mappers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a module's layouts to its generated bindings: the generated DataBinderMapperImpl of each
 * module extends it.
 */
public abstract class DataBinderMapper {
    /** A new binding for the layout {@code layoutId} whose root is {@code view}, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** As above, for a layout with several root views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id for a root tag {@code layout/<name>_0}, or 0 when this mapper lacks it. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
