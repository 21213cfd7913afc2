/*
 * Exposes three TextViews of the widget_chat layout (name, lastMessage and lastTime) together with
 * one bindable ChatData variable. A concrete subclass implements setData and decides which views
 * follow the data, while getData hands back the stored value. Instances come from the static
 * inflate and bind methods, which all pass R.layout.widget_chat to the ViewDataBinding base class.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.ChatData;

public abstract class WidgetChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final TextView name;

  /**
   * Holds the last ChatData stored by setData; it is null until then, and getData returns it as
   * is.
   */
  @Bindable
  protected ChatData mData;

  protected WidgetChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lastMessage, TextView lastTime, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastMessage = lastMessage;
    this.lastTime = lastTime;
    this.name = name;
  }

  public abstract void setData(@Nullable ChatData data);

  @Nullable
  public ChatData getData() {
    return mData;
  }

  @NonNull
  public static WidgetChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This four-argument form is the deprecated route that the default-component overload
    // delegates to.
    return ViewDataBinding.<WidgetChatBinding>inflateInternal(inflater, R.layout.widget_chat, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<WidgetChatBinding>inflateInternal(inflater, R.layout.widget_chat, null, false, component);
  }

  public static WidgetChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from widget_chat.
    return (WidgetChatBinding)bind(component, view, R.layout.widget_chat);
  }
}
