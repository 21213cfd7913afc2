/*
 * Declares the view holder for debrise_page_layout. An exchange button, a description text and a
 * CommonRecyclerView are exposed as final fields. Three bindable values are kept for a subclass to
 * render: a tab, the overall DebriseData and the selected DebriseItem. The inflate overloads all
 * end in inflateInternal with R.layout.debrise_page_layout, while bind attaches to a view that
 * already exists; the variants without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DebriseData;
import cn.peldarel.avalon.data.DebriseItem;
import cn.peldarel.avalon.data.DebriseTab;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class DebrisePageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnExchange;

  @NonNull
  public final TextView desc;

  @NonNull
  public final CommonRecyclerView recyclerview;

  /**
   * These bindable fields are written only by the subclass setters; each getter returns its field
   * as it is, null included.
   */
  @Bindable
  protected DebriseTab mTab;

  @Bindable
  protected DebriseData mData;

  @Bindable
  protected DebriseItem mItem;

  /**
   * The count of observed local fields is passed up unchanged, and the three views arrive already
   * looked up.
   */
  protected DebrisePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnExchange, TextView desc, CommonRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.desc = desc;
    this.recyclerview = recyclerview;
  }

  public abstract void setTab(@Nullable DebriseTab tab);

  @Nullable
  public DebriseTab getTab() {
    return mTab;
  }

  public abstract void setData(@Nullable DebriseData data);

  @Nullable
  public DebriseData getData() {
    return mData;
  }

  public abstract void setItem(@Nullable DebriseItem item);

  @Nullable
  public DebriseItem getItem() {
    return mItem;
  }

  @NonNull
  public static DebrisePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebrisePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DebrisePageLayoutBinding>inflateInternal(inflater, R.layout.debrise_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DebrisePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebrisePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the new view without a parent or parent layout parameters.
    return ViewDataBinding.<DebrisePageLayoutBinding>inflateInternal(inflater, R.layout.debrise_page_layout, null, false, component);
  }

  public static DebrisePageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebrisePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated view instead of creating one; the cast assumes the view came from
    // debrise_page_layout.
    return (DebrisePageLayoutBinding)bind(component, view, R.layout.debrise_page_layout);
  }
}
