/*
 * Declares the typed handle for the activity_user_list layout, which exposes the list and title
 * bar views and has no data variables. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward it. Every path reaches
 * ViewDataBinding.inflateInternal or bind with the activity_user_list layout id, and that id
 * chooses the concrete subclass.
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
 * Binding for the activity_user_list layout.
 */
public abstract class ActivityUserListBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view in the constructor; callers attach adapters or data to it
   * directly.
   */
  @NonNull
  public final cn.peldarel.widget.recyclerview2.CommonRecyclerView list;

  @NonNull
  public final cn.peldarel.widget.TitleBar titleBar;

  /**
   * The two view parameters are positional, list first and then titleBar, so the subclass must
   * pass them in that order.
   */
  protected ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.widget.recyclerview2.CommonRecyclerView list,
      cn.peldarel.widget.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers without one get the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_user_list, null, false, component);
  }

  public static ActivityUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_user_list.
    return (ActivityUserListBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_user_list);
  }
}
