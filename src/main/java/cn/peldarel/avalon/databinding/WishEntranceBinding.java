/*
 * Exposes the entrance ConstraintLayout and the sicon image of R.layout.wish_entrance along with a
 * bindable PartyItem, plus inflate and bind factories for the layout. The overloads without a
 * component forward to those that pass DataBindingUtil.getDefaultComponent(), which in turn call
 * ViewDataBinding. setData is implemented by the concrete binding, which stores mData and requests
 * a rebind.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.PartyItem;
import cn.peldarel.widget.BBImageView;

public abstract class WishEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout entrance;

  @NonNull
  public final BBImageView sicon;

  /**
   * Written by setData in the subclass; getData returns it as it is and can return null.
   */
  @Bindable
  protected PartyItem mData;

  /**
   * The entrance and sicon views come from the subclass's mapped bindings array; _localFieldCount
   * goes to ViewDataBinding.
   */
  protected WishEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout entrance, BBImageView sicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entrance = entrance;
    this.sicon = sicon;
  }

  public abstract void setData(@Nullable PartyItem data);

  @Nullable
  public PartyItem getData() {
    return mData;
  }

  @NonNull
  public static WishEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishEntranceBinding>inflateInternal(inflater, R.layout.wish_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static WishEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<WishEntranceBinding>inflateInternal(inflater, R.layout.wish_entrance, null, false, component);
  }

  public static WishEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view belongs to R.layout.wish_entrance.
    return (WishEntranceBinding)bind(component, view, R.layout.wish_entrance);
  }
}
