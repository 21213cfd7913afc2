/*
 * Declares the typed binding for the batch_horizontal_item layout, which carries one
 * BatchSendGiftNum in the bindable mData field. Every inflate and bind overload ends in
 * ViewDataBinding with this layout's resource id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins. The concrete subclass
 * supplies setData, which stores the value and schedules a refresh. getData only returns what was
 * last stored, and returns null before the first call.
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
 * Binding for the batch_horizontal_item layout, with the data variable.
 */
public abstract class BatchHorizontalItemBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.avalon.data.BatchSendGiftNum mData;

  protected BatchHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable cn.peldarel.avalon.data.BatchSendGiftNum data);

  @Nullable
  public cn.peldarel.avalon.data.BatchSendGiftNum getData() {
    return mData;
  }

  @NonNull
  public static BatchHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was ever registered. That is accepted because the
    // component parameter is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // view is not yet its child.
    return ViewDataBinding.<BatchHorizontalItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.batch_horizontal_item, root, attachToRoot, component);
  }

  @NonNull
  public static BatchHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the inflated root gets no layout parameters from any container.
    return ViewDataBinding.<BatchHorizontalItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.batch_horizontal_item, null, false, component);
  }

  public static BatchHorizontalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatchHorizontalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated batch_horizontal_item layout.
    return (BatchHorizontalItemBinding)bind(component, view, cn.peldarel.avalon.R.layout.batch_horizontal_item);
  }
}
