/*
 * Declares the views and bindable variables of the msg_post_layout_fake layout, along with the
 * factory methods that create a binding for it. The constructor only stores eight view references
 * that a subclass has already looked up. The four setters are abstract, and each getter returns
 * the protected field its subclass setter writes. inflate builds the layout from
 * R.layout.msg_post_layout_fake, and bind attaches to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.WheelInfo;
import cn.peldarel.avalon.data.User;

public abstract class MsgPostLayoutFakeBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so the same view objects serve the
     * whole life of the binding.
     */
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final TextView contentArea;
    @NonNull
    public final ImageView gift;
    @NonNull
    public final ImageView inputBg;
    @NonNull
    public final TextView myCoin;
    @NonNull
    public final ConstraintLayout wheel;
    @NonNull
    public final ImageView wheelBtn;
    /**
     * The four bindable fields are protected so that subclass setters can assign them directly.
     */
    @Bindable
    protected WheelInfo mWheelInfo;
    @Bindable
    protected String mWheelTip;
    @Bindable
    protected User mUser;
    @Bindable
    protected String mHint;
    protected MsgPostLayoutFakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrow, ImageView backView, TextView contentArea, ImageView gift, ImageView inputBg,
        TextView myCoin, ConstraintLayout wheel, ImageView wheelBtn) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.backView = backView;
        this.contentArea = contentArea;
        this.gift = gift;
        this.inputBg = inputBg;
        this.myCoin = myCoin;
        this.wheel = wheel;
        this.wheelBtn = wheelBtn;
    }
    public abstract void setWheelInfo(@Nullable WheelInfo wheelInfo);
    @Nullable
    public WheelInfo getWheelInfo() {
        // Returns whatever the subclass setter last stored, null included.
        return mWheelInfo;
    }
    public abstract void setWheelTip(@Nullable String wheelTip);
    @Nullable
    public String getWheelTip() {
        return mWheelTip;
    }
    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }
    public abstract void setHint(@Nullable String hint);
    @Nullable
    public String getHint() {
        return mHint;
    }
    @NonNull
    public static MsgPostLayoutFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MsgPostLayoutFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent, the layout params come from root, and attachToRoot decides whether the
        // new view is added to it, as with LayoutInflater.
        return ViewDataBinding.<MsgPostLayoutFakeBinding>inflateInternal(inflater, R.layout.msg_post_layout_fake, root, attachToRoot, component);
    }
    @NonNull
    public static MsgPostLayoutFakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MsgPostLayoutFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload has no parent, so the view is inflated detached and without parent layout
        // params.
        return ViewDataBinding.<MsgPostLayoutFakeBinding>inflateInternal(inflater, R.layout.msg_post_layout_fake, null, false, component);
    }
    public static MsgPostLayoutFakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgPostLayoutFakeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding is created for the view, and the result is cast to
        // this type.
        return (MsgPostLayoutFakeBinding)bind(component, view, R.layout.msg_post_layout_fake);
    }
}
