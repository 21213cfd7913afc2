/*
 * Declares typed handles for the views of the normal wheel layout and the three bindable variables
 * it reads: WheelInfo, WheelConfig and DrawBtn. It also provides static factories that inflate or
 * bind that layout. Fields are set once in the constructor from views the subclass has already
 * found. The setters are abstract, so a concrete subclass stores each value and schedules the
 * rebind, while the getters here just return the stored field. The three draw button sections and
 * the violent gift section are nested bindings rather than plain views.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.WheelInfo;
import cn.peldarel.avalon.data.DrawBtn;
import cn.peldarel.avalon.data.WheelConfig;

public abstract class LayoutNormalWheelBinding extends ViewDataBinding {

  /**
   * An included draw button binding with its own variables and views.
   */
  public final LayoutDrawBtnBinding btn0;

  public final LayoutDrawBtnBinding btn1;

  public final LayoutDrawBtnBinding btn2;

  public final TextView btnText0;

  public final TextView btnText1;

  public final TextView btnText2;

  public final ConstraintLayout inner;

  public final ImageView lamp;

  public final ProgressBar leftProgress;

  public final ImageView outter;

  public final TextView panelTips;

  public final ConstraintLayout recylerview;

  public final TextView remind;

  public final ProgressBar rightProgress;

  public final ImageView secondBg;

  public final TextView secondValue;

  public final ImageButton start;

  public final ImageView startLight;

  public final ImageView startRound;

  public final TextView violenceValue;

  public final LayoutViolentGiftLayoutBinding voilentGiftLayout;

  public final Guideline xLine1;

  public final Guideline xLine2;

  public final Guideline yLine1;

  public final Guideline yLine2;

  @Bindable
  protected WheelInfo mInfo;

  @Bindable
  protected WheelConfig mConfig;

  @Bindable
  protected DrawBtn mDrawBtn;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Every
   * view argument comes from the subclass's mapped bindings array and is stored without a null
   * check.
   */
  protected LayoutNormalWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDrawBtnBinding btn0, LayoutDrawBtnBinding btn1, LayoutDrawBtnBinding btn2,
      TextView btnText0, TextView btnText1, TextView btnText2, ConstraintLayout inner,
      ImageView lamp, ProgressBar leftProgress, ImageView outter, TextView panelTips,
      ConstraintLayout recylerview, TextView remind, ProgressBar rightProgress, ImageView secondBg,
      TextView secondValue, ImageButton start, ImageView startLight, ImageView startRound,
      TextView violenceValue, LayoutViolentGiftLayoutBinding voilentGiftLayout, Guideline xLine1,
      Guideline xLine2, Guideline yLine1, Guideline yLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnText0 = btnText0;
    this.btnText1 = btnText1;
    this.btnText2 = btnText2;
    this.inner = inner;
    this.lamp = lamp;
    this.leftProgress = leftProgress;
    this.outter = outter;
    this.panelTips = panelTips;
    this.recylerview = recylerview;
    this.remind = remind;
    this.rightProgress = rightProgress;
    this.secondBg = secondBg;
    this.secondValue = secondValue;
    this.start = start;
    this.startLight = startLight;
    this.startRound = startRound;
    this.violenceValue = violenceValue;
    this.voilentGiftLayout = voilentGiftLayout;
    this.xLine1 = xLine1;
    this.xLine2 = xLine2;
    this.yLine1 = yLine1;
    this.yLine2 = yLine2;
  }

  /**
   * The implementation must store the value, mark it dirty and request a rebind. Null is allowed.
   */
  public abstract void setInfo(@Nullable WheelInfo info);

  @Nullable
  public WheelInfo getInfo() {
    return mInfo;
  }

  public abstract void setConfig(@Nullable WheelConfig config);

  @Nullable
  public WheelConfig getConfig() {
    return mConfig;
  }

  public abstract void setDrawBtn(@Nullable DrawBtn drawBtn);

  @Nullable
  public DrawBtn getDrawBtn() {
    return mDrawBtn;
  }

  /**
   * Uses the app's default binding component. When attachToRoot is true the inflated root is added
   * to root and takes its layout params from it.
   */
  @NonNull
  public static LayoutNormalWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_normal_wheel and returns the binding for it, typed by the
    // type argument.
    return ViewDataBinding.<LayoutNormalWheelBinding>inflateInternal(inflater, R.layout.layout_normal_wheel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static LayoutNormalWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNormalWheelBinding>inflateInternal(inflater, R.layout.layout_normal_wheel, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component; the view is expected to be
   * the root of layout_normal_wheel.
   */
  public static LayoutNormalWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNormalWheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNormalWheelBinding)bind(component, view, R.layout.layout_normal_wheel);
  }
}
