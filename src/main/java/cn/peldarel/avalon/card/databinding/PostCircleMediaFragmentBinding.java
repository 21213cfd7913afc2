/*
 * Gives the post_circle_media_fragment layout a typed binding. Every inflate and bind overload
 * ends in ViewDataBinding with this layout's resource id, and the forms without a component fill
 * in DataBindingUtil.getDefaultComponent(). The class declares no views or variables of its own,
 * so a binding holds nothing beyond the root.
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
 * Binding for the post_circle_media_fragment layout.
 */
public abstract class PostCircleMediaFragmentBinding extends ViewDataBinding {
  protected PostCircleMediaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostCircleMediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // reaches inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleMediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root also supplies the layout params for the inflated root view,
    // even when attachToRoot is false.
    return ViewDataBinding.<PostCircleMediaFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.post_circle_media_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostCircleMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleMediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
    // params and the caller must add it to a hierarchy.
    return ViewDataBinding.<PostCircleMediaFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.post_circle_media_fragment, null, false, component);
  }

  public static PostCircleMediaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCircleMediaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a post_circle_media_fragment layout, because the binding is
    // chosen by that layout id and then cast to this type.
    return (PostCircleMediaFragmentBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.post_circle_media_fragment);
  }
}
