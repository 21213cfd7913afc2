/*
 * Declares the typed binding for murder_dialog_layout. It exposes two AppCompatButtons, a close
 * ImageView, a BBImageView portrait, an SVGAImageView portrait background and a title TextView as
 * final fields. It also holds a bindable User that the concrete subclass observes and renders
 * through setUser. The static inflate and bind methods always target that layout id. The overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated ones.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class MurderDialogLayoutBinding extends ViewDataBinding {
    // views
    public final AppCompatButton cancelBtn;
    public final ImageView close;
    public final AppCompatButton murderBtn;
    public final BBImageView portrait;
    public final SVGAImageView portraitBg;
    public final TextView title;
    // variables
    @Bindable
    protected User mUser;
    // methods
    public abstract void setUser(User user);
    public User getUser() { return mUser; }
    /**
     * Views are fixed once here. The subclass reserves one observable slot and uses it for the
     * User.
     */
    protected MurderDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelBtn, ImageView close, AppCompatButton murderBtn, BBImageView portrait, SVGAImageView portraitBg, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.close = close;
        this.murderBtn = murderBtn;
        this.portrait = portrait;
        this.portraitBg = portraitBg;
        this.title = title;
    }
    // static methods
    public static MurderDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MurderDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the dialog layout and attaches it to root only when
        // attachToRoot is true. The cast relies on the binding for this layout id being of this
        // type.
        return (MurderDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.murder_dialog_layout, root, attachToRoot, bindingComponent);
    }
    public static MurderDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MurderDialogLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null root and false, the inflated dialog view is returned without a parent.
        return (MurderDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.murder_dialog_layout, null, false, bindingComponent);
    }
    public static MurderDialogLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MurderDialogLayoutBinding bind(View view, Object bindingComponent) {
        // The view must have been inflated from murder_dialog_layout, since the binding is
        // resolved by that layout id.
        return (MurderDialogLayoutBinding) bind(bindingComponent, view, R.layout.murder_dialog_layout);
    }
}
