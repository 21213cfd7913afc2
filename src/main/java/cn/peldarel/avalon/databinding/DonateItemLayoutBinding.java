/*
 * Declares the view holder for donate_item_layout. Five views (charmNum, giftNum, image, nickname,
 * time) are final fields, and one bindable User is held in mData, which the abstract setData of a
 * concrete subclass fills. inflate creates the layout and bind wraps an existing tree. Overloads
 * without a component fall back to DataBindingUtil's default.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

public abstract class DonateItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView charmNum;
    @NonNull
    public final TextView giftNum;
    @NonNull
    public final BBImageView image;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView time;
    /**
     * Written only by the subclass setter; getData returns null until setData runs.
     */
    @Bindable
    protected User mData;

    /**
     * The subclass passes in the views after locating them in the inflated tree.
     */
    protected DonateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView charmNum, @NonNull TextView giftNum, @NonNull BBImageView image,
        @NonNull TextView nickname, @NonNull TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.charmNum = charmNum;
        this.giftNum = giftNum;
        this.image = image;
        this.nickname = nickname;
        this.time = time;
    }

    /**
     * Abstract so the concrete binding can register the user and mark views dirty along with
     * storing it.
     */
    public abstract void setData(@Nullable User data);

    @Nullable
    public User getData() {
        return mData;
    }

    @NonNull
    public static DonateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DonateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates donate_item_layout into root, attaching only when attachToRoot is true, then
        // casts the resulting binding.
        return ViewDataBinding.<DonateItemLayoutBinding>inflateInternal(inflater, R.layout.donate_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DonateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DonateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and no attach: the row view is returned without a parent.
        return ViewDataBinding.<DonateItemLayoutBinding>inflateInternal(inflater, R.layout.donate_item_layout, null, false, component);
    }

    @NonNull
    public static DonateItemLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from donate_item_layout without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DonateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DonateItemLayoutBinding)bind(component, view, R.layout.donate_item_layout);
    }
}
