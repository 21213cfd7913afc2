/*
 * Declares the typed view handles and two bindable variables, a UserGradeInfo and a User, for the
 * fragment_grade_user layout, along with the static factories that inflate or bind it. The setters
 * are abstract. FragmentGradeUserBindingImpl implements them by storing the value, marking the
 * matching dirty bit and scheduling a rebind. The getters here only return the stored fields.
 * Callers get an instance through inflate or bind, then set data and user so that the next binding
 * pass fills the views.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserGradeInfo;
import cn.peldarel.widget.BBImageView;

public abstract class FragmentGradeUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gradeLay;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final ImageView ivNextLevel;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final ProgressBar progress;

  /**
   * The subclass's binding pass reads this. It is set only through setData, which is the path that
   * schedules a rebind.
   */
  @Bindable
  protected UserGradeInfo mData;

  @Bindable
  protected User mUser;

  /**
   * Receives views that mapBindings in the subclass has already located. _localFieldCount is the
   * number of observable slots the subclass registers, which is one for this layout.
   */
  protected FragmentGradeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gradeLay, ImageView ivIntroduce, ImageView ivNextLevel,
      BBImageView portrait, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeLay = gradeLay;
    this.ivIntroduce = ivIntroduce;
    this.ivNextLevel = ivNextLevel;
    this.portrait = portrait;
    this.progress = progress;
  }

  public abstract void setData(@Nullable UserGradeInfo data);

  @Nullable
  public UserGradeInfo getData() {
    return mData;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentGradeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it. With
    // attachToRoot true the inflated view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentGradeUserBinding>inflateInternal(inflater, R.layout.fragment_grade_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGradeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGradeUserBinding>inflateInternal(inflater, R.layout.fragment_grade_user, null, false, component);
  }

  public static FragmentGradeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGradeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_grade_user; the cast holds only when the view
    // came from this layout.
    return (FragmentGradeUserBinding)bind(component, view, R.layout.fragment_grade_user);
  }
}
