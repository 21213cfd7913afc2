/*
 * Declares the typed binding for member_self_layout: public view fields for the portrait, role,
 * score container and sequence id, plus a bindable ResultItem that feeds them. Each static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.member_self_layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setData, which stores the item and
 * schedules a rebind.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.game.view.GameResultDialog;
import cn.peldarel.widget.BBImageView;

public abstract class MemberSelfLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final ImageView role;
    @NonNull
    public final LinearLayout selfScore;
    @NonNull
    public final ImageView seqId;
    /**
     * Holds the item last passed to setData, possibly null; getData returns this same reference.
     */
    @Bindable
    protected GameResultDialog.ResultItem mData;

    /**
     * Receives views the subclass has already located; _localFieldCount is how many observable
     * objects the subclass will watch.
     */
    protected MemberSelfLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BBImageView portrait, ImageView role, LinearLayout selfScore, ImageView seqId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portrait = portrait;
        this.role = role;
        this.selfScore = selfScore;
        this.seqId = seqId;
    }

    public abstract void setData(@Nullable GameResultDialog.ResultItem data);

    @Nullable
    public GameResultDialog.ResultItem getData() {
        return mData;
    }

    @NonNull
    public static MemberSelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberSelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberSelfLayoutBinding>inflateInternal(inflater, R.layout.member_self_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MemberSelfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberSelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is detached and gets no
        // layout parameters from a container.
        return ViewDataBinding.<MemberSelfLayoutBinding>inflateInternal(inflater, R.layout.member_self_layout, null, false, component);
    }

    public static MemberSelfLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberSelfLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up for an existing view by layout id, then cast to this type.
        return (MemberSelfLayoutBinding)bind(component, view, R.layout.member_self_layout);
    }
}
