/*
 * Exposes a data binding for the activity_message layout, whose only view reference is the list
 * field holding a CommonRecyclerView. Each inflate overload either takes an explicit binding
 * component or falls back to DataBindingUtil.getDefaultComponent(), then inflates activity_message
 * through ViewDataBinding.inflateInternal; bind wraps a view that already exists.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.recyclerview.CommonRecyclerView;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list) {
    // Hands the component, root view and local field count to ViewDataBinding before keeping the
    // list reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed on activity_message, so view should be that
    // layout's root.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
