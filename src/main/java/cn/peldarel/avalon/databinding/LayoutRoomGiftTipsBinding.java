/*
 * Declares the room gift tips binding. It exposes the list container, the message text and the
 * portrait views, and holds a bindable MsgData that a concrete subclass applies through setData.
 * Static inflate and bind factories return a binding for layout_room_gift_tips.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.MsgData;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

public abstract class LayoutRoomGiftTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final EmojiTextView msgContent;

  @NonNull
  public final BBImageView portrait;

  @Bindable
  protected MsgData mData;

  /**
   * Receives the views already mapped by the subclass; _localFieldCount is how many observable
   * objects that subclass tracks.
   */
  protected LayoutRoomGiftTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, EmojiTextView msgContent, BBImageView portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.msgContent = msgContent;
    this.portrait = portrait;
  }

  public abstract void setData(@Nullable MsgData data);

  /**
   * Returns the last value passed to setData, or null if none has been set.
   */
  @Nullable
  public MsgData getData() {
    return mData;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component; the deprecated
   * overloads take one explicitly.
   */
  @NonNull
  public static LayoutRoomGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_room_gift_tips into root and returns the binding
    // attached to the new views.
    return ViewDataBinding.<LayoutRoomGiftTipsBinding>inflateInternal(inflater, R.layout.layout_room_gift_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<LayoutRoomGiftTipsBinding>inflateInternal(inflater, R.layout.layout_room_gift_tips, null, false, component);
  }

  public static LayoutRoomGiftTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomGiftTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout.
    return (LayoutRoomGiftTipsBinding)bind(component, view, R.layout.layout_room_gift_tips);
  }
}
