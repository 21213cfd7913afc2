/*
 * Declares the binding for the waiting-user list item: it exposes the accept and reject image
 * views, keeps the bindable LivePostionUser in mData, and leaves setData to the concrete subclass.
 * Static inflate and bind methods attach it to R.layout.item_phone_wait_user_list, and the
 * overloads without a component pass DataBindingUtil's default component.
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
import cn.peldarel.avalon.data.LivePostionUser;

public abstract class ItemPhoneWaitUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accept;

  @NonNull
  public final ImageView reject;

  @Bindable
  protected LivePostionUser mData;

  /**
   * The subclass passes in the views it has already located, along with the number of observable
   * slots it needs.
   */
  protected ItemPhoneWaitUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accept, ImageView reject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.reject = reject;
  }

  /**
   * Implementations store the value in mData, mark it dirty and request a rebind.
   */
  public abstract void setData(@Nullable LivePostionUser data);

  @Nullable
  public LivePostionUser getData() {
    return mData;
  }

  @NonNull
  public static ItemPhoneWaitUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneWaitUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemPhoneWaitUserListBinding>inflateInternal(inflater, R.layout.item_phone_wait_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneWaitUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneWaitUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<ItemPhoneWaitUserListBinding>inflateInternal(inflater, R.layout.item_phone_wait_user_list, null, false, component);
  }

  public static ItemPhoneWaitUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneWaitUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_phone_wait_user_list.
    return (ItemPhoneWaitUserListBinding)bind(component, view, R.layout.item_phone_wait_user_list);
  }
}
