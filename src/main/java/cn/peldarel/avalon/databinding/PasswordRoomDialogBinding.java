/*
 * Declares the view handles and the Boolean bolCreate variable for the password_room_dialog
 * layout, plus static factories that inflate that layout or bind an existing view to it. The view
 * fields are final and set once by the constructor from views a subclass has already found.
 * mBolCreate is written only through the abstract setBolCreate and read back by getBolCreate.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordRoomDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btn;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView confirmHint;
    @NonNull
    public final android.widget.TextView password;
    @NonNull
    public final android.widget.TextView passwordConfirm;
    @NonNull
    public final android.widget.TextView passwordHint;
    @NonNull
    public final android.widget.GridView selector;
    /**
     * A boxed Boolean, so it may be null until setBolCreate is called; getBolCreate returns that
     * null as is.
     */
    @Bindable
    protected Boolean mBolCreate;
    /**
     * The seven views arrive in the same order as the fields above, and each is assigned
     * unchanged.
     */
    protected PasswordRoomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btn
        , android.widget.ImageView close
        , android.widget.TextView confirmHint
        , android.widget.TextView password
        , android.widget.TextView passwordConfirm
        , android.widget.TextView passwordHint
        , android.widget.GridView selector
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.close = close;
        this.confirmHint = confirmHint;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.passwordHint = passwordHint;
        this.selector = selector;
    }
    public abstract void setBolCreate(@Nullable Boolean bolCreate);
    @Nullable
    public Boolean getBolCreate() {
        return mBolCreate;
    }
    @NonNull
    public static PasswordRoomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PasswordRoomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated views are added to root; the returned binding still
        // wraps the layout's own root.
        return ViewDataBinding.<PasswordRoomDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.password_room_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static PasswordRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PasswordRoomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<PasswordRoomDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.password_room_dialog, null, false, component);
    }
    @NonNull
    public static PasswordRoomDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PasswordRoomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from password_room_dialog; the layout id is passed so a binding of
        // the matching type is made before the cast.
        return (PasswordRoomDialogBinding)bind(component, view, cn.peldarel.avalon.R.layout.password_room_dialog);
    }
}
