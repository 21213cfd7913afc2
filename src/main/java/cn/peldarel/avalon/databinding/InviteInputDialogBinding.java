/*
 * Holds the three view handles and the User data slot for the invite input dialog layout. It also
 * offers static factories that inflate that layout or bind a view that is already inflated. Each
 * short overload passes the default binding component to the overload that takes one. Those
 * overloads hand the layout id to the ViewDataBinding helpers and cast the binding they return to
 * this type. Subclasses provide setData and the binding work.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.User;

public abstract class InviteInputDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVerify;
    @NonNull
    public final ImageButton close;
    @NonNull
    public final EditText inputText;
    // variables
    @Bindable
    protected User mData;


    /**
     * The views arrive already found in the inflated hierarchy. The local field count tells the
     * base class how many observable slots to track.
     */
    protected InviteInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton btnVerify,
        ImageButton close,
        EditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.close = close;
        this.inputText = inputText;
    }

    /**
     * Each implementation decides whether storing a new value also schedules a rebind.
     */
    public abstract void setData(@Nullable cn.peldarel.avalon.data.User Data);
    @Nullable
    public cn.peldarel.avalon.data.User getData() {
        return mData;
    }

    @NonNull
    public static InviteInputDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InviteInputDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return (InviteInputDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.peldarel.avalon.R.layout.invite_input_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InviteInputDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InviteInputDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view gets no layout parameters from a container.
        return (InviteInputDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.peldarel.avalon.R.layout.invite_input_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static InviteInputDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InviteInputDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view that is already inflated from this layout.
        return (InviteInputDialogBinding)bind(bindingComponent, view, cn.peldarel.avalon.R.layout.invite_input_dialog);
    }
}
