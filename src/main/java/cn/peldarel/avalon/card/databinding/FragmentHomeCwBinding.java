/*
 * Abstract base for the fragment_home_cw layout. It holds a list, a refresh layout and emptyView.
 * emptyView is a nested WhisperEmptyLayoutBinding for an included layout rather than a plain view.
 * The protected constructor assigns all three once, and the concrete subclass supplies them from
 * its bindings array. The static inflate overloads call inflateInternal with this layout id, and
 * the bind overloads call the inherited bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the fragment_home_cw layout.
 */
public abstract class FragmentHomeCwBinding extends ViewDataBinding {
  /**
   * Its views are reached through its own fields or getRoot(), and the parent binding forwards
   * invalidation and execution to it.
   */
  @NonNull
  public final WhisperEmptyLayoutBinding emptyView;

  @NonNull
  public final cn.peldarel.widget.recyclerview2.CommonRecyclerView list;

  @NonNull
  public final cn.peldarel.widget.CommonRefreshLayout refreshLayout;

  /**
   * The Impl subclass passes slot 3 (the include), then slots 1 and 2, in this parameter order.
   */
  protected FragmentHomeCwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhisperEmptyLayoutBinding emptyView,
      cn.peldarel.widget.recyclerview2.CommonRecyclerView list,
      cn.peldarel.widget.CommonRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHomeCwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate, and the component goes to the library
    // unchanged.
    return ViewDataBinding.<FragmentHomeCwBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.fragment_home_cw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params until it is added.
    return ViewDataBinding.<FragmentHomeCwBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.fragment_home_cw, null, false, component);
  }

  public static FragmentHomeCwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home_cw.
    return (FragmentHomeCwBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.fragment_home_cw);
  }
}
