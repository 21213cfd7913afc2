/*
 * Abstract binding for item_user_zan with one bindable WhisperData variable and no views exposed
 * as fields. setWhisper is abstract so the concrete class can register an observer and flag a
 * rebind; getWhisper returns the last value set or null. The inflate and bind overloads fill in
 * DataBindingUtil's default component and hand off to ViewDataBinding with this layout's id.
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
import cn.peldarel.whisper.data.WhisperData;

public abstract class ItemUserZanBinding extends ViewDataBinding {
  @Bindable
  protected WhisperData mWhisper;

  /**
   * ItemUserZanBindingImpl passes a local field count of 1, the slot its setWhisper registers.
   */
  protected ItemUserZanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWhisper(@Nullable WhisperData whisper);

  @Nullable
  public WhisperData getWhisper() {
    return mWhisper;
  }

  @NonNull
  public static ItemUserZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemUserZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserZanBinding>inflateInternal(inflater, R.layout.item_user_zan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemUserZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root comes back unattached, so the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<ItemUserZanBinding>inflateInternal(inflater, R.layout.item_user_zan, null, false, component);
  }

  public static ItemUserZanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemUserZanBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from item_user_zan; the cast assumes the binding found for
    // it is of this class.
    return (ItemUserZanBinding)bind(component, view, R.layout.item_user_zan);
  }
}
