/*
 * Abstract binding for the dialog_user_intro layout. It holds final references to the layout's
 * views, exposes three bindable variables (a HeadLineNews, a User and an Integer), and offers
 * static factories. The inflate overloads build the view from R.layout.dialog_user_intro through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component fall back to DataBindingUtil's default component, and subclasses
 * implement the setters and supply the views through the protected constructor.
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
import cn.peldarel.avalon.data.HeadLineNews;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.widget.HighmomentView;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogUserIntroBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set once in the constructor, so none can be replaced after
   * binding.
   */
  @NonNull
  public final LinearLayout bbid;

  @NonNull
  public final ConstraintLayout clMedals;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView follow;

  @NonNull
  public final View giftArea;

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

  @NonNull
  public final View viewBg;

  /**
   * These are backing fields for the getters below. They are protected so a subclass's setter can
   * store into them, and each is null until it is set.
   */
  @Bindable
  protected HeadLineNews mHighmoment;

  @Bindable
  protected User mUser;

  @Bindable
  protected Integer mIsHost;

  /**
   * The views arrive by position, so a subclass must pass them in exactly this order. Several
   * share a type, so a swap would still compile.
   */
  protected DialogUserIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bbid, ConstraintLayout clMedals, ImageView close, TextView follow, View giftArea,
      ImageView giftArrow, TextView giftCount, RecyclerView giftList, TextView giftText,
      HighmomentView highmomentView, ImageView ivCharmLevel, ImageView ivNobelLevel,
      ImageView ivUserLevel, ImageView ivUserMedal, ImageView ivWinRate, TextView kickOut,
      TextView nickname, LinearLayout ownerOp, BBImageView portrait, BBImageView portraitBg,
      TextView position, TextView report, TextView sect, TextView sendGift, ImageView sex,
      SVGAImageView svgaPortraitBg, View transArea, TextView tvNobelLabel, View viewBg) {
    // The superclass receives the root view and the count of observed local fields before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bbid = bbid;
    this.clMedals = clMedals;
    this.close = close;
    this.follow = follow;
    this.giftArea = giftArea;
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
    this.viewBg = viewBg;
  }

  /**
   * This has no body here, and a concrete subclass supplies it; getHighmoment just returns
   * whatever mHighmoment holds.
   */
  public abstract void setHighmoment(@Nullable HeadLineNews highmoment);

  @Nullable
  public HeadLineNews getHighmoment() {
    return mHighmoment;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setIsHost(@Nullable Integer isHost);

  @Nullable
  public Integer getIsHost() {
    return mIsHost;
  }

  @NonNull
  public static DialogUserIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<DialogUserIntroBinding>inflateInternal(inflater, R.layout.dialog_user_intro, null, false, component);
  }

  @NonNull
  public static DialogUserIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, keeping the parent and
    // attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent lets the inflater use it for the root's layout params, and attachToRoot then
    // decides whether the view is also added to it.
    return ViewDataBinding.<DialogUserIntroBinding>inflateInternal(inflater, R.layout.dialog_user_intro, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout's binding to build for the view, and the
    // result is cast to this type.
    return (DialogUserIntroBinding)bind(component, view, R.layout.dialog_user_intro);
  }
}
