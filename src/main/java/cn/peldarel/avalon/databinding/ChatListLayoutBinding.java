/*
 * Exposes typed handles to six views of the chat_list_layout layout, including the list, the title
 * bar and the university row, together with two bindable values, a User and a SyncStatusData.
 * Subclasses supply the resolved views through the constructor and implement the two setters; the
 * getters return what the setters stored. All inflate and bind overloads end in the library's
 * inflateInternal or bind call with R.layout.chat_list_layout, and substitute the default
 * component when none is given.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.oldwidget.BBListView;
import cn.peldarel.avalon.data.SyncStatusData;
import cn.peldarel.avalon.data.User;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.TitleBar;

public abstract class ChatListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final ImageView ivUniversity;

  @NonNull
  public final BBListView list;

  @NonNull
  public final ConstraintLayout llUniversity;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EmojiTextView tvUniversity;

  /**
   * Written by the subclass setters and returned unchanged by the getters, null included.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected SyncStatusData mSyncstatus;

  /**
   * The views are fixed for the binding's lifetime; _localFieldCount tells the base class how many
   * observed objects it may register.
   */
  protected ChatListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTip, ImageView ivUniversity, BBListView list, ConstraintLayout llUniversity,
      TitleBar titleBar, EmojiTextView tvUniversity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTip = emptyTip;
    this.ivUniversity = ivUniversity;
    this.list = list;
    this.llUniversity = llUniversity;
    this.titleBar = titleBar;
    this.tvUniversity = tvUniversity;
  }

  /**
   * Each implementation chooses whether storing the value also schedules a rebind.
   */
  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setSyncstatus(@Nullable SyncStatusData Syncstatus);

  @Nullable
  public SyncStatusData getSyncstatus() {
    return mSyncstatus;
  }

  @NonNull
  public static ChatListLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatListLayoutBinding>inflateInternal(inflater, R.layout.chat_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ChatListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatListLayoutBinding>inflateInternal(inflater, R.layout.chat_list_layout, null, false, component);
  }

  @NonNull
  public static ChatListLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from chat_list_layout; the component overload casts the base
    // class result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ChatListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatListLayoutBinding)bind(component, view, R.layout.chat_list_layout);
  }
}
