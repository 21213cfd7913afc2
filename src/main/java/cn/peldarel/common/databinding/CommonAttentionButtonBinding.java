/*
 * Declares the typed binding for the common_attention_button layout. It holds the bound User and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. The twin hands the layout id to the ViewDataBinding base
 * class, and the concrete subclass decides how setUser refreshes the view.
 */
package cn.peldarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.User;
import cn.peldarel.common.R;

public abstract class CommonAttentionButtonBinding extends ViewDataBinding {
  /**
   * Read by getUser. The subclass's setUser writes it and schedules the rebind, so assigning the
   * field directly skips that scheduling.
   */
  @Bindable
  protected User mUser;

  protected CommonAttentionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static CommonAttentionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAttentionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned binding's root view itself.
    return ViewDataBinding.<CommonAttentionButtonBinding>inflateInternal(inflater, R.layout.common_attention_button, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAttentionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAttentionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view wherever it is needed.
    return ViewDataBinding.<CommonAttentionButtonBinding>inflateInternal(inflater, R.layout.common_attention_button, null, false, component);
  }

  public static CommonAttentionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAttentionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from common_attention_button, casting whatever the base
    // class returns for that layout id.
    return (CommonAttentionButtonBinding)bind(component, view, R.layout.common_attention_button);
  }
}
