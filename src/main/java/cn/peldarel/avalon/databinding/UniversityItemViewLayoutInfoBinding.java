/*
 * Provides a typed holder for the university_item_view_layout_info layout. It holds the btn,
 * nickname, portrait and zcode views, plus a bindable Zroom that the layout's expressions read.
 * Callers get an instance from the static inflate or bind factories, which resolve the default
 * DataBindingComponent and pass this layout id to ViewDataBinding. Data is assigned through the
 * abstract setData, so the concrete subclass can record the change and schedule a rebind. getData
 * returns the last value stored, or null before any has been set.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.Zroom;
import cn.peldarel.widget.BBImageView;

public abstract class UniversityItemViewLayoutInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final TextView zcode;

  @Bindable
  protected Zroom mData;

  protected UniversityItemViewLayoutInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, TextView nickname, BBImageView portrait,
      TextView zcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.nickname = nickname;
    this.portrait = portrait;
    this.zcode = zcode;
  }

  /**
   * Abstract so the concrete binding can update its dirty flags and request a rebind as well as
   * storing the value.
   */
  public abstract void setData(@Nullable Zroom data);

  @Nullable
  public Zroom getData() {
    return mData;
  }

  @NonNull
  public static UniversityItemViewLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UniversityItemViewLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates university_item_view_layout_info. When attachToRoot is true, the view is added to
    // root, which must then be non-null.
    return ViewDataBinding.<UniversityItemViewLayoutInfoBinding>inflateInternal(inflater, R.layout.university_item_view_layout_info, root, attachToRoot, component);
  }

  @NonNull
  public static UniversityItemViewLayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UniversityItemViewLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated view without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<UniversityItemViewLayoutInfoBinding>inflateInternal(inflater, R.layout.university_item_view_layout_info, null, false, component);
  }

  public static UniversityItemViewLayoutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UniversityItemViewLayoutInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // matches the layout id passed in.
    return (UniversityItemViewLayoutInfoBinding)bind(component, view, R.layout.university_item_view_layout_info);
  }
}
