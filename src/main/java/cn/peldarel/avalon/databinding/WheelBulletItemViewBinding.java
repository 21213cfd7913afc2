/*
 * Abstract base for the wheel_bullet_item_view binding. It holds a MsgData in mData and offers
 * static factories to inflate or bind the layout. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass this
 * layout's id to ViewDataBinding.inflateInternal or bind. The concrete subclass implements setData
 * to store the message and schedule rebinding of its content.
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

/**
 * Binding for the wheel_bullet_item_view layout, with the data variable.
 */
public abstract class WheelBulletItemViewBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.avalon.card.data.MsgData mData;

  protected WheelBulletItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the message and marks it dirty, so the text changes on the next
   * binding pass, not at once.
   */
  public abstract void setData(@Nullable cn.peldarel.avalon.card.data.MsgData data);

  @Nullable
  public cn.peldarel.avalon.card.data.MsgData getData() {
    return mData;
  }

  @NonNull
  public static WheelBulletItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up here so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelBulletItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WheelBulletItemViewBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.wheel_bullet_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static WheelBulletItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelBulletItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root to a
    // container.
    return ViewDataBinding.<WheelBulletItemViewBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.wheel_bullet_item_view, null, false, component);
  }

  public static WheelBulletItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelBulletItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the result is cast to this type.
    return (WheelBulletItemViewBinding)bind(component, view, cn.peldarel.avalon.R.layout.wheel_bullet_item_view);
  }
}
