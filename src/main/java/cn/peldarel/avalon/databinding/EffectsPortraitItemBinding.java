/*
 * Binding base class for the effects_portrait_item layout. It holds the three views that callers
 * can reach (image, info, selectState) and the EffectsItem last bound. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.effects_portrait_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). EffectsPortraitItemBindingImpl supplies setData and the
 * code that writes item fields into the views.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.EffectsItem;
import cn.peldarel.widget.BBImageView;

public abstract class EffectsPortraitItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView image;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView selectState;

  /**
   * Holds the item last passed to setData, and getData returns it unchanged. It is null until
   * setData is first called.
   */
  @Bindable
  protected EffectsItem mData;

  /**
   * The three views are stored as given. _localFieldCount tells the superclass how many observable
   * objects the subclass may register; the shown Impl passes 0.
   */
  protected EffectsPortraitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView image, LinearLayout info, ImageView selectState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.info = info;
    this.selectState = selectState;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind instead of writing
   * views straight away.
   */
  public abstract void setData(@Nullable EffectsItem data);

  @Nullable
  public EffectsItem getData() {
    return mData;
  }

  @NonNull
  public static EffectsPortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsPortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal returns the generic binding type. With
    // attachToRoot false, root only supplies layout parameters and the inflated view is not added
    // to it.
    return (EffectsPortraitItemBinding)ViewDataBinding.<EffectsPortraitItemBinding>inflateInternal(inflater, R.layout.effects_portrait_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EffectsPortraitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsPortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent layout
    // parameters until a caller adds it somewhere.
    return (EffectsPortraitItemBinding)ViewDataBinding.<EffectsPortraitItemBinding>inflateInternal(inflater, R.layout.effects_portrait_item, null, false, bindingComponent);
  }

  @NonNull
  public static EffectsPortraitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsPortraitItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from effects_portrait_item; the cast assumes the view
    // really came from that layout.
    return (EffectsPortraitItemBinding)bind(bindingComponent, view, R.layout.effects_portrait_item);
  }
}
