/*
 * Declares the typed binding for the msg_view_invite layout and holds the MultiMsg being shown. It
 * exposes the content text, the content layout, the portrait image and the time text as public
 * final fields, which the constructor stores as passed by a subclass. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to
 * deprecated overloads, which give R.layout.msg_view_invite to ViewDataBinding; setData is left
 * abstract.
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
import cn.peldarel.avalon.chat.data.MultiMsg;

public abstract class MsgViewInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Container of the content text; MsgViewInviteBindingImpl attaches its invite click listener
   * here, apart from the content view itself.
   */
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final cn.peldarel.widget.BBImageView portrait;

  @NonNull
  public final TextView time;

  /**
   * Written by the subclass's setData and returned unchanged by getData; null until set.
   */
  @Bindable
  protected MultiMsg mData;

  protected MsgViewInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, android.widget.LinearLayout contentLayout,
      cn.peldarel.widget.BBImageView portrait, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.portrait = portrait;
    this.time = time;
  }

  public abstract void setData(@Nullable MultiMsg data);

  @Nullable
  public MultiMsg getData() {
    return mData;
  }

  @NonNull
  public static MsgViewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgViewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgViewInviteBinding>inflateInternal(inflater, R.layout.msg_view_invite, root, attachToRoot, component);
  }

  @NonNull
  public static MsgViewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgViewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and not attached, so the caller places getRoot() itself.
    return ViewDataBinding.<MsgViewInviteBinding>inflateInternal(inflater, R.layout.msg_view_invite, null, false, component);
  }

  public static MsgViewInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgViewInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already built from msg_view_invite; the cast assumes that layout.
    return (MsgViewInviteBinding)bind(component, view, R.layout.msg_view_invite);
  }
}
