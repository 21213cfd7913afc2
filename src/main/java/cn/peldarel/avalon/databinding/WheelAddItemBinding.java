/*
 * Abstract binding for the wheel_add_item layout, whose root is a single BBImageView exposed as
 * image, with one bindable AdData variable. The concrete class implements setData and must store
 * the value in mData for getData to return it. The static inflate and bind overloads all lead to
 * inflateInternal or the base bind with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.AdData;
import cn.peldarel.widget.BBImageView;

public abstract class WheelAddItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView image;

  @Bindable
  protected AdData mData;

  /**
   * The subclass passes the view it found at binding slot 0 as image.
   */
  protected WheelAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setData(@Nullable AdData data);

  @Nullable
  public AdData getData() {
    return mData;
  }

  @NonNull
  public static WheelAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the root itself, and with true the root is added to
    // the given parent.
    return ViewDataBinding.<WheelAddItemBinding>inflateInternal(inflater, R.layout.wheel_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static WheelAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from the layout's root are not resolved against any
    // container.
    return ViewDataBinding.<WheelAddItemBinding>inflateInternal(inflater, R.layout.wheel_add_item, null, false, component);
  }

  public static WheelAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from wheel_add_item.
    return (WheelAddItemBinding)bind(component, view, R.layout.wheel_add_item);
  }
}
