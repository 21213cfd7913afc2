/*
 * Declares the typed handle for the header_remind_like layout. Its only exposed view is the
 * identityList recycler view, and it has no bindable variable. Every inflate and bind overload
 * ends in inflateInternal or the base bind with R.layout.header_remind_like, and uses
 * DataBindingUtil's default component when the caller passes none.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class HeaderRemindLikeBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecyclerView identityList;

    /**
     * identityList arrives already cast from the subclass's bindings array and is stored unchanged
     * for callers to fill.
     */
    protected HeaderRemindLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView identityList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.identityList = identityList;
    }
    @NonNull
    public static HeaderRemindLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static HeaderRemindLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderRemindLikeBinding>inflateInternal(inflater, R.layout.header_remind_like, root, attachToRoot, component);
    }
    @NonNull
    public static HeaderRemindLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static HeaderRemindLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderRemindLikeBinding>inflateInternal(inflater, R.layout.header_remind_like, null, false, component);
    }
    @NonNull
    public static HeaderRemindLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static HeaderRemindLikeBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderRemindLikeBinding)bind(component, view, R.layout.header_remind_like);
    }
}
