/*
 * Holds typed references to the views of the giftwall_list_fragment layout and three bindable
 * values (a dialog flag, a type number and a GiftWallInfo), whose setters a subclass supplies. The
 * static inflate and bind methods are the entry points: each passes the layout id to
 * ViewDataBinding, which builds the concrete binding and hands it back as this type. The overloads
 * without a component argument use DataBindingUtil's default one.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftWallInfo;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftwallListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TextView desc;
    @NonNull
    public final View divider;
    @NonNull
    public final View gap;
    @NonNull
    public final ImageView ivArrowLight;
    @NonNull
    public final ImageView ivArrowUnlight;
    @NonNull
    public final RelativeLayout rlLight;
    @NonNull
    public final RelativeLayout rlUnlight;
    @NonNull
    public final CommonRecyclerView rvLight;
    @NonNull
    public final CommonRecyclerView rvUnlight;
    /**
     * Backing fields for the bindable values. Subclass setters write them and the getters below
     * return them as they are, so each getter gives null until its setter has run.
     */
    @Bindable
    protected Boolean mIsDialog;
    @Bindable
    protected Integer mType;
    @Bindable
    protected GiftWallInfo mData;

    /**
     * The view arguments arrive already cast by the subclass, in the order shown. _localFieldCount
     * tells ViewDataBinding how many observable fields the subclass will watch.
     */
    protected GiftwallListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout content, TextView desc, View divider, View gap,
      ImageView ivArrowLight, ImageView ivArrowUnlight, RelativeLayout rlLight,
      RelativeLayout rlUnlight, CommonRecyclerView rvLight, CommonRecyclerView rvUnlight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.content = content;
        this.desc = desc;
        this.divider = divider;
        this.gap = gap;
        this.ivArrowLight = ivArrowLight;
        this.ivArrowUnlight = ivArrowUnlight;
        this.rlLight = rlLight;
        this.rlUnlight = rlUnlight;
        this.rvLight = rvLight;
        this.rvUnlight = rvUnlight;
    }

    public abstract void setIsDialog(@Nullable Boolean IsDialog);

    @Nullable
    public Boolean getIsDialog() {
        return mIsDialog;
    }

    public abstract void setType(@Nullable Integer Type);

    @Nullable
    public Integer getType() {
        return mType;
    }

    public abstract void setData(@Nullable GiftWallInfo Data);

    @Nullable
    public GiftWallInfo getData() {
        return mData;
    }

    @NonNull
    public static GiftwallListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftwallListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GiftwallListFragmentBinding>inflateInternal(inflater, R.layout.giftwall_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static GiftwallListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftwallListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<GiftwallListFragmentBinding>inflateInternal(inflater, R.layout.giftwall_list_fragment, null, false, component);
    }

    public static GiftwallListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftwallListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from giftwall_list_fragment instead of inflating
        // a new one, and casts the result to this type.
        return (GiftwallListFragmentBinding)bind(component, view, R.layout.giftwall_list_fragment);
    }
}
