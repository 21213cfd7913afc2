/*
 * Declares the typed binding for the item_profile_gallery layout, which exposes no child views and
 * no variables, only inflate and bind entry points. The component-free overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with the item_profile_gallery layout id.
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
 * Binding for the item_profile_gallery layout.
 */
public abstract class ItemProfileGalleryBinding extends ViewDataBinding {
  protected ItemProfileGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count tells the base class how many observable fields to track; the only
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProfileGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileGalleryBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.item_profile_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ parameters are
    // not applied until it is added to a parent.
    return ViewDataBinding.<ItemProfileGalleryBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.item_profile_gallery, null, false, component);
  }

  public static ItemProfileGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_profile_gallery layout.
    return (ItemProfileGalleryBinding)bind(component, view, cn.peldarel.avalon.R.layout.item_profile_gallery);
  }
}
