/*
 * Declares typed handles to five views of the chat_header layout, three bindable values, and the
 * static entry points that inflate or bind that layout. Subclasses pass in the views they have
 * already resolved and implement the three setters. The getters return the protected fields that
 * those setters write. Every inflate and bind overload ends in the library's inflateInternal or
 * bind call with R.layout.chat_header, and uses the default binding component when the caller
 * gives none.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.SyncStatusData;
import cn.peldarel.avalon.data.User;

public abstract class ChatHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView fansValue;

  @NonNull
  public final ConstraintLayout remind;

  @NonNull
  public final ConstraintLayout remindLike;

  @NonNull
  public final TextView remindLikeValue;

  @NonNull
  public final TextView remindValue;

  /**
   * Written by the subclass setters and returned unchanged by the getters, null included.
   */
  @Bindable
  protected SyncStatusData mData;

  @Bindable
  protected User mUser;

  @Bindable
  protected int mOnLineNum;

  /**
   * The views arrive already resolved and stay fixed for the binding's lifetime; _localFieldCount
   * tells the base class how many observed objects it may track.
   */
  protected ChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fansValue, ConstraintLayout remind, ConstraintLayout remindLike,
      TextView remindLikeValue, TextView remindValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansValue = fansValue;
    this.remind = remind;
    this.remindLike = remindLike;
    this.remindLikeValue = remindLikeValue;
    this.remindValue = remindValue;
  }

  /**
   * Each implementation decides whether storing a new value also schedules a rebind; the getter
   * only returns what was stored.
   */
  public abstract void setData(@Nullable SyncStatusData Data);

  @Nullable
  public SyncStatusData getData() {
    return mData;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setOnLineNum(int OnLineNum);

  public int getOnLineNum() {
    return mOnLineNum;
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatHeaderBinding>inflateInternal(inflater, R.layout.chat_header, root, attachToRoot, component);
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a container are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatHeaderBinding>inflateInternal(inflater, R.layout.chat_header, null, false, component);
  }

  @NonNull
  public static ChatHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from chat_header; the component overload casts the base class
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ChatHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatHeaderBinding)bind(component, view, R.layout.chat_header);
  }
}
