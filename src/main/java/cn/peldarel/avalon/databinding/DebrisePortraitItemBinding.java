/*
 * Declares the view holder for debrise_portrait_item. It exposes the gift picture and the user's
 * own portrait as BBImageView fields and holds one bindable DebriseItem. The inflate overloads
 * reach inflateInternal with R.layout.debrise_portrait_item, and bind wraps an existing view;
 * overloads that omit a component use DataBindingUtil.getDefaultComponent().
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DebriseItem;
import cn.peldarel.widget.BBImageView;

public abstract class DebrisePortraitItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView giftPic;

  @NonNull
  public final BBImageView selfPortrait;

  /**
   * Written only through the subclass setter; getData returns the current value, which may be
   * null.
   */
  @Bindable
  protected DebriseItem mData;

  /**
   * The observed-field count and both image views come from the subclass and are stored once.
   */
  protected DebrisePortraitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView giftPic, BBImageView selfPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftPic = giftPic;
    this.selfPortrait = selfPortrait;
  }

  public abstract void setData(@Nullable DebriseItem data);

  @Nullable
  public DebriseItem getData() {
    return mData;
  }

  @NonNull
  public static DebrisePortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebrisePortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return ViewDataBinding.<DebrisePortraitItemBinding>inflateInternal(inflater, R.layout.debrise_portrait_item, root, attachToRoot, component);
  }

  @NonNull
  public static DebrisePortraitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebrisePortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view without parent layout parameters.
    return ViewDataBinding.<DebrisePortraitItemBinding>inflateInternal(inflater, R.layout.debrise_portrait_item, null, false, component);
  }

  public static DebrisePortraitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebrisePortraitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from debrise_portrait_item.
    return (DebrisePortraitItemBinding)bind(component, view, R.layout.debrise_portrait_item);
  }
}
