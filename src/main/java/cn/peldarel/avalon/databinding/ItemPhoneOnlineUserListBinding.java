/*
 * Declares the binding for the online-user list item: it exposes the hangUp and quiet image views,
 * keeps the bindable LivePostionUser in mData, and leaves setData to the concrete subclass. Static
 * inflate and bind methods attach it to R.layout.item_phone_online_user_list. The overloads
 * without a component delegate to the ones that take one, passing DataBindingUtil's default
 * component.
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

public abstract class ItemPhoneOnlineUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hangUp;

  @NonNull
  public final ImageView quiet;

  @Bindable
  protected LivePostionUser mData;

  /**
   * The subclass supplies the already-located hangUp and quiet views; _localFieldCount sets how
   * many observable slots the base class tracks.
   */
  protected ItemPhoneOnlineUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView hangUp, ImageView quiet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hangUp = hangUp;
    this.quiet = quiet;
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
  public static ItemPhoneOnlineUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneOnlineUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout under root and returns its binding cast to this
    // type.
    return ViewDataBinding.<ItemPhoneOnlineUserListBinding>inflateInternal(inflater, R.layout.item_phone_online_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneOnlineUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneOnlineUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneOnlineUserListBinding>inflateInternal(inflater, R.layout.item_phone_online_user_list, null, false, component);
  }

  public static ItemPhoneOnlineUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneOnlineUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_phone_online_user_list.
    return (ItemPhoneOnlineUserListBinding)bind(component, view, R.layout.item_phone_online_user_list);
  }
}
