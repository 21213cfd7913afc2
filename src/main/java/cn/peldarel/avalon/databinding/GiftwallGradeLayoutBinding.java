/*
 * Declares the binding for the grade row layout: one bound User and final references to three
 * image views, with an abstract setter and static factories that inflate or bind
 * R.layout.giftwall_grade_layout. The gift wall screen binding includes it and passes it the week
 * user.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;

public abstract class GiftwallGradeLayoutBinding extends ViewDataBinding {

  /**
   * Written through setData, which also schedules the rebind; null is allowed.
   */
  @Bindable
  @Nullable
  protected User mData;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivFight;

  @NonNull
  public final ImageView ivNoble;

  /**
   * The implementation passes the views in this order, taken from fixed slots of the binding
   * array.
   */
  protected GiftwallGradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCharm, ImageView ivFight, ImageView ivNoble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCharm = ivCharm;
    this.ivFight = ivFight;
    this.ivNoble = ivNoble;
  }

  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return mData;
  }

  @NonNull
  public static GiftwallGradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftwallGradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout's binding is this class.
    return (GiftwallGradeLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.giftwall_grade_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftwallGradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftwallGradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GiftwallGradeLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.giftwall_grade_layout, null, false, component);
  }

  public static GiftwallGradeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftwallGradeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated grade layout.
    return (GiftwallGradeLayoutBinding) bind(component, view, R.layout.giftwall_grade_layout);
  }
}
