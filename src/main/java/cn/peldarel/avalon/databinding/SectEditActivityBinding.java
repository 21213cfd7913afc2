/*
 * Holds typed references to the views of the sect_edit_activity layout and a bindable SectDetail,
 * with static helpers that inflate or bind that layout. The constructor stores each view once.
 * setData is abstract, so how a new SectDetail reaches the views is left to the subclass, while
 * getData returns the stored field as is. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, and every path uses R.layout.sect_edit_activity.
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

import cn.peldarel.avalon.R;

public abstract class SectEditActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout decorator;
  @NonNull
  public final cn.peldarel.widget.BBImageView head;
  @NonNull
  public final android.widget.TextView intro;
  @NonNull
  public final android.widget.LinearLayout introView;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout nameView;
  @NonNull
  public final cn.peldarel.widget.TitleBar titleBar;
  /**
   * Assigned by the subclass's setData; null until then.
   */
  @Bindable
  protected cn.peldarel.avalon.sect.data.SectDetail mData;

  protected SectEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout decorator,
      cn.peldarel.widget.BBImageView head, android.widget.TextView intro,
      android.widget.LinearLayout introView, android.widget.TextView name,
      androidx.constraintlayout.widget.ConstraintLayout nameView,
      cn.peldarel.widget.TitleBar titleBar) {
    // The views arrive already cast from the subclass's bindings array; _localFieldCount tells the
    // base class how many objects the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.decorator = decorator;
    this.head = head;
    this.intro = intro;
    this.introView = introView;
    this.name = name;
    this.nameView = nameView;
    this.titleBar = titleBar;
  }
  public abstract void setData(@Nullable cn.peldarel.avalon.sect.data.SectDetail Data);
  @Nullable
  public cn.peldarel.avalon.sect.data.SectDetail getData() {
    return mData;
  }
  @NonNull
  public static SectEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned unattached, while a non-null root still
    // supplies its layout params.
    return ViewDataBinding.<SectEditActivityBinding>inflateInternal(inflater, R.layout.sect_edit_activity, root, attachToRoot, component);
  }
  @NonNull
  public static SectEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a detached view without layout params from a parent.
    return ViewDataBinding.<SectEditActivityBinding>inflateInternal(inflater, R.layout.sect_edit_activity, null, false, component);
  }
  @NonNull
  public static SectEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sect_edit_activity.
    return (SectEditActivityBinding)bind(component, view, R.layout.sect_edit_activity);
  }
}
