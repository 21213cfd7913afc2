/*
 * Declares the portrait view handle and the User variable for the party_user_portrait_layout
 * layout, plus static factories that inflate that layout or attach to a view already built from
 * it. The inflate and bind overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.User;

public abstract class PartyUserPortraitLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cn.peldarel.widget.BBImageView portrait;
    /**
     * Written only through the abstract setData; getData returns it as last set, possibly null.
     */
    @Bindable
    protected User mData;
    /**
     * portrait is final and assigned once here from a view the subclass has already located.
     */
    protected PartyUserPortraitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.widget.BBImageView portrait
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portrait = portrait;
    }
    public abstract void setData(@Nullable User data);
    @Nullable
    public User getData() {
        return mData;
    }
    @NonNull
    public static PartyUserPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartyUserPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id; with attachToRoot false, root
        // only supplies layout parameters.
        return ViewDataBinding.<PartyUserPortraitLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.party_user_portrait_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PartyUserPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartyUserPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the returned root view has no layout parameters
        // from a parent.
        return ViewDataBinding.<PartyUserPortraitLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.party_user_portrait_layout, null, false, component);
    }
    @NonNull
    public static PartyUserPortraitLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartyUserPortraitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was built from this layout, whose id is passed so the right
        // binding type is created.
        return (PartyUserPortraitLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.party_user_portrait_layout);
    }
}
