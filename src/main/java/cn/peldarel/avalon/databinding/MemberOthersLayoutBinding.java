/*
 * Declares the typed binding for member_others_layout: four public view fields for the portrait,
 * role, sequence-id and attention views, plus a bindable ResultItem that feeds them. Each static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.member_others_layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setData, which stores the item and
 * schedules a rebind.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.game.view.GameResultDialog;
import cn.peldarel.widget.BBImageView;

public abstract class MemberOthersLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final ImageView role;
    @NonNull
    public final ImageView seqId;
    @NonNull
    public final TextView userAttention;
    /**
     * Holds the item last passed to setData, possibly null; getData returns this same reference.
     */
    @Bindable
    protected GameResultDialog.ResultItem mData;

    /**
     * Receives views the subclass has already located; _localFieldCount is how many observable
     * objects the subclass will watch.
     */
    protected MemberOthersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BBImageView portrait, ImageView role, ImageView seqId, TextView userAttention) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portrait = portrait;
        this.role = role;
        this.seqId = seqId;
        this.userAttention = userAttention;
    }

    public abstract void setData(@Nullable GameResultDialog.ResultItem data);

    @Nullable
    public GameResultDialog.ResultItem getData() {
        return mData;
    }

    @NonNull
    public static MemberOthersLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberOthersLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberOthersLayoutBinding>inflateInternal(inflater, R.layout.member_others_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MemberOthersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberOthersLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is detached and gets no
        // layout parameters from a container.
        return ViewDataBinding.<MemberOthersLayoutBinding>inflateInternal(inflater, R.layout.member_others_layout, null, false, component);
    }

    public static MemberOthersLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberOthersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up for an existing view by layout id, then cast to this type.
        return (MemberOthersLayoutBinding)bind(component, view, R.layout.member_others_layout);
    }
}
