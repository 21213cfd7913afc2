/*
 * Gives typed access to the five views of the university application form: four text inputs and a
 * title bar. Callers get an instance only through the static inflate or bind methods, which hand
 * this layout's resource id to the framework. The framework builds the concrete subclass, finds
 * the views and passes them into the protected constructor, whose final fields then hold them for
 * the binding's lifetime.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.TitleBar;

public abstract class ActivityUniversityApplyCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUniversity;

  @NonNull
  public final EditText etWeixin;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The view parameters come in alphabetical field order, not layout order, and the subclass picks
   * each one from its mapped slot; _localFieldCount is the number of observable fields the binding
   * listens to and goes unchanged to the base class.
   */
  protected ActivityUniversityApplyCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etPhone, EditText etUniversity,
      EditText etWeixin, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etUniversity = etUniversity;
    this.etWeixin = etWeixin;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUniversityApplyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has registered one, so this
    // usually binds with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversityApplyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view goes into root only when attachToRoot is true; either way the returned binding
    // wraps this layout's own root view.
    return ViewDataBinding.<ActivityUniversityApplyCreateBinding>inflateInternal(inflater, R.layout.activity_university_apply_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUniversityApplyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversityApplyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUniversityApplyCreateBinding>inflateInternal(inflater, R.layout.activity_university_apply_create, null, false, component);
  }

  public static ActivityUniversityApplyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUniversityApplyCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that has already been inflated instead of creating one, so the view is expected
    // to be the root of activity_university_apply_create.
    return (ActivityUniversityApplyCreateBinding)bind(component, view, R.layout.activity_university_apply_create);
  }
}
