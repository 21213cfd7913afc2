/*
 * Exposes the views of the party_activity layout as final fields and holds two bindable inputs, a
 * RoomViewModel and a PartyMsgFlow, which a concrete subclass reads when it binds. The setters are
 * abstract so that the subclass can record what changed and schedule a rebind. The getters return
 * the last value passed in. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.party_activity, so callers get the concrete binding without naming it.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.PartyMsgFlow;
import cn.peldarel.avalon.game.view.GiftView;
import cn.peldarel.avalon.game.view.NoClickFrameLayout;
import cn.peldarel.avalon.game.view.NoClickHorizontalScrollView;
import cn.peldarel.avalon.game.view.viewmanager.NoticeView;
import cn.peldarel.avalon.party.PartyLayout;
import cn.peldarel.avalon.party.RoomViewModel;
import cn.peldarel.widget.BBImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.yy.yyeva.view.EvaAnimViewV3;

public abstract class PartyActivityBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView bg;

  @NonNull
  public final GiftView bigGiftView;

  @NonNull
  public final NoClickHorizontalScrollView bulletContainer;

  @NonNull
  public final NoClickFrameLayout bulletView;

  /**
   * These three fields hold bindings for included layouts rather than plain views; the subclass
   * sets their variables and runs their pending bindings during its own pass.
   */
  @NonNull
  public final LayoutRoomGiftTipsBinding giftTips;

  @NonNull
  public final PartyHeaderLayoutBinding header;

  @NonNull
  public final FrameLayout imLayout;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final PartyLayout partyLayout;

  @NonNull
  public final TextView play;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PartyPostLayoutFakeBinding postLayout;

  @NonNull
  public final RelativeLayout resizeView;

  @NonNull
  public final FrameLayout smallGiftView;

  @NonNull
  public final TextView wheelTip;

  @NonNull
  public final EvaAnimViewV3 yyVideo;

  /**
   * Holds the last value given to setViewModel and is null until then; the subclass reads it with
   * null checks, so null means absent data.
   */
  @Bindable
  protected RoomViewModel mViewModel;

  @Bindable
  protected PartyMsgFlow mMsgFlow;

  /**
   * Receives each view already resolved from the inflated hierarchy; _localFieldCount sizes the
   * slots the base class uses to observe nested bindings and LiveData.
   */
  protected PartyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView bg, GiftView bigGiftView, NoClickHorizontalScrollView bulletContainer,
      NoClickFrameLayout bulletView, LayoutRoomGiftTipsBinding giftTips,
      PartyHeaderLayoutBinding header, FrameLayout imLayout, NoticeView noticeView,
      PartyLayout partyLayout, TextView play, PlayerView playerView,
      PartyPostLayoutFakeBinding postLayout, RelativeLayout resizeView,
      FrameLayout smallGiftView, TextView wheelTip, EvaAnimViewV3 yyVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bigGiftView = bigGiftView;
    this.bulletContainer = bulletContainer;
    this.bulletView = bulletView;
    this.giftTips = giftTips;
    this.header = header;
    this.imLayout = imLayout;
    this.noticeView = noticeView;
    this.partyLayout = partyLayout;
    this.play = play;
    this.playerView = playerView;
    this.postLayout = postLayout;
    this.resizeView = resizeView;
    this.smallGiftView = smallGiftView;
    this.wheelTip = wheelTip;
    this.yyVideo = yyVideo;
  }

  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  @Nullable
  public RoomViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMsgFlow(@Nullable PartyMsgFlow msgFlow);

  @Nullable
  public PartyMsgFlow getMsgFlow() {
    return mMsgFlow;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
   * parameters for the inflated root view.
   */
  @NonNull
  public static PartyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyActivityBinding>inflateInternal(inflater, R.layout.party_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static PartyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartyActivityBinding>inflateInternal(inflater, R.layout.party_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form holds only when the
   * view came from party_activity.
   */
  public static PartyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartyActivityBinding)bind(component, view, R.layout.party_activity);
  }
}
