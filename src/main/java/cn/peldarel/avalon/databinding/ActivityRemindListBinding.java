/*
 * Declares the typed handle for the activity_remind_list layout. It holds the inflated
 * recyclerView and the nullable RemindReplyListData variable, and offers static inflate and bind
 * entry points. The overloads without a component fetch DataBindingUtil's default component and
 * pass it on. Every path reaches ViewDataBinding.inflateInternal or bind with the same layout id,
 * so the concrete subclass that gets built decides how mData reaches the views. setData is
 * abstract so that subclass can mark its own state dirty, while getData only reads the stored
 * field.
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

/**
 * Binding for the activity_remind_list layout, with the data variable.
 */
public abstract class ActivityRemindListBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the view mapped for recycler_view and never reassigned afterwards.
   */
  @NonNull
  public final cn.peldarel.widget.recyclerview2.CommonRecyclerView recyclerView;

  @Bindable
  protected cn.peldarel.avalon.data.RemindReplyListData mData;

  protected ActivityRemindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.widget.recyclerview2.CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable cn.peldarel.avalon.data.RemindReplyListData data);

  @Nullable
  public cn.peldarel.avalon.data.RemindReplyListData getData() {
    return mData;
  }

  @NonNull
  public static ActivityRemindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths give the
    // same binding for the same arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindListBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_remind_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root stays detached until the
    // caller adds it to a view tree.
    return ViewDataBinding.<ActivityRemindListBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_remind_list, null, false, component);
  }

  public static ActivityRemindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_remind_list, because that layout id
    // is what picks the binding class returned by bind.
    return (ActivityRemindListBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_remind_list);
  }
}
