/*
 * Declares the typed binding for the item_user_record_title layout, whose only bindable value is a
 * String held in mData. The concrete subclass implements setData and writes the string into the
 * layout; getData returns the last string set, possibly null. The inflate and bind factories
 * resolve through ViewDataBinding with R.layout.item_user_record_title, and the overloads without
 * a component use DataBindingUtil's default one.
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

public abstract class ItemUserRecordTitleBinding extends ViewDataBinding {
    /**
     * A plain String, so there are no fields to observe; only setData changes it.
     */
    @Bindable
    protected String mData;

    protected ItemUserRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }

    /**
     * attachToRoot decides whether the inflated title row is added to root or root only lends
     * layout params.
     */
    @NonNull
    public static ItemUserRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * These deprecated overloads accept the binding component explicitly.
     */
    @NonNull
    @Deprecated
    public static ItemUserRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserRecordTitleBinding>inflateInternal(inflater, R.layout.item_user_record_title, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container layout params apply.
     */
    @NonNull
    public static ItemUserRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUserRecordTitleBinding>inflateInternal(inflater, R.layout.item_user_record_title, null, false, component);
    }
    /**
     * Wraps an existing root view of item_user_record_title.
     */
    @NonNull
    public static ItemUserRecordTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserRecordTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserRecordTitleBinding)bind(component, view, R.layout.item_user_record_title);
    }
}
