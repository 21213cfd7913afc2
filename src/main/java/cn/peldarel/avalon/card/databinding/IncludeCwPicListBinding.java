/*
 * Declares the binding type for the include_cw_pic_list layout: a bindable list of Pic items plus
 * static factories. The inflate overloads that take no component forward to the deprecated ones
 * with DataBindingUtil's default component. Those call inflateInternal with this layout's id. bind
 * does the same for a view that is already inflated. setData is left to
 * IncludeCwPicListBindingImpl, which stores the list and marks it dirty. getData returns whatever
 * was last stored, or null before any set.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the include_cw_pic_list layout, with the data variable.
 */
public abstract class IncludeCwPicListBinding extends ViewDataBinding {
  @Bindable
  protected java.util.List<cn.peldarel.avalon.card.data.Pic> mData;

  protected IncludeCwPicListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable java.util.List<cn.peldarel.avalon.card.data.Pic> data);

  @Nullable
  public java.util.List<cn.peldarel.avalon.card.data.Pic> getData() {
    return mData;
  }

  @NonNull
  public static IncludeCwPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCwPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCwPicListBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.include_cw_pic_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCwPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCwPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is inflated unattached, so no parent layout params are applied to
    // it.
    return ViewDataBinding.<IncludeCwPicListBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.include_cw_pic_list, null, false, component);
  }

  public static IncludeCwPicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCwPicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_cw_pic_list.
    return (IncludeCwPicListBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.include_cw_pic_list);
  }
}
