/*
 * Abstract base for the sect_joinlist_activity binding. It exposes the layout's CommonRecyclerView
 * and TitleBar as final fields and holds a UserListData in mData. A concrete subclass passes those
 * two views from its mapped bindings into the constructor and implements setData. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout's
 * id, and they supply DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for the sect_joinlist_activity layout, with the data variable.
 */
public abstract class SectJoinlistActivityBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.widget.recyclerview2.CommonRecyclerView recyclerView;

  @NonNull
  public final cn.peldarel.widget.TitleBar titleBar;

  /**
   * Null until setData is called on the subclass. getData hands it back unchanged.
   */
  @Bindable
  protected cn.peldarel.avalon.data.UserListData mData;

  protected SectJoinlistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.widget.recyclerview2.CommonRecyclerView recyclerView,
      cn.peldarel.widget.TitleBar titleBar) {
    // The local field count is passed through to ViewDataBinding before the two view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setData(@Nullable cn.peldarel.avalon.data.UserListData data);

  @Nullable
  public cn.peldarel.avalon.data.UserListData getData() {
    return mData;
  }

  @NonNull
  public static SectJoinlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in here so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectJoinlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root may be null. In that case LayoutInflater has no parent to attach to, and
    // attachToRoot has no effect.
    return ViewDataBinding.<SectJoinlistActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.sect_joinlist_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SectJoinlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectJoinlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null root and attachToRoot false, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<SectJoinlistActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.sect_joinlist_activity, null, false, component);
  }

  public static SectJoinlistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectJoinlistActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id selects the binding class, and the result is
    // cast to this type.
    return (SectJoinlistActivityBinding)bind(component, view, cn.peldarel.avalon.R.layout.sect_joinlist_activity);
  }
}
