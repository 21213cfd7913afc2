/*
 * Declares the typed binding for live_msg_view, exposing the message list and the new-message tip
 * as final fields. The subclass finds both views by id and passes them to the constructor, which
 * stores them after the ViewDataBinding setup. Callers obtain an instance through the inflate
 * overloads, which inflate the layout, or through bind, which wraps a view already inflated from
 * it. The overloads without a component use DataBindingUtil's default component.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the live_msg_view layout.
 */
public abstract class LiveMsgViewBinding extends ViewDataBinding {
  /**
   * Typed as the custom CommonRecyclerView, so the layout's msg_list view must be of that class or
   * the subclass cast fails.
   */
  @NonNull
  public final cn.peldarel.widget.recyclerview2.CommonRecyclerView msgList;

  @NonNull
  public final android.widget.TextView newMsgTip;

  protected LiveMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.widget.recyclerview2.CommonRecyclerView msgList,
      android.widget.TextView newMsgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgList = msgList;
    this.newMsgTip = newMsgTip;
  }

  @NonNull
  public static LiveMsgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMsgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed on to ViewDataBinding with the live_msg_view layout id; the
    // three-argument overload supplies the default one.
    return ViewDataBinding.<LiveMsgViewBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.live_msg_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMsgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and attaches nothing, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<LiveMsgViewBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.live_msg_view, null, false, component);
  }

  public static LiveMsgViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from live_msg_view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMsgViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveMsgViewBinding)bind(component, view, cn.peldarel.avalon.R.layout.live_msg_view);
  }
}
