/*
 * Declares the binding type for remind_layout. It holds a content TextView, two image views and a
 * bindable RemindReply in mData. The concrete subclass implements setData, while getData returns
 * the stored value unchanged. The static inflate and bind overloads load or attach the layout
 * through ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import cn.peldarel.avalon.data.RemindReply;
import cn.peldarel.widget.BBImageView;

public abstract class RemindLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final BBImageView image;

  @NonNull
  public final BBImageView link;

  @Bindable
  protected RemindReply mData;

  protected RemindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, BBImageView image, BBImageView link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.link = link;
  }

  /**
   * The concrete subclass decides how a new RemindReply is stored and applied, and null is
   * allowed.
   */
  public abstract void setData(@Nullable RemindReply data);

  @Nullable
  public RemindReply getData() {
    return mData;
  }

  @NonNull
  public static RemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemindLayoutBinding>inflateInternal(inflater, R.layout.remind_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<RemindLayoutBinding>inflateInternal(inflater, R.layout.remind_layout, null, false, component);
  }

  public static RemindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so the view must have been inflated from remind_layout.
    return (RemindLayoutBinding)bind(component, view, R.layout.remind_layout);
  }
}
