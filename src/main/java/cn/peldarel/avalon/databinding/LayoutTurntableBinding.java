/*
 * Declares the typed binding for the turntable layout. It holds one final reference for each view
 * the layout exposes, plus six bindable model slots: wheel config, two wheel infos, draw button,
 * wheel index and source type. Those slots are written through abstract setters and read back
 * through plain getters. The static inflate and bind methods resolve R.layout.layout_turntable
 * through ViewDataBinding and return the concrete subclass that the data binding library maps to
 * that layout; that subclass fills the view fields in the constructor and implements the setters.
 * Callers get an instance only through these factories and then push model values through the
 * setters.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.WheelInfo;
import cn.peldarel.avalon.data.DrawBtn;
import cn.peldarel.avalon.data.WheelConfig;
import cn.peldarel.avalon.wheel.GoldenWheel;
import cn.peldarel.avalon.wheel.NormalWheel;
import cn.peldarel.avalon.wheel.WheelBannerView;
import cn.peldarel.avalon.wheel.WheelBroadcastView;

public abstract class LayoutTurntableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView amuseRule;

  @NonNull
  public final TextView bag;

  @NonNull
  public final WheelBannerView bannerLayout;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final WheelBroadcastView broadcast;

  @NonNull
  public final ImageView giftGzht;

  @NonNull
  public final ImageView giftMerge;

  @NonNull
  public final RadioButton goldTab;

  @NonNull
  public final GoldenWheel goldenWheel;

  @NonNull
  public final TextView intro;

  @NonNull
  public final RadioButton luckyTab;

  @NonNull
  public final NormalWheel luckyWheel;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout moreView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ImageView onoffAmuse;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView record;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final ImageView smeltEntrance;

  /**
   * Model values written by the setters; each getter below returns its field unchanged, so it
   * yields null until the matching setter has stored something.
   */
  @Bindable
  protected WheelConfig mConfig;

  @Bindable
  protected WheelInfo mWheelInfo;

  @Bindable
  protected WheelInfo mGoldWheelInfo;

  @Bindable
  protected DrawBtn mDrawBtn;

  @Bindable
  protected Integer mWheelIndex;

  @Bindable
  protected Integer mFromType;

  /**
   * Receives every view already located by the subclass and stores each in its final field exactly
   * once; _localFieldCount goes to ViewDataBinding unchanged, and ViewDataBinding uses it to size
   * its tracking of observable model fields.
   */
  protected LayoutTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView amuseRule, TextView bag, WheelBannerView bannerLayout, ConstraintLayout bg,
      LinearLayout bottom, WheelBroadcastView broadcast, ImageView giftGzht, ImageView giftMerge,
      RadioButton goldTab, GoldenWheel goldenWheel, TextView intro, RadioButton luckyTab,
      NormalWheel luckyWheel, TextView more, LinearLayout moreView,
      NestedScrollView nestedScrollview, ImageView onoffAmuse, RadioGroup radioGroup, TextView rank,
      TextView record, ImageView secondBg, ImageView smeltEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amuseRule = amuseRule;
    this.bag = bag;
    this.bannerLayout = bannerLayout;
    this.bg = bg;
    this.bottom = bottom;
    this.broadcast = broadcast;
    this.giftGzht = giftGzht;
    this.giftMerge = giftMerge;
    this.goldTab = goldTab;
    this.goldenWheel = goldenWheel;
    this.intro = intro;
    this.luckyTab = luckyTab;
    this.luckyWheel = luckyWheel;
    this.more = more;
    this.moreView = moreView;
    this.nestedScrollview = nestedScrollview;
    this.onoffAmuse = onoffAmuse;
    this.radioGroup = radioGroup;
    this.rank = rank;
    this.record = record;
    this.secondBg = secondBg;
    this.smeltEntrance = smeltEntrance;
  }

  /**
   * Abstract so that the layout-specific subclass decides whether a new value marks views dirty
   * and schedules a rebind; the getter only reflects the stored field.
   */
  public abstract void setConfig(@Nullable WheelConfig config);

  @Nullable
  public WheelConfig getConfig() {
    return mConfig;
  }

  public abstract void setWheelInfo(@Nullable WheelInfo wheelInfo);

  @Nullable
  public WheelInfo getWheelInfo() {
    return mWheelInfo;
  }

  public abstract void setGoldWheelInfo(@Nullable WheelInfo goldWheelInfo);

  @Nullable
  public WheelInfo getGoldWheelInfo() {
    return mGoldWheelInfo;
  }

  public abstract void setDrawBtn(@Nullable DrawBtn drawBtn);

  @Nullable
  public DrawBtn getDrawBtn() {
    return mDrawBtn;
  }

  public abstract void setWheelIndex(@Nullable Integer wheelIndex);

  @Nullable
  public Integer getWheelIndex() {
    return mWheelIndex;
  }

  public abstract void setFromType(@Nullable Integer fromType);

  @Nullable
  public Integer getFromType() {
    return mFromType;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil and delegates to the
   * four-argument overload; root and attachToRoot keep their usual LayoutInflater meaning.
   */
  @NonNull
  public static LayoutTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_turntable and returns its binding; the explicit
    // type argument lets the generic result match this class without a cast.
    return ViewDataBinding.<LayoutTurntableBinding>inflateInternal(inflater, R.layout.layout_turntable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static LayoutTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTurntableBinding>inflateInternal(inflater, R.layout.layout_turntable, null, false, component);
  }

  /**
   * For a view that was already inflated from R.layout.layout_turntable; uses the default
   * component.
   */
  @NonNull
  public static LayoutTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (LayoutTurntableBinding)bind(component, view, R.layout.layout_turntable);
  }
}
