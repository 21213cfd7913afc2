/*
 * Declares the binding for the game screen layout. It holds a final reference to each view and to
 * the included bindings for the header, gift tips, live view and post layout, plus two bindable
 * variables, AppConfig and GameStatus. A concrete subclass supplies the setters, and only this
 * class's getters read the stored values. All of the static inflate and bind factories resolve to
 * the game_activity_layout resource. The variants without a component use the default component
 * from DataBindingUtil.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.GameStatus;
import cn.peldarel.avalon.data.AppConfig;
import cn.peldarel.avalon.game.view.GameProcessorView;
import cn.peldarel.avalon.game.view.GiftView;
import cn.peldarel.avalon.game.view.MsgScoreBulletView;
import cn.peldarel.avalon.game.view.NoClickFrameLayout;
import cn.peldarel.avalon.game.view.NoClickHorizontalScrollView;
import cn.peldarel.avalon.game.view.OperationView;
import cn.peldarel.avalon.game.view.viewmanager.NoticeView;
import cn.peldarel.avalon.live.ui.GridVideoViewContainer;
import cn.peldarel.avalon.post.PostLayout;
import cn.peldarel.avalon.widget.ActivityBannerView;
import cn.peldarel.avalon.widget.LiveRoomBgImageView;
import cn.peldarel.widget.KeyboardFragmentLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.yy.yyeva.view.EvaAnimViewV3;

public abstract class GameActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView announce;

  @NonNull
  public final LinearLayout announceBg;

  @NonNull
  public final TextView assignGameBtn;

  @NonNull
  public final LiveRoomBgImageView bg;

  @NonNull
  public final GiftView bigGiftView;

  @NonNull
  public final NoClickHorizontalScrollView bulletContainer;

  @NonNull
  public final NoClickFrameLayout bulletView;

  @NonNull
  public final ActivityBannerView firstPay;

  @NonNull
  public final TextView gameGuide;

  @NonNull
  public final ConstraintLayout gameView;

  /**
   * giftTips, header, liveLayout and postLayout are bindings of included layouts, not plain views.
   * Their own variables are set through those binding objects.
   */
  @NonNull
  public final LayoutRoomGiftTipsBinding giftTips;

  @NonNull
  public final TextView giftwall;

  @NonNull
  public final GridVideoViewContainer gridVideoViewContainer;

  /**
   * The header is the binding whose host and zRoom setters drive the portrait and the icon in the
   * top bar.
   */
  @NonNull
  public final GameActivityHeaderLayoutBinding header;

  @NonNull
  public final TextView invite;

  @NonNull
  public final ImageView inviteCoin;

  @NonNull
  public final KeyboardFragmentLayout kbdLayout;

  @NonNull
  public final ViewLiveBinding liveLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MsgScoreBulletView msgScoreBullet;

  @NonNull
  public final TextView murderBtn;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final OperationView operationView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PostLayout post;

  @NonNull
  public final MsgPostLayoutFakeBinding postLayout;

  @NonNull
  public final GameProcessorView processorView;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final FrameLayout smallGiftView;

  @NonNull
  public final TextView style;

  @NonNull
  public final ViewPager vpGuide;

  @NonNull
  public final TextView wheelTip;

  @NonNull
  public final EvaAnimViewV3 yyVideo;

  /**
   * This value is written by the subclass's setAppConfig and returned by getAppConfig. It stays
   * null until a value is set.
   */
  @Bindable
  protected AppConfig mAppConfig;

  /**
   * This value is written by the subclass's setData and returned by getData.
   */
  @Bindable
  protected GameStatus mData;

  /**
   * The views arrive already found from the inflated tree, so this class does no lookups. Each
   * field is final and is assigned exactly once here.
   */
  protected GameActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView announce, LinearLayout announceBg, TextView assignGameBtn, LiveRoomBgImageView bg,
      GiftView bigGiftView, NoClickHorizontalScrollView bulletContainer,
      NoClickFrameLayout bulletView, ActivityBannerView firstPay, TextView gameGuide,
      ConstraintLayout gameView, LayoutRoomGiftTipsBinding giftTips, TextView giftwall,
      GridVideoViewContainer gridVideoViewContainer, GameActivityHeaderLayoutBinding header,
      TextView invite, ImageView inviteCoin, KeyboardFragmentLayout kbdLayout,
      ViewLiveBinding liveLayout, LinearLayout ll, MsgScoreBulletView msgScoreBullet,
      TextView murderBtn, NoticeView noticeView, OperationView operationView,
      PlayerView playerView, PostLayout post, MsgPostLayoutFakeBinding postLayout,
      GameProcessorView processorView, RelativeLayout rlGuide, FrameLayout smallGiftView,
      TextView style, ViewPager vpGuide, TextView wheelTip, EvaAnimViewV3 yyVideo) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to track that many observed
    // fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.announce = announce;
    this.announceBg = announceBg;
    this.assignGameBtn = assignGameBtn;
    this.bg = bg;
    this.bigGiftView = bigGiftView;
    this.bulletContainer = bulletContainer;
    this.bulletView = bulletView;
    this.firstPay = firstPay;
    this.gameGuide = gameGuide;
    this.gameView = gameView;
    this.giftTips = giftTips;
    this.giftwall = giftwall;
    this.gridVideoViewContainer = gridVideoViewContainer;
    this.header = header;
    this.invite = invite;
    this.inviteCoin = inviteCoin;
    this.kbdLayout = kbdLayout;
    this.liveLayout = liveLayout;
    this.ll = ll;
    this.msgScoreBullet = msgScoreBullet;
    this.murderBtn = murderBtn;
    this.noticeView = noticeView;
    this.operationView = operationView;
    this.playerView = playerView;
    this.post = post;
    this.postLayout = postLayout;
    this.processorView = processorView;
    this.rlGuide = rlGuide;
    this.smallGiftView = smallGiftView;
    this.style = style;
    this.vpGuide = vpGuide;
    this.wheelTip = wheelTip;
    this.yyVideo = yyVideo;
  }

  public abstract void setAppConfig(@Nullable AppConfig data);

  @Nullable
  public AppConfig getAppConfig() {
    return mAppConfig;
  }

  public abstract void setData(@Nullable GameStatus data);

  @Nullable
  public GameStatus getData() {
    return mData;
  }

  @NonNull
  public static GameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates game_activity_layout into root and returns the binding that matches
    // it. When attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<GameActivityLayoutBinding>inflateInternal(inflater, R.layout.game_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without being attached. The caller must add
    // binding.getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the root's layout parameters from a
    // container.
    return ViewDataBinding.<GameActivityLayoutBinding>inflateInternal(inflater, R.layout.game_activity_layout, null, false, component);
  }

  public static GameActivityLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component. The view must be the root of a
    // game_activity_layout inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base class bind is cast to this type, with the layout id passed so the
    // matching binding is used.
    return (GameActivityLayoutBinding)bind(component, view, R.layout.game_activity_layout);
  }
}
