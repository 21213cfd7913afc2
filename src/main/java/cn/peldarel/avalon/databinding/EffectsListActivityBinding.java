/*
 * Binds the effects_list_activity layout and exposes its back button, title text, a radio group
 * with five radio buttons and a view pager as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.effects_list_activity. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that does. A concrete subclass supplies
 * the view references through the protected constructor.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.avalon.R;

public abstract class EffectsListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final RadioButton radioBg;

  @NonNull
  public final RadioButton radioCar;

  @NonNull
  public final RadioButton radioMike;

  @NonNull
  public final RadioButton radioPlate;

  @NonNull
  public final RadioButton radioPortrait;

  @NonNull
  public final RadioGroup rbRadio;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view arguments are stored unchanged in the final fields, so a subclass must pass them in
   * exactly this parameter order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected EffectsListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, RadioButton radioBg, RadioButton radioCar, RadioButton radioMike,
      RadioButton radioPlate, RadioButton radioPortrait, RadioGroup rbRadio, TextView titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.radioBg = radioBg;
    this.radioCar = radioCar;
    this.radioMike = radioMike;
    this.radioPlate = radioPlate;
    this.radioPortrait = radioPortrait;
    this.rbRadio = rbRadio;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EffectsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type comes from the type argument, so the caller gets an
    // EffectsListActivityBinding without casting.
    return ViewDataBinding.<EffectsListActivityBinding>inflateInternal(inflater, R.layout.effects_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EffectsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<EffectsListActivityBinding>inflateInternal(inflater, R.layout.effects_list_activity, null, false, component);
  }

  public static EffectsListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EffectsListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from effects_list_activity, because the layout id
    // given here selects which binding is created.
    return (EffectsListActivityBinding)bind(component, view, R.layout.effects_list_activity);
  }
}
