/*
 * Declares the typed binding for the item_user_record layout, holding one bindable WheelLog in
 * mData with no public view fields. setData is left to the concrete subclass, which turns the log
 * into the row's title, time and drawn-gift list. getData returns the last value set, possibly
 * null. Every inflate and bind factory resolves through ViewDataBinding with
 * R.layout.item_user_record.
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
import cn.peldarel.avalon.data.WheelLog;

public abstract class ItemUserRecordBinding extends ViewDataBinding {
    /**
     * Only the subclass's setData writes this field.
     */
    @Bindable
    protected WheelLog mData;

    /**
     * The subclass passes 0 for _localFieldCount, so no field of WheelLog is observed.
     */
    protected ItemUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable WheelLog data);

    @Nullable
    public WheelLog getData() {
        return mData;
    }

    /**
     * root lends layout params, and the row is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ItemUserRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the binding component explicitly, while the others use
     * DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static ItemUserRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserRecordBinding>inflateInternal(inflater, R.layout.item_user_record, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent container.
     */
    @NonNull
    public static ItemUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUserRecordBinding>inflateInternal(inflater, R.layout.item_user_record, null, false, component);
    }
    /**
     * Wraps an existing root view of item_user_record instead of inflating a new one.
     */
    @NonNull
    public static ItemUserRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserRecordBinding)bind(component, view, R.layout.item_user_record);
    }
}
