/*
 * Abstract data-binding class for the new_medal_view_layout layout. It exposes the desc and name
 * text views and the pic image view, and keeps a bindable Medal in mData. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding with R.layout.new_medal_view_layout. setData is
 * abstract, so a concrete subclass decides how a new Medal reaches the views.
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
import cn.peldarel.avalon.data.Medal;
import cn.peldarel.widget.BBImageView;

public abstract class NewMedalViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final BBImageView pic;

  @Bindable
  protected Medal mData;

  /**
   * The view arguments are assigned to the public final fields in the same order the subclass
   * passes them.
   */
  protected NewMedalViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, TextView name, BBImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.name = name;
    this.pic = pic;
  }

  public abstract void setData(@Nullable Medal Data);

  @Nullable
  public Medal getData() {
    return mData;
  }

  @NonNull
  public static NewMedalViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMedalViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null only when attachToRoot is false.
    return ViewDataBinding.<NewMedalViewLayoutBinding>inflateInternal(inflater, R.layout.new_medal_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewMedalViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMedalViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a parent.
    return ViewDataBinding.<NewMedalViewLayoutBinding>inflateInternal(inflater, R.layout.new_medal_view_layout, null, false, component);
  }

  public static NewMedalViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMedalViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, which keeps this cast valid.
    return (NewMedalViewLayoutBinding)bind(component, view, R.layout.new_medal_view_layout);
  }
}
