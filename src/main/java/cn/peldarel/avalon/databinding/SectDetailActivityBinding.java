/*
 * Declares the binding for the sect_detail_activity layout. It exposes the layout's SectDetailPage
 * as detailPage and holds one SectDetail variable in mData. The subclass implements setData, and
 * getData returns the stored value, or null if none was set. The static inflate and bind overloads
 * add DataBindingUtil's default component and let ViewDataBinding build the binding for this
 * layout.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.sect.SectDetailPage;
import cn.peldarel.avalon.sect.data.SectDetail;

public abstract class SectDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final SectDetailPage detailPage;
    // variables
    @Bindable
    @Nullable
    protected SectDetail mData;

    protected SectDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SectDetailPage detailPage
    ) {
        // The subclass passes in the local field count and the page view. detailPage is assigned
        // once and never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailPage = detailPage;
    }
    /**
     * Implementations store the value and arrange for the page to be updated.
     */
    public abstract void setData(@Nullable SectDetail data);
    @Nullable
    public SectDetail getData() {
        // Returns mData as stored. This is null until setData is first called.
        return mData;
    }
    //region inflate
    @NonNull
    public static SectDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added.
        return ViewDataBinding.<SectDetailActivityBinding>inflateInternal(inflater, R.layout.sect_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SectDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent gives the result no parent-derived layout params.
        return ViewDataBinding.<SectDetailActivityBinding>inflateInternal(inflater, R.layout.sect_detail_activity, null, false, bindingComponent);
    }
    //endregion
    //region static bind
    @NonNull
    public static SectDetailActivityBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectDetailActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding is built, and the result is cast to this type.
        return (SectDetailActivityBinding)bind(bindingComponent, view, R.layout.sect_detail_activity);
    }
    //endregion
}
