/*
 * Declares the view references and two bindable values, a User and a NobleGradeInfo, for the
 * fragment_grade_nobel layout, and provides static ways to obtain a binding for it. The plain
 * inflate and bind methods pass DataBindingUtil's default component to deprecated overloads typed
 * as Object. Those overloads call ViewDataBinding with R.layout.fragment_grade_nobel and cast the
 * result to this type. setUser and setData are abstract, so the concrete binding decides how a new
 * value is stored and redrawn, while getUser and getData return the stored fields.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.NobleGradeInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.profile.widget.ImageTextView;
import cn.peldarel.widget.BBImageView;

public abstract class FragmentGradeNobelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gradeLay;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final ImageTextView subtitleNobleActive;

  @NonNull
  public final ImageTextView subtitleNobleInactive;

  @NonNull
  public final TextView tvIntro;

  /**
   * getUser reads this field; only a subclass's setUser writes it.
   */
  @Bindable
  protected User mUser;

  /**
   * getData reads this field; only a subclass's setData writes it.
   */
  @Bindable
  protected NobleGradeInfo mData;

  /**
   * The views come already resolved from the inflated tree and are kept final. _localFieldCount
   * sets how many observable slots the superclass tracks.
   */
  protected FragmentGradeNobelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gradeLay, ImageView ivIntroduce, BBImageView portrait,
      ImageTextView subtitleNobleActive, ImageTextView subtitleNobleInactive, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeLay = gradeLay;
    this.ivIntroduce = ivIntroduce;
    this.portrait = portrait;
    this.subtitleNobleActive = subtitleNobleActive;
    this.subtitleNobleInactive = subtitleNobleInactive;
    this.tvIntro = tvIntro;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setData(@Nullable NobleGradeInfo Data);

  @Nullable
  public NobleGradeInfo getData() {
    return mData;
  }

  @NonNull
  public static FragmentGradeNobelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. A true attachToRoot adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGradeNobelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_grade_nobel chooses the inflated layout, and the cast depends on that
    // layout producing this binding type.
    return (FragmentGradeNobelBinding)ViewDataBinding.<FragmentGradeNobelBinding>inflateInternal(inflater, R.layout.fragment_grade_nobel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGradeNobelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGradeNobelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached, so the caller must place the root
    // view into a container.
    return (FragmentGradeNobelBinding)ViewDataBinding.<FragmentGradeNobelBinding>inflateInternal(inflater, R.layout.fragment_grade_nobel, null, false, component);
  }

  @NonNull
  public static FragmentGradeNobelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGradeNobelBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around an existing view, with the layout id telling the library which
    // binding type to create.
    return (FragmentGradeNobelBinding)bind(component, view, R.layout.fragment_grade_nobel);
  }
}
