/*
 * Binds the effects_plate_item layout, exposing the selectState image and holding one bindable
 * EffectsItem in mData. Callers store the item through the abstract setData, which the subclass
 * implements, and read it back with getData. The inflate and bind overloads resolve to
 * R.layout.effects_plate_item. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class EffectsPlateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectState;

  /**
   * Written only by the subclass's setData; getData returns null until setData has been called.
   */
  @Bindable
  protected EffectsItem mData;

  protected EffectsPlateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static EffectsPlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsPlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the result its binding type, so no cast is needed at the call site.
    return ViewDataBinding.<EffectsPlateItemBinding>inflateInternal(inflater, R.layout.effects_plate_item, root, attachToRoot, component);
  }

  @NonNull
  public static EffectsPlateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsPlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root view itself.
    return ViewDataBinding.<EffectsPlateItemBinding>inflateInternal(inflater, R.layout.effects_plate_item, null, false, component);
  }

  public static EffectsPlateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EffectsPlateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from effects_plate_item.
    return (EffectsPlateItemBinding)bind(component, view, R.layout.effects_plate_item);
  }
}
