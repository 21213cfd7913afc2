/*
 * Base binding for role_left_view_layout, exposing its eighteen views through public final fields
 * so that callers can update them directly. The static inflate and bind methods create or attach a
 * binding for that layout under the default or a given component. No bindable variable is
 * declared, so every change to these views comes from the code that holds the binding.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RoleLeftViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView captain;
    @NonNull
    public final android.widget.LinearLayout cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout freeVolume;
    @NonNull
    public final cn.peldarel.avalon.live.view.VolumeView freeVolumeImage;
    @NonNull
    public final cn.peldarel.widget.BBImageView gift;
    @NonNull
    public final android.widget.ImageView host;
    @NonNull
    public final android.widget.TextView iconBot;
    @NonNull
    public final android.widget.TextView iconMid;
    @NonNull
    public final android.widget.TextView iconTop;
    @NonNull
    public final android.widget.ImageView iconVideo;
    @NonNull
    public final cn.peldarel.widget.BBImageView portrait;
    /**
     * rolePortraitBg and rolePortraitCover are SVGAImageView views from the svgaplayer library,
     * while rolePortraitBg1 is a BBImageView.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView rolePortraitBg;
    @NonNull
    public final cn.peldarel.widget.BBImageView rolePortraitBg1;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView rolePortraitCover;
    @NonNull
    public final android.widget.ImageView roleSeqId;
    @NonNull
    public final android.widget.TextView roleStatus;
    @NonNull
    public final android.widget.TextView roleText;
    @NonNull
    public final android.widget.ImageView sword;

    /**
     * Views must be passed in exactly this order. Six parameters are TextViews and four are
     * ImageViews, so swapping two of the same type still compiles and quietly binds the wrong view
     * to a field.
     */
    protected RoleLeftViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView captain
        , android.widget.LinearLayout cardView
        , androidx.constraintlayout.widget.ConstraintLayout freeVolume
        , cn.peldarel.avalon.live.view.VolumeView freeVolumeImage
        , cn.peldarel.widget.BBImageView gift
        , android.widget.ImageView host
        , android.widget.TextView iconBot
        , android.widget.TextView iconMid
        , android.widget.TextView iconTop
        , android.widget.ImageView iconVideo
        , cn.peldarel.widget.BBImageView portrait
        , com.opensource.svgaplayer.SVGAImageView rolePortraitBg
        , cn.peldarel.widget.BBImageView rolePortraitBg1
        , com.opensource.svgaplayer.SVGAImageView rolePortraitCover
        , android.widget.ImageView roleSeqId
        , android.widget.TextView roleStatus
        , android.widget.TextView roleText
        , android.widget.ImageView sword
    ) {
        // _localFieldCount is the number of observed fields the base class sets up; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.captain = captain;
        this.cardView = cardView;
        this.freeVolume = freeVolume;
        this.freeVolumeImage = freeVolumeImage;
        this.gift = gift;
        this.host = host;
        this.iconBot = iconBot;
        this.iconMid = iconMid;
        this.iconTop = iconTop;
        this.iconVideo = iconVideo;
        this.portrait = portrait;
        this.rolePortraitBg = rolePortraitBg;
        this.rolePortraitBg1 = rolePortraitBg1;
        this.rolePortraitCover = rolePortraitCover;
        this.roleSeqId = roleSeqId;
        this.roleStatus = roleStatus;
        this.roleText = roleText;
        this.sword = sword;
    }
    @NonNull
    public static RoleLeftViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoleLeftViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RoleLeftViewLayoutBinding)ViewDataBinding.<RoleLeftViewLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.role_left_view_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RoleLeftViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoleLeftViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RoleLeftViewLayoutBinding)ViewDataBinding.<RoleLeftViewLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.role_left_view_layout, null, false, component);
    }
    /**
     * Attaches a binding to an already inflated view; the cast assumes that view came from
     * role_left_view_layout.
     */
    public static RoleLeftViewLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoleLeftViewLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RoleLeftViewLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.role_left_view_layout);
    }
}
