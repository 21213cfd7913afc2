/*
 * Wraps the activity_profile_nickname layout, which gives no view fields, so only the root is
 * available. Static factories inflate the layout or bind an existing view through ViewDataBinding
 * keyed by R.layout.activity_profile_nickname. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass calls the protected constructor.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_profile_nickname layout.
 */
public abstract class ActivityProfileNicknameBinding extends ViewDataBinding {
  /**
   * Forwards just the root and the field count, because no views are exposed.
   */
  protected ActivityProfileNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityProfileNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root. Otherwise root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileNicknameBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_profile_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the inflated view stays detached and gets no parent layout params.
    return ViewDataBinding.<ActivityProfileNicknameBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_profile_nickname, null, false, component);
  }

  public static ActivityProfileNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from activity_profile_nickname. The cast assumes that layout
    // id.
    return (ActivityProfileNicknameBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_profile_nickname);
  }
}
