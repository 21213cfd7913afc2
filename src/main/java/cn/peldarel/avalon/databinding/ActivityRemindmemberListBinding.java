/*
 * Declares the typed handle for the activity_remindmember_list layout, which exposes only its
 * recyclerView and has no data variables. The inflate overloads without a component look up
 * DataBindingUtil's default component and forward it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and that id chooses the
 * concrete subclass.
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
 * Binding for the activity_remindmember_list layout.
 */
public abstract class ActivityRemindmemberListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped recycler_view and never changed.
   */
  @NonNull
  public final cn.peldarel.widget.recyclerview2.CommonRecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; its subclass passes
   * 0.
   */
  protected ActivityRemindmemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.widget.recyclerview2.CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRemindmemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers without one get the same result as the explicit
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindmemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindmemberListBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_remindmember_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindmemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindmemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityRemindmemberListBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_remindmember_list, null, false, component);
  }

  public static ActivityRemindmemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindmemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_remindmember_list, whose layout id
    // is passed to select the binding.
    return (ActivityRemindmemberListBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_remindmember_list);
  }
}
