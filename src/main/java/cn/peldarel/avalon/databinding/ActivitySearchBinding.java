/*
 * Declares the typed handle for the activity_search layout. It holds the search EditText and a
 * nullable User variable. The abstract setUser leaves it to the concrete subclass to record the
 * change and rebind, and getUser returns the stored field. The static inflate and bind overloads
 * use DataBindingUtil's default component when none is given and pass the activity_search layout
 * id to ViewDataBinding.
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
 * Binding for the activity_search layout, with the user variable.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Taken from the view mapped for the search id at construction and never reassigned; callers
   * read its text directly.
   */
  @NonNull
  public final android.widget.EditText search;

  /**
   * Null until setUser runs; the subclass forwards it to the included user row.
   */
  @Bindable
  protected cn.peldarel.avalon.data.User mUser;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
  }

  public abstract void setUser(@Nullable cn.peldarel.avalon.data.User user);

  @Nullable
  public cn.peldarel.avalon.data.User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the binding type depends only on
    // that layout.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_search.
    return (ActivitySearchBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_search);
  }
}
