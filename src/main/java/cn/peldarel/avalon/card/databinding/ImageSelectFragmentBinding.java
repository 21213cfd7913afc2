/*
 * Gives typed access to the RecyclerView in image_select_fragment, plus static factories for the
 * binding. Overloads without a component supply DataBindingUtil's default and delegate to
 * deprecated forms that pass this layout's id to ViewDataBinding. This works both for fresh
 * inflation and for binding a view already inflated from the layout.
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
 * Binding for the image_select_fragment layout.
 */
public abstract class ImageSelectFragmentBinding extends ViewDataBinding {
  /**
   * A plain androidx RecyclerView, set once from slot 1 by the subclass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * The subclass passes 0 local fields and the view cast from slot 1.
   */
  protected ImageSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ImageSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ImageSelectFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.image_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ImageSelectFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.image_select_fragment, null, false, component);
  }

  public static ImageSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Depends on view being the root of image_select_fragment, as the cast assumes.
    return (ImageSelectFragmentBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.image_select_fragment);
  }
}
