/*
 * Gives typed access to the views of activity_chat_msg, among them a KeyboardRelativeLayout root
 * field, a BBListView list, an EmojiconEditText editor, a FaceToolLayout and an AppCompatButton.
 * It also holds one nullable Boolean variable, bolCsUser. The static factories inflate that layout
 * or wrap a view already inflated from it, passing DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads when no component is given. The concrete subclass implements setBolCsUser
 * and the view updates tied to it.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.chat.oldwidget.BBListView;
import cn.peldarel.avalon.post.widget.FaceToolLayout;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.emoji.widget.EmojiconEditText;
import cn.peldarel.widget.KeyboardRelativeLayout;

public abstract class ActivityChatMsgBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and assigned once by the constructor, so it refers to the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final KeyboardRelativeLayout activityMain;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final EmojiconEditText editText;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final FaceToolLayout faceLayout;

  @NonNull
  public final ImageButton giftBtn;

  @NonNull
  public final ImageView jdzxh;

  @NonNull
  public final BBListView list;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final EmojiTextView nickname;

  @NonNull
  public final ImageView openMore;

  @NonNull
  public final LinearLayout rightBox;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView sendingImg;

  @NonNull
  public final LinearLayout sendingLayout;

  @NonNull
  public final AppCompatButton sendmsg;

  @NonNull
  public final ImageView smzxh;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final ImageView tp;

  /**
   * Boxed, so it can be null as well as true or false; code reading it must handle null before
   * unboxing.
   */
  @Bindable
  protected Boolean mBolCsUser;

  /**
   * Views arrive in alphabetical order of field name, and each argument is stored in the field of
   * the same name, so callers must pass them in exactly this order.
   */
  protected ActivityChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardRelativeLayout activityMain, ImageButton back, LinearLayout bottom,
      TextView btnFeedback, EmojiconEditText editText, ImageView emoji, FaceToolLayout faceLayout,
      ImageButton giftBtn, ImageView jdzxh, BBListView list, LinearLayout moreLayout,
      EmojiTextView nickname, ImageView openMore, LinearLayout rightBox, TextView rightText,
      ImageView sendingImg, LinearLayout sendingLayout, AppCompatButton sendmsg, ImageView smzxh,
      RelativeLayout titleBar, View titleDivider, ImageView tp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.back = back;
    this.bottom = bottom;
    this.btnFeedback = btnFeedback;
    this.editText = editText;
    this.emoji = emoji;
    this.faceLayout = faceLayout;
    this.giftBtn = giftBtn;
    this.jdzxh = jdzxh;
    this.list = list;
    this.moreLayout = moreLayout;
    this.nickname = nickname;
    this.openMore = openMore;
    this.rightBox = rightBox;
    this.rightText = rightText;
    this.sendingImg = sendingImg;
    this.sendingLayout = sendingLayout;
    this.sendmsg = sendmsg;
    this.smzxh = smzxh;
    this.titleBar = titleBar;
    this.titleDivider = titleDivider;
    this.tp = tp;
  }

  /**
   * Declared here and implemented by the subclass, which decides how the value reaches the views;
   * getBolCsUser returns what it stored.
   */
  public abstract void setBolCsUser(@Nullable Boolean bolCsUser);

  @Nullable
  public Boolean getBolCsUser() {
    return mBolCsUser;
  }

  @NonNull
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatMsgBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_chat_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityChatMsgBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_chat_msg, null, false, component);
  }

  public static ActivityChatMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_chat_msg for this cast to hold.
    return (ActivityChatMsgBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_chat_msg);
  }
}
