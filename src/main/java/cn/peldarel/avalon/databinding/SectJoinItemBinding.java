/*
 * Abstract base for the sect_join_item binding. It holds the bound User in mData and offers static
 * factories that inflate a new view tree or bind an existing one. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass this layout's id to ViewDataBinding.inflateInternal or bind. The concrete subclass
 * returned from them implements setData to store the user and schedule a rebind.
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
 * Binding for the sect_join_item layout, with the data variable.
 */
public abstract class SectJoinItemBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.avalon.data.User mData;

  protected SectJoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the user, marks it dirty and requests a rebind, so the row updates on the
   * next binding pass rather than at once.
   */
  public abstract void setData(@Nullable cn.peldarel.avalon.data.User data);

  @Nullable
  public cn.peldarel.avalon.data.User getData() {
    return mData;
  }

  @NonNull
  public static SectJoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil applies to
    // every binding made here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectJoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectJoinItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.sect_join_item, root, attachToRoot, component);
  }

  @NonNull
  public static SectJoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectJoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<SectJoinItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.sect_join_item, null, false, component);
  }

  public static SectJoinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectJoinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view. The cast then narrows
    // the result to this type.
    return (SectJoinItemBinding)bind(component, view, cn.peldarel.avalon.R.layout.sect_join_item);
  }
}
