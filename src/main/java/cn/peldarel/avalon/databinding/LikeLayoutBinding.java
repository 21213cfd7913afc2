/*
 * Declares the typed binding for the like_layout layout, with one bindable variable, data, of type
 * RemindLike. The subclass setter stores the value in mData and requests a rebind, while getData
 * returns the last stored value. The inflate and bind overloads end in ViewDataBinding's
 * inflateInternal or bind for the like_layout id. The forms without a component use
 * DataBindingUtil's default component.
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
 * Binding for the like_layout layout, with the data variable.
 */
public abstract class LikeLayoutBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.avalon.data.RemindLike mData;

  protected LikeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setData(@Nullable cn.peldarel.avalon.data.RemindLike data);

  @Nullable
  public cn.peldarel.avalon.data.RemindLike getData() {
    return mData;
  }

  @NonNull
  public static LikeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LikeLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.like_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ parameters are
    // not applied until it joins a parent.
    return ViewDataBinding.<LikeLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.like_layout, null, false, component);
  }

  public static LikeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated like_layout layout.
    return (LikeLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.like_layout);
  }
}
