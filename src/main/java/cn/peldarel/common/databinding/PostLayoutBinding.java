/*
 * Declares the typed binding for the post_layout layout: six view fields for the input row and
 * face panel, and three bound variables, namely the user, the hint text and a PostLayout handler.
 * The subclass locates the views and passes them to the constructor, and it implements the three
 * setters. The static inflate and bind factories load or attach the layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is supplied.
 */
package cn.peldarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.post.PostLayout;
import cn.peldarel.avalon.post.widget.FaceToolLayout;
import cn.peldarel.common.R;
import cn.peldarel.emoji.widget.EmojiconEditText;

public abstract class PostLayoutBinding extends ViewDataBinding {
  /**
   * Located by id only; no binding expression in the subclass writes to it, nor to faceLayout or
   * trans.
   */
  @NonNull
  public final TextView bullet;

  /**
   * Its hint follows the bound hint string.
   */
  @NonNull
  public final EmojiconEditText editText;

  /**
   * The subclass routes its click to the handler's switchFace.
   */
  @NonNull
  public final ImageView emoji;

  @NonNull
  public final FaceToolLayout faceLayout;

  /**
   * The subclass routes its click to the handler's send.
   */
  @NonNull
  public final AppCompatButton sendmsg;

  @NonNull
  public final View trans;

  @Bindable
  protected User mUser;

  @Nullable
  @Bindable
  protected String mHint;

  /**
   * Its switchFace and send methods receive the clicks. A null handler leaves the emoji and send
   * views with no click listener.
   */
  @Nullable
  @Bindable
  protected PostLayout mHandler;

  protected PostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bullet, EmojiconEditText editText, ImageView emoji, FaceToolLayout faceLayout,
      AppCompatButton sendmsg, View trans) {
    // The subclass passes one observable slot, which it uses for the user.
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet = bullet;
    this.editText = editText;
    this.emoji = emoji;
    this.faceLayout = faceLayout;
    this.sendmsg = sendmsg;
    this.trans = trans;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setHandler(@Nullable PostLayout handler);

  @Nullable
  public PostLayout getHandler() {
    return mHandler;
  }

  @NonNull
  public static PostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<PostLayoutBinding>inflateInternal(inflater, R.layout.post_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<PostLayoutBinding>inflateInternal(inflater, R.layout.post_layout, null, false, component);
  }

  public static PostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from post_layout and casts the binding the base class
    // returns.
    return (PostLayoutBinding)bind(component, view, R.layout.post_layout);
  }
}
