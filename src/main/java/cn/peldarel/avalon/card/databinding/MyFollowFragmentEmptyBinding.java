/*
 * Declares the binding type for the my_follow_fragment_empty layout, which exposes no views and no
 * variables, only the factories. The two-argument and one-argument inflate forward to deprecated
 * overloads using DataBindingUtil's default component. Those call inflateInternal with this
 * layout's id. bind does the same for an existing view.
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
 * Binding for the my_follow_fragment_empty layout.
 */
public abstract class MyFollowFragmentEmptyBinding extends ViewDataBinding {
  protected MyFollowFragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyFollowFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chains to the component overload so every path ends in inflateInternal with the same layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFollowFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyFollowFragmentEmptyBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.my_follow_fragment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static MyFollowFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFollowFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return ViewDataBinding.<MyFollowFragmentEmptyBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.my_follow_fragment_empty, null, false, component);
  }

  public static MyFollowFragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFollowFragmentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_follow_fragment_empty.
    return (MyFollowFragmentEmptyBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.my_follow_fragment_empty);
  }
}
