/*
 * Declares the views and bindable inputs of the fight-wheel layout, together with the static entry
 * points that inflate or bind it. The constructor fills each view into a public final field once,
 * taking them from the subclass's bindings array; the nested violent-gift layout is exposed as its
 * own binding object. The three inputs fromType, config and drawBtn are read through plain getters
 * here. Their setters are abstract, so the concrete subclass can set dirty bits and request a
 * rebind. Every inflate and bind overload ends at ViewDataBinding with the layout_fight_wheel
 * resource id.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.DrawBtn;
import cn.peldarel.avalon.data.WheelConfig;
import cn.peldarel.avalon.wheel.LeftProgressView;
import cn.peldarel.avalon.wheel.RightProgressView;
import cn.peldarel.widget.BBImageView;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class LayoutFightWheelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView debrise;

  @NonNull
  public final ImageView go;

  @NonNull
  public final BBImageView inner;

  @NonNull
  public final LeftProgressView leftTurntable;

  @NonNull
  public final SVGAImageView outer;

  @NonNull
  public final BBImageView outer1;

  @NonNull
  public final CommonRecyclerView recylerview;

  @NonNull
  public final RightProgressView rightTurntable;

  @NonNull
  public final ImageView smelt;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView startLight;

  /**
   * Holds the binding of the included violent-gift layout rather than a plain view; the subclass
   * observes it for changes.
   */
  @NonNull
  public final LayoutViolentGiftLayoutBinding voilentGiftLayout;

  @NonNull
  public final TextView volienceValue;

  @Bindable
  protected Integer mFromType;

  @Bindable
  protected WheelConfig mConfig;

  @Bindable
  protected DrawBtn mDrawBtn;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the view arguments
   * arrive already cast from the bindings array.
   */
  protected LayoutFightWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView debrise, ImageView go, BBImageView inner, LeftProgressView leftTurntable,
      SVGAImageView outer, BBImageView outer1, CommonRecyclerView recylerview,
      RightProgressView rightTurntable, ImageView smelt, ImageView start, ImageView startLight,
      LayoutViolentGiftLayoutBinding voilentGiftLayout, TextView volienceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debrise = debrise;
    this.go = go;
    this.inner = inner;
    this.leftTurntable = leftTurntable;
    this.outer = outer;
    this.outer1 = outer1;
    this.recylerview = recylerview;
    this.rightTurntable = rightTurntable;
    this.smelt = smelt;
    this.start = start;
    this.startLight = startLight;
    this.voilentGiftLayout = voilentGiftLayout;
    this.volienceValue = volienceValue;
  }

  /**
   * Implementations accept null; the subclass stores the value and schedules a rebind.
   */
  public abstract void setFromType(@Nullable Integer fromType);

  @Nullable
  public Integer getFromType() {
    return mFromType;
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

  @NonNull
  public static LayoutFightWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFightWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding for it; attachToRoot has
    // LayoutInflater's usual meaning.
    return ViewDataBinding.<LayoutFightWheelBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.layout_fight_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFightWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFightWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<LayoutFightWheelBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.layout_fight_wheel, null, false, component);
  }

  @NonNull
  public static LayoutFightWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFightWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_fight_wheel inflation for the cast to this binding
    // type to hold.
    return (LayoutFightWheelBinding)bind(component, view, cn.peldarel.avalon.R.layout.layout_fight_wheel);
  }
}
