/*
 * Declares the typed handle for the group info header layout. It exposes the head and onoff views,
 * keeps the bound GroupInfo in mInfo, and leaves setInfo to the subclass that writes the views.
 * Every static inflate and bind method ends in inflateInternal or the base bind with
 * R.layout.group_info_header_layout, and uses DataBindingUtil's default component when none is
 * given.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupInfo;
import cn.peldarel.widget.BBImageView;

public abstract class GroupInfoHeaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView head;
    @NonNull
    public final ImageView onoff;

    @Bindable
    protected GroupInfo mInfo;

    /**
     * _localFieldCount goes straight to the base class, and the two views arrive already cast from
     * the subclass's bindings array.
     */
    protected GroupInfoHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView head, ImageView onoff
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.onoff = onoff;
    }
    public abstract void setInfo(@Nullable GroupInfo Info);

    @Nullable
    public GroupInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static GroupInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static GroupInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GroupInfoHeaderLayoutBinding>inflateInternal(inflater, R.layout.group_info_header_layout, root, attachToRoot, component);
    }
    @NonNull
    public static GroupInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static GroupInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GroupInfoHeaderLayoutBinding>inflateInternal(inflater, R.layout.group_info_header_layout, null, false, component);
    }
    @NonNull
    public static GroupInfoHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static GroupInfoHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (GroupInfoHeaderLayoutBinding)bind(component, view, R.layout.group_info_header_layout);
    }
}
