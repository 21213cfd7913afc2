/*
 * Declares the view holder for the game operation panel layout. It keeps final references to
 * twenty views, including buttons, texts, containers and the custom countdown, wheel and text
 * views, plus three bindable variables: a GameStatus, an OperationView handler and an
 * OperationModel. The setters for those variables are abstract, so a subclass decides how each
 * value is observed and applied to the views, while the getters return the stored fields.
 * Instances come from inflate, which inflates R.layout.operation_view_layout, or from bind on a
 * view of that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.GameStatus;
import cn.peldarel.avalon.game.data.OperationModel;
import cn.peldarel.avalon.game.view.CountDownView;
import cn.peldarel.avalon.game.view.OperationView;
import cn.peldarel.avalon.game.view.WheelBulletMsgView;
import cn.peldarel.widget.DrawableCenterText;

public abstract class OperationViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEndSpeech;

  @NonNull
  public final AppCompatButton btnPressSpeak;

  @NonNull
  public final ImageView centerCard;

  @NonNull
  public final TextView confirmSword;

  @NonNull
  public final TextView confirmTeam;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final LinearLayout countView;

  @NonNull
  public final TextView endSpeaking;

  @NonNull
  public final LinearLayout excuteSword;

  @NonNull
  public final TextView excuteSwordCancel;

  @NonNull
  public final TextView excuteSwordConfirm;

  @NonNull
  public final LinearLayout llAddTimeAnim;

  @NonNull
  public final View middle;

  @NonNull
  public final AppCompatButton murderEndSpeech;

  @NonNull
  public final DrawableCenterText numSetBtn;

  @NonNull
  public final AppCompatButton prepareBtn;

  @NonNull
  public final TextView prepareStatus;

  @NonNull
  public final TextView startGame;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final WheelBulletMsgView wheelDrawBullet;

  /**
   * The GameStatus stored through setData. It is null until a subclass assigns it, and getData
   * returns it unchanged.
   */
  @Bindable
  protected GameStatus mData;

  /**
   * Reference to the OperationView stored through setHandler. The binding keeps this reference for
   * as long as the binding itself is kept.
   */
  @Bindable
  protected OperationView mHandler;

  /**
   * The OperationModel stored through setModel. getModel returns it as stored, or null before any
   * assignment.
   */
  @Bindable
  protected OperationModel mModel;

  /**
   * Takes twenty views in a fixed order, and a subclass must pass them in exactly this order. The
   * constructor only assigns the references and does not change any view.
   */
  protected OperationViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEndSpeech, AppCompatButton btnPressSpeak, ImageView centerCard,
      TextView confirmSword, TextView confirmTeam, CountDownView countDown, LinearLayout countView,
      TextView endSpeaking, LinearLayout excuteSword, TextView excuteSwordCancel,
      TextView excuteSwordConfirm, LinearLayout llAddTimeAnim, View middle,
      AppCompatButton murderEndSpeech, DrawableCenterText numSetBtn, AppCompatButton prepareBtn,
      TextView prepareStatus, TextView startGame, TextView tvAddTime,
      WheelBulletMsgView wheelDrawBullet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndSpeech = btnEndSpeech;
    this.btnPressSpeak = btnPressSpeak;
    this.centerCard = centerCard;
    this.confirmSword = confirmSword;
    this.confirmTeam = confirmTeam;
    this.countDown = countDown;
    this.countView = countView;
    this.endSpeaking = endSpeaking;
    this.excuteSword = excuteSword;
    this.excuteSwordCancel = excuteSwordCancel;
    this.excuteSwordConfirm = excuteSwordConfirm;
    this.llAddTimeAnim = llAddTimeAnim;
    this.middle = middle;
    this.murderEndSpeech = murderEndSpeech;
    this.numSetBtn = numSetBtn;
    this.prepareBtn = prepareBtn;
    this.prepareStatus = prepareStatus;
    this.startGame = startGame;
    this.tvAddTime = tvAddTime;
    this.wheelDrawBullet = wheelDrawBullet;
  }

  /**
   * setData, setHandler and setModel are all abstract and take a nullable argument, so a subclass
   * must accept null for each of them.
   */
  public abstract void setData(@Nullable GameStatus data);

  @Nullable
  public GameStatus getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable OperationView handler);

  @Nullable
  public OperationView getHandler() {
    return mHandler;
  }

  public abstract void setModel(@Nullable OperationModel model);

  @Nullable
  public OperationModel getModel() {
    return mModel;
  }

  @NonNull
  public static OperationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<OperationViewLayoutBinding>inflateInternal(inflater, R.layout.operation_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OperationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not applied until the caller
    // adds the view to a parent.
    return ViewDataBinding.<OperationViewLayoutBinding>inflateInternal(inflater, R.layout.operation_view_layout, null, false, component);
  }

  @NonNull
  public static OperationViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works when the view was inflated from operation_view_layout.
    return (OperationViewLayoutBinding) bind(component, view, R.layout.operation_view_layout);
  }
}
