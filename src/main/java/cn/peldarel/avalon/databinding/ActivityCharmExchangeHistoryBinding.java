/*
 * Gives typed access to the activity_charm_exchange_history screen: a LinearLayout root holding a
 * TitleBar and a BBListView, with no bindable variable. The static factories inflate that layout
 * or wrap a view already inflated from it. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.chat.oldwidget.BBListView;
import cn.peldarel.widget.TitleBar;

public abstract class ActivityCharmExchangeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BBListView list;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The root view of the layout, since the subclass passes slot 0 here.
   */
  @NonNull
  public final LinearLayout topContainer;

  /**
   * No variables are declared, so no setter or getter follows; callers work with the three view
   * fields directly.
   */
  protected ActivityCharmExchangeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBListView list, TitleBar titleBar, LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
  }

  @NonNull
  public static ActivityCharmExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharmExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCharmExchangeHistoryBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_charm_exchange_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharmExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharmExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add the returned root view to a parent.
    return ViewDataBinding.<ActivityCharmExchangeHistoryBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_charm_exchange_history, null, false, component);
  }

  public static ActivityCharmExchangeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharmExchangeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from activity_charm_exchange_history.
    return (ActivityCharmExchangeHistoryBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_charm_exchange_history);
  }
}
