/*
 * Declares the typed view holder for the dialog_user layout. Each view the layout exposes is a
 * final field, filled once by the constructor. Five bindable variables (highmoment, zId, user,
 * cpcabin, isHost) live in protected fields whose setters a concrete subclass supplies. Callers
 * get an instance through inflate, which creates the layout, or bind, which wraps a tree already
 * inflated from dialog_user. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.CpCabin;
import cn.peldarel.avalon.data.HeadLineNews;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.widget.HighmomentView;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView addblack;
    @NonNull
    public final LinearLayout bbid;
    @NonNull
    public final ConstraintLayout clMedals;
    @NonNull
    public final ImageView close;
    @NonNull
    public final IncludeProfilePartnerBinding cp;
    @NonNull
    public final TextView follow;
    @NonNull
    public final ConstraintLayout gift;
    @NonNull
    public final ImageView giftArrow;
    @NonNull
    public final TextView giftCount;
    @NonNull
    public final RecyclerView giftList;
    @NonNull
    public final TextView giftText;
    @NonNull
    public final HighmomentView highmomentView;
    @NonNull
    public final ImageView ivCharmLevel;
    @NonNull
    public final ImageView ivNobelLevel;
    @NonNull
    public final ImageView ivUserLevel;
    @NonNull
    public final ImageView ivUserMedal;
    @NonNull
    public final ImageView ivWinRate;
    @NonNull
    public final TextView kickOut;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final LinearLayout ownerOp;
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final BBImageView portraitBg;
    @NonNull
    public final TextView position;
    @NonNull
    public final TextView report;
    @NonNull
    public final TextView sect;
    @NonNull
    public final TextView sendGift;
    @NonNull
    public final ImageView sex;
    @NonNull
    public final SVGAImageView svgaPortraitBg;
    @NonNull
    public final View transArea;
    @NonNull
    public final TextView tvNobelLabel;
    /**
     * This class never writes the bindable fields; the getters below return them as-is, so each
     * reads null until a subclass setter stores a value.
     */
    @Bindable
    protected HeadLineNews mHighmoment;
    /**
     * Boxed Long, so null stays distinct from any id value, including 0.
     */
    @Bindable
    protected Long mZId;
    /**
     * Whole user object; getUser returns whatever reference the subclass stored, with no copy.
     */
    @Bindable
    protected User mUser;
    @Bindable
    protected CpCabin mCpcabin;
    /**
     * Boxed Integer, so a null isHost stays null here rather than reading as 0.
     */
    @Bindable
    protected Integer mIsHost;

    /**
     * The subclass locates each view in the inflated tree and hands it in. _localFieldCount tells
     * the base class how many observable slots to reserve for change listeners.
     */
    protected DialogUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView addblack, @NonNull LinearLayout bbid, @NonNull ConstraintLayout clMedals,
        @NonNull ImageView close, @NonNull IncludeProfilePartnerBinding cp,
        @NonNull TextView follow, @NonNull ConstraintLayout gift, @NonNull ImageView giftArrow,
        @NonNull TextView giftCount, @NonNull RecyclerView giftList, @NonNull TextView giftText,
        @NonNull HighmomentView highmomentView, @NonNull ImageView ivCharmLevel,
        @NonNull ImageView ivNobelLevel, @NonNull ImageView ivUserLevel,
        @NonNull ImageView ivUserMedal, @NonNull ImageView ivWinRate, @NonNull TextView kickOut,
        @NonNull TextView nickname, @NonNull LinearLayout ownerOp, @NonNull BBImageView portrait,
        @NonNull BBImageView portraitBg, @NonNull TextView position, @NonNull TextView report,
        @NonNull TextView sect, @NonNull TextView sendGift, @NonNull ImageView sex,
        @NonNull SVGAImageView svgaPortraitBg, @NonNull View transArea,
        @NonNull TextView tvNobelLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addblack = addblack;
        this.bbid = bbid;
        this.clMedals = clMedals;
        this.close = close;
        this.cp = cp;
        this.follow = follow;
        this.gift = gift;
        this.giftArrow = giftArrow;
        this.giftCount = giftCount;
        this.giftList = giftList;
        this.giftText = giftText;
        this.highmomentView = highmomentView;
        this.ivCharmLevel = ivCharmLevel;
        this.ivNobelLevel = ivNobelLevel;
        this.ivUserLevel = ivUserLevel;
        this.ivUserMedal = ivUserMedal;
        this.ivWinRate = ivWinRate;
        this.kickOut = kickOut;
        this.nickname = nickname;
        this.ownerOp = ownerOp;
        this.portrait = portrait;
        this.portraitBg = portraitBg;
        this.position = position;
        this.report = report;
        this.sect = sect;
        this.sendGift = sendGift;
        this.sex = sex;
        this.svgaPortraitBg = svgaPortraitBg;
        this.transArea = transArea;
        this.tvNobelLabel = tvNobelLabel;
    }

    /**
     * Abstract: the concrete binding decides how a new value is stored and whether views are
     * marked dirty. getHighmoment reflects only what that override puts in mHighmoment.
     */
    public abstract void setHighmoment(@Nullable HeadLineNews highmoment);

    @Nullable
    public HeadLineNews getHighmoment() {
        return mHighmoment;
    }

    /**
     * Same pattern for zId; getZId returns null until the override stores a value.
     */
    public abstract void setZId(@Nullable Long zId);

    @Nullable
    public Long getZId() {
        return mZId;
    }

    /**
     * The user setter follows the same rule; this class keeps no copy of its own.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Abstract like the others; mCpcabin is written only by the override.
     */
    public abstract void setCpcabin(@Nullable CpCabin cpcabin);

    @Nullable
    public CpCabin getCpcabin() {
        return mCpcabin;
    }

    /**
     * Abstract; a null isHost is allowed by the annotation and must be handled by the override.
     */
    public abstract void setIsHost(@Nullable Integer isHost);

    @Nullable
    public Integer getIsHost() {
        return mIsHost;
    }

    @NonNull
    public static DialogUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's global default component, so
        // callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_user into root, attaching only when
        // attachToRoot is true, and returns the binding the library creates for that layout, cast
        // to this type.
        return ViewDataBinding.<DialogUserBinding>inflateInternal(inflater, R.layout.dialog_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent here, so the layout's root gets no layout params derived from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, matching the one-argument inflate.
        return ViewDataBinding.<DialogUserBinding>inflateInternal(inflater, R.layout.dialog_user, null, false, component);
    }

    @NonNull
    public static DialogUserBinding bind(@NonNull View view) {
        // For a view that already holds the dialog_user tree; no inflation happens.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding registered for R.layout.dialog_user, and the cast
        // assumes it is this type.
        return (DialogUserBinding)bind(component, view, R.layout.dialog_user);
    }
}
