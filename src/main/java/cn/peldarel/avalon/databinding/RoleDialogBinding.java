/*
 * Base binding for the role_dialog layout, holding its four views as public final fields and the
 * role value as a bindable Integer. The static inflate and bind methods create or attach a binding
 * for that layout. The concrete subclass implements setData and performs the view updates, and
 * getData returns only what setData last stored.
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

public abstract class RoleDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bg;
    @NonNull
    public final android.widget.ImageView card;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView roleDesc;
    /**
     * Null until setData is called, so getData returns null on a fresh binding.
     */
    @Bindable
    protected java.lang.Integer mData;

    /**
     * The views arrive already found by the subclass; _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected RoleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bg
        , android.widget.ImageView card
        , android.widget.ImageView close
        , android.widget.TextView roleDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.card = card;
        this.close = close;
        this.roleDesc = roleDesc;
    }
    public abstract void setData(@Nullable java.lang.Integer Data);
    @Nullable
    public java.lang.Integer getData() {
        return mData;
    }
    @NonNull
    public static RoleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RoleDialogBinding)ViewDataBinding.<RoleDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.role_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static RoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RoleDialogBinding)ViewDataBinding.<RoleDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.role_dialog, null, false, component);
    }
    /**
     * Attaches a binding to a view that was already inflated; the cast assumes the view came from
     * role_dialog.
     */
    public static RoleDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoleDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RoleDialogBinding)bind(component, view, cn.peldarel.avalon.R.layout.role_dialog);
    }
}
