/*
 * Declares the binding for the item_live_msg_top layout. It holds the layout's id-bearing views
 * (three icons, a nickname text and the top container) and the bound MsgData. A subclass
 * implements setData and the actual view updates. The static inflate methods build a new view tree
 * from the layout, and the bind methods attach to an existing one; the overloads without a
 * component pass DataBindingUtil's default component.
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
import cn.peldarel.avalon.card.data.MsgData;
import cn.peldarel.emoji.widget.EmojiTextView;

public abstract class ItemLiveMsgTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivFight;

  @NonNull
  public final ImageView ivNoble;

  @NonNull
  public final EmojiTextView nickname;

  @NonNull
  public final LinearLayout top;

  /**
   * Last MsgData handed to setData; getData returns it as is, so it is null until a value is set.
   */
  @Bindable
  protected MsgData mData;

  /**
   * The views arrive already looked up by the subclass; this constructor only stores them in the
   * public final fields.
   */
  protected ItemLiveMsgTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCharm, ImageView ivFight, ImageView ivNoble, EmojiTextView nickname,
      LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCharm = ivCharm;
    this.ivFight = ivFight;
    this.ivNoble = ivNoble;
    this.nickname = nickname;
    this.top = top;
  }

  public abstract void setData(@Nullable MsgData Data);

  @Nullable
  public MsgData getData() {
    return mData;
  }

  @NonNull
  public static ItemLiveMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_live_msg_top; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemLiveMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveMsgTopBinding>inflateInternal(inflater, R.layout.item_live_msg_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the tree is inflated detached.
   */
  @NonNull
  @Deprecated
  public static ItemLiveMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveMsgTopBinding>inflateInternal(inflater, R.layout.item_live_msg_top, null, false, component);
  }

  public static ItemLiveMsgTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a tree inflated from item_live_msg_top, since the result is
   * cast to this type.
   */
  @Deprecated
  public static ItemLiveMsgTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveMsgTopBinding)bind(component, view, R.layout.item_live_msg_top);
  }
}
