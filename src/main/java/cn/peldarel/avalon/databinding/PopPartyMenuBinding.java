/*
 * Gives typed ways to create or attach a binding for the pop_party_menu layout and exposes one
 * view, list, a RecyclerView. The field is final and is set once in the constructor from the view
 * the implementation maps. inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, filling in DataBindingUtil.getDefaultComponent() when no component is given, and bind
 * wraps a view that is already inflated.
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
 * Binding for the pop_party_menu layout.
 */
public abstract class PopPartyMenuBinding extends ViewDataBinding {
  /**
   * Marked non-null: it is assigned once and cannot be replaced, because the field is final.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  protected PopPartyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list) {
    // The superclass is set up before the view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static PopPartyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPartyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root. With false, root only lends layout parameters.
    return ViewDataBinding.<PopPartyMenuBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.pop_party_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopPartyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPartyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<PopPartyMenuBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.pop_party_menu, null, false, component);
  }

  public static PopPartyMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPartyMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of pop_party_menu, since the lookup uses that
    // layout id.
    return (PopPartyMenuBinding)bind(component, view, cn.peldarel.avalon.R.layout.pop_party_menu);
  }
}
