/*
 * Declares the binding for the room_role_left layout. Its one bound view is a RoleLeftView,
 * exposed as role. The static inflate and bind methods are the entry points. Each short overload
 * fills in DataBindingUtil's default component and calls the overload that takes one. That
 * overload asks ViewDataBinding to inflate or bind the layout and build the concrete binding.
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
import cn.peldarel.avalon.game.role.RoleLeftView;

public abstract class RoomRoleLeftBinding extends ViewDataBinding {
    @NonNull
    public final RoleLeftView role;

    protected RoomRoleLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoleLeftView role
    ) {
        // The subclass passes the local field count. role is final and set once, so it points at
        // the same view for the binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.role = role;
    }

    //region inflate
    @NonNull
    public static RoomRoleLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then goes through the deprecated overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RoomRoleLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates room_role_left. When attachToRoot is false, root only supplies layout params
        // and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.room_role_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RoomRoleLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RoomRoleLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the returned root view has no layout params from
        // any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.room_role_left, null, false, bindingComponent);
    }
    //endregion
    //region static bind
    @NonNull
    public static RoomRoleLeftBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RoomRoleLeftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for view. The cast assumes
        // the result is a binding for this layout.
        return (RoomRoleLeftBinding)bind(bindingComponent, view, R.layout.room_role_left);
    }
    //endregion
}
