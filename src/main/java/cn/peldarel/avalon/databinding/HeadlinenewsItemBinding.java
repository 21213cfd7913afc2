/*
 * Declares the typed handle for one headlinenews_item layout. It exposes the arrow image and the
 * users container, keeps the bound HeadLineNewsItem in mData, and leaves setData to the subclass
 * that fills the views. The static inflate and bind overloads all end in inflateInternal or the
 * base bind with R.layout.headlinenews_item, and fall back to DataBindingUtil's default component.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.HeadLineNewsItem;

public abstract class HeadlinenewsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ConstraintLayout users;

    @Bindable
    protected HeadLineNewsItem mData;

    /**
     * The two views come in already cast from the subclass's bindings array, and _localFieldCount
     * goes straight to the base class.
     */
    protected HeadlinenewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow, ConstraintLayout users
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.users = users;
    }
    public abstract void setData(@Nullable HeadLineNewsItem Data);

    @Nullable
    public HeadLineNewsItem getData() {
        return mData;
    }

    @NonNull
    public static HeadlinenewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static HeadlinenewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeadlinenewsItemBinding>inflateInternal(inflater, R.layout.headlinenews_item, root, attachToRoot, component);
    }
    @NonNull
    public static HeadlinenewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static HeadlinenewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeadlinenewsItemBinding>inflateInternal(inflater, R.layout.headlinenews_item, null, false, component);
    }
    @NonNull
    public static HeadlinenewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static HeadlinenewsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeadlinenewsItemBinding)bind(component, view, R.layout.headlinenews_item);
    }
}
