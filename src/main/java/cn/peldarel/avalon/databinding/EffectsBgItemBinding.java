/*
 * Base binding for the effects_bg_item row. It exposes the selectState ImageView and holds the
 * current EffectsItem in mData, and it leaves setData to a subclass that also schedules the view
 * refresh. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.effects_bg_item. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.EffectsItem;

public abstract class EffectsBgItemBinding extends ViewDataBinding {
  /**
   * Public because the layout names it. The subclass sets its visibility from the bound item's
   * status.
   */
  @NonNull
  public final ImageView selectState;

  /**
   * Holds the last value given to setData. getData returns it as is, and it is null until the
   * first call.
   */
  @Bindable
  protected EffectsItem mData;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected EffectsBgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectState = selectState;
  }

  public abstract void setData(@Nullable EffectsItem data);

  @Nullable
  public EffectsItem getData() {
    return mData;
  }

  @NonNull
  public static EffectsBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static EffectsBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EffectsBgItemBinding>inflateInternal(inflater, R.layout.effects_bg_item, root, attachToRoot, component);
  }

  @NonNull
  public static EffectsBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static EffectsBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<EffectsBgItemBinding>inflateInternal(inflater, R.layout.effects_bg_item, null, false, component);
  }

  public static EffectsBgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static EffectsBgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from effects_bg_item.
    return (EffectsBgItemBinding)bind(component, view, R.layout.effects_bg_item);
  }
}
