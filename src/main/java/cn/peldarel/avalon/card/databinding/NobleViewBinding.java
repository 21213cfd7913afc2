/*
 * Declares the binding type for the noble_view layout, exposing one ImageView, nobleIcon, and no
 * bindable variables. The subclass passes the icon into the constructor, which stores it in the
 * final public field, so callers reach the view directly after inflate or bind. The factories
 * without a component forward to deprecated overloads using DataBindingUtil's default component.
 * Those in turn call inflateInternal or the base bind with this layout's id.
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
 * Binding for the noble_view layout.
 */
public abstract class NobleViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView nobleIcon;

  protected NobleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView nobleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here, so the field is non-null for the binding's life as long as the layout
    // holds the view.
    this.nobleIcon = nobleIcon;
  }

  @NonNull
  public static NobleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NobleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NobleViewBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.noble_view, root, attachToRoot, component);
  }

  @NonNull
  public static NobleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NobleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NobleViewBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.noble_view, null, false, component);
  }

  public static NobleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from noble_view.
    return (NobleViewBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.noble_view);
  }
}
