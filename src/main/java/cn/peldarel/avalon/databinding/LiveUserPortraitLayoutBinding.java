/*
 * Binds a small user-portrait layout to a User. The abstract class holds typed references to its
 * grade image and portrait view, plus the bound User. Its static factories inflate or attach the
 * live_user_portrait_layout resource and hand back the concrete subclass that fills those views.
 * Callers inflate or bind first, then pass a User through setData; getData returns whatever was
 * last stored.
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
import cn.peldarel.widget.BBImageView;

public abstract class LiveUserPortraitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView grade;

  @NonNull
  public final BBImageView portrait;

  /**
   * Last User passed to setData. It stays null until then, and the subclass reads it each time it
   * refreshes the views.
   */
  @Bindable
  protected User mData;

  protected LiveUserPortraitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView grade, BBImageView portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grade = grade;
    this.portrait = portrait;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it changed and schedules a rebind.
   */
  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return mData;
  }

  @NonNull
  public static LiveUserPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveUserPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<LiveUserPortraitLayoutBinding>inflateInternal(inflater, R.layout.live_user_portrait_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveUserPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveUserPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<LiveUserPortraitLayoutBinding>inflateInternal(inflater, R.layout.live_user_portrait_layout, null, false, component);
  }

  public static LiveUserPortraitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveUserPortraitLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so the cast holds only for a view inflated from
    // live_user_portrait_layout.
    return (LiveUserPortraitLayoutBinding)bind(component, view, R.layout.live_user_portrait_layout);
  }
}
