/*
 * Declares the binding for the room_role_right layout. Its only bound view is a RoleRightView,
 * held in role. Callers use the static inflate and bind overloads. The short ones add
 * DataBindingUtil's default component and forward to the deprecated forms. Those call
 * ViewDataBinding with R.layout.room_role_right to inflate or bind the layout and create the
 * concrete binding.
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
import cn.peldarel.avalon.game.role.RoleRightView;

public abstract class RoomRoleRightBinding extends ViewDataBinding {
    @NonNull
    public final RoleRightView role;

    protected RoomRoleRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoleRightView role
    ) {
        // The local field count comes from the subclass. role is assigned once and never changes
        // afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.role = role;
    }

    //region inflate
    @NonNull
    public static RoomRoleRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RoomRoleRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout params and the inflated view stays
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.room_role_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RoomRoleRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without any parent, through the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RoomRoleRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the result has no parent-derived layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.room_role_right, null, false, bindingComponent);
    }
    //endregion
    //region static bind
    @NonNull
    public static RoomRoleRightBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RoomRoleRightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id chooses which binding ViewDataBinding builds for view. The cast expects
        // that binding to belong to this layout.
        return (RoomRoleRightBinding)bind(bindingComponent, view, R.layout.room_role_right);
    }
    //endregion
}
