// Stands in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the
// androidx.databinding runtime (databinding-adapters), which no registry serves. Only the statics
// the generated bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** Binding adapters for CompoundButton attributes. */
public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    /** android:checked; an unchanged state is not set again, so no listener fires for it. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
