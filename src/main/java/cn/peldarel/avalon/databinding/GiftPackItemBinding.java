/*
 * Gives typed access to the gift_pack_item layout. It exposes five child views, three images and
 * two texts, plus one bindable variable, the HitGift in mData. setData is abstract so the subclass
 * can mark the binding dirty and schedule a rebind; getData returns the last value set, which may
 * be null. The inflate and bind overloads resolve to the same layout id and use the default
 * component when none is given.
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
import cn.peldarel.avalon.data.HitGift;
import cn.peldarel.widget.BBImageView;

public abstract class GiftPackItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView gift;

  @NonNull
  public final BBImageView leftIcon;

  @NonNull
  public final TextView num;

  @NonNull
  public final BBImageView rightIcon;

  @NonNull
  public final TextView timeOut;

  @Bindable
  protected HitGift mData;

  protected GiftPackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView gift, BBImageView leftIcon, TextView num, BBImageView rightIcon, TextView timeOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift = gift;
    this.leftIcon = leftIcon;
    this.num = num;
    this.rightIcon = rightIcon;
    this.timeOut = timeOut;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind; the views change only
   * once the bindings are executed.
   */
  public abstract void setData(@Nullable HitGift data);

  @Nullable
  public HitGift getData() {
    return mData;
  }

  @NonNull
  public static GiftPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<GiftPackItemBinding>inflateInternal(inflater, R.layout.gift_pack_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, so the caller must attach it.
    return ViewDataBinding.<GiftPackItemBinding>inflateInternal(inflater, R.layout.gift_pack_item, null, false, component);
  }

  public static GiftPackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftPackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a gift_pack_item tree.
    return (GiftPackItemBinding)bind(component, view, R.layout.gift_pack_item);
  }
}
