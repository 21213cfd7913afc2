/*
 * Abstract binding for widget_message_image that carries one bindable ChatData. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the component-taking ones. Those
 * either inflate R.layout.widget_message_image through ViewDataBinding.inflateInternal or bind an
 * existing view of that layout, and the subclass implements setData.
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
import cn.peldarel.avalon.data.ChatData;

public abstract class WidgetMessageImageBinding extends ViewDataBinding {
  @NonNull
  public static WidgetMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_message_image under root; with attachToRoot false the result is not
    // added to root.
    return ViewDataBinding.<WidgetMessageImageBinding>inflateInternal(inflater, R.layout.widget_message_image, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<WidgetMessageImageBinding>inflateInternal(inflater, R.layout.widget_message_image, null, false, component);
  }

  public static WidgetMessageImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetMessageImageBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from widget_message_image; the result is cast to this type.
    return (WidgetMessageImageBinding)bind(component, view, R.layout.widget_message_image);
  }

  protected WidgetMessageImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sizes the observable slots for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ChatData getData() {
    return mData;
  }

  public abstract void setData(@Nullable ChatData Data);
  @Bindable
  protected ChatData mData;
}
