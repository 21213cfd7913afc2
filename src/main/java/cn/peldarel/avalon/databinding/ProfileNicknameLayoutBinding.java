/*
 * Declares the binding type for the profile_nickname_layout resource. It holds the clear icon, the
 * nickname input and the title bar as final fields, set once in the constructor. The static
 * inflate and bind overloads all load or attach that layout through ViewDataBinding, and those
 * without a component argument pass DataBindingUtil's default component. No bindable variable is
 * declared, so the binding exposes views only.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.TitleBar;

public abstract class ProfileNicknameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The local field count goes straight to ViewDataBinding, and the view references come from the
   * subclass that maps the layout.
   */
  protected ProfileNicknameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear, EditText editNickname, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.editNickname = editNickname;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ProfileNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. A null root leaves it
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileNicknameLayoutBinding>inflateInternal(inflater, R.layout.profile_nickname_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a container are not applied and the view is returned
    // unattached.
    return ViewDataBinding.<ProfileNicknameLayoutBinding>inflateInternal(inflater, R.layout.profile_nickname_layout, null, false, component);
  }

  public static ProfileNicknameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileNicknameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view was inflated from
    // profile_nickname_layout.
    return (ProfileNicknameLayoutBinding)bind(component, view, R.layout.profile_nickname_layout);
  }
}
