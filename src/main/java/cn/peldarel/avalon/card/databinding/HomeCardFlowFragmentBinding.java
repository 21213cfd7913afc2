/*
 * Exposes three views of home_card_flow_fragment, two text views and a list, as final fields, plus
 * static factories. Inflate overloads without a component use DataBindingUtil's default and
 * delegate to deprecated forms that pass this layout's id to ViewDataBinding. bind wraps a view
 * already inflated from the layout.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home_card_flow_fragment layout.
 */
public abstract class HomeCardFlowFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once from slot 1 of the subclass's mapped array.
   */
  @NonNull
  public final android.widget.TextView emptyTip;

  /**
   * Comes from slot 2, and is a CommonRecyclerView rather than a plain RecyclerView.
   */
  @NonNull
  public final cn.peldarel.widget.recyclerview2.CommonRecyclerView list;

  /**
   * Comes from slot 3 of the mapped array.
   */
  @NonNull
  public final android.widget.TextView loadTip;

  /**
   * The argument order must match the casts the subclass makes from its array.
   */
  protected HomeCardFlowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyTip,
      cn.peldarel.widget.recyclerview2.CommonRecyclerView list,
      android.widget.TextView loadTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTip = emptyTip;
    this.list = list;
    this.loadTip = loadTip;
  }

  @NonNull
  public static HomeCardFlowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardFlowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCardFlowFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.home_card_flow_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardFlowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached and with no parent, so the caller must add the root view.
    return ViewDataBinding.<HomeCardFlowFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.home_card_flow_fragment, null, false, component);
  }

  public static HomeCardFlowFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardFlowFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of home_card_flow_fragment.
    return (HomeCardFlowFragmentBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.home_card_flow_fragment);
  }
}
