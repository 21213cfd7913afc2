/*
 * Declares the typed view references and two bindable values, a CharmGradeInfo and a User, for the
 * fragment_grade_charm layout, plus static factories that inflate or bind that layout. Each
 * inflate or bind that takes no component passes DataBindingUtil's default component to its
 * deprecated Object-typed twin. That twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_grade_charm and casts the result. The setters are abstract, so a subclass must
 * store mData and mUser and schedule the rebind, while the getters here only read those fields.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.CharmGradeInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

public abstract class FragmentGradeCharmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnExchangeCharm;

  @NonNull
  public final ConstraintLayout gradeLay;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final ImageView ivNextLevel;

  @NonNull
  public final LinearLayout llIntr;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final ProgressBar progress;

  /**
   * Returned by getData; only a subclass's setData assigns it.
   */
  @Bindable
  protected CharmGradeInfo mData;

  /**
   * Returned by getUser; only a subclass's setUser assigns it.
   */
  @Bindable
  protected User mUser;

  /**
   * The views arrive already resolved from the inflated tree and are stored once, which is why
   * they can be final. _localFieldCount tells the superclass how many observable slots to reserve.
   */
  protected FragmentGradeCharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnExchangeCharm, ConstraintLayout gradeLay, ImageView ivIntroduce,
      ImageView ivNextLevel, LinearLayout llIntr, BBImageView portrait, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchangeCharm = btnExchangeCharm;
    this.gradeLay = gradeLay;
    this.ivIntroduce = ivIntroduce;
    this.ivNextLevel = ivNextLevel;
    this.llIntr = llIntr;
    this.portrait = portrait;
    this.progress = progress;
  }

  public abstract void setData(@Nullable CharmGradeInfo Data);

  @Nullable
  public CharmGradeInfo getData() {
    return mData;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentGradeCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGradeCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the cast relies on that layout mapping to
    // this binding type.
    return (FragmentGradeCharmBinding)ViewDataBinding.<FragmentGradeCharmBinding>inflateInternal(inflater, R.layout.fragment_grade_charm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGradeCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGradeCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return (FragmentGradeCharmBinding)ViewDataBinding.<FragmentGradeCharmBinding>inflateInternal(inflater, R.layout.fragment_grade_charm, null, false, component);
  }

  @NonNull
  public static FragmentGradeCharmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGradeCharmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The layout id tells
    // the library which binding to build for the view.
    return (FragmentGradeCharmBinding)bind(component, view, R.layout.fragment_grade_charm);
  }
}
