/*
 * Declares the view references and bindable inputs (a Floor and a from string) for a reply list
 * item, and leaves the setters to a concrete subclass. Factory methods either inflate
 * item_circle_reply_list or bind a view that already exists. The forms without a component use
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.R;
import cn.peldarel.avalon.card.data.Floor;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

public abstract class ItemCircleReplyListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView btnZan;

  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final ImageView iconZan;

  @NonNull
  public final ConstraintLayout layoutZan;

  @NonNull
  public final EmojiTextView replyContent;

  @NonNull
  public final RelativeLayout replyItem;

  @NonNull
  public final TextView replyNickName;

  @NonNull
  public final BBImageView replyPortrait;

  @NonNull
  public final EmojiTextView replyReplyContent;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final TextView replyToNickName;

  @NonNull
  public final LinearLayout userInfo;

  @Bindable
  protected Floor mData;

  @Bindable
  protected String mFrom;

  /**
   * The subclass passes the views it located in the layout. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ItemCircleReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView btnZan, LinearLayout centerView, ImageView iconZan,
      ConstraintLayout layoutZan, EmojiTextView replyContent, RelativeLayout replyItem,
      TextView replyNickName, BBImageView replyPortrait, EmojiTextView replyReplyContent,
      TextView replyTime, TextView replyToNickName, LinearLayout userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnZan = btnZan;
    this.centerView = centerView;
    this.iconZan = iconZan;
    this.layoutZan = layoutZan;
    this.replyContent = replyContent;
    this.replyItem = replyItem;
    this.replyNickName = replyNickName;
    this.replyPortrait = replyPortrait;
    this.replyReplyContent = replyReplyContent;
    this.replyTime = replyTime;
    this.replyToNickName = replyToNickName;
    this.userInfo = userInfo;
  }

  public abstract void setData(@Nullable Floor Data);

  @Nullable
  public Floor getData() {
    return mData;
  }

  public abstract void setFrom(@Nullable String From);

  @Nullable
  public String getFrom() {
    return mFrom;
  }

  @NonNull
  public static ItemCircleReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it.
    return ViewDataBinding.<ItemCircleReplyListBinding>inflateInternal(inflater, R.layout.item_circle_reply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemCircleReplyListBinding>inflateInternal(inflater, R.layout.item_circle_reply_list, null, false, component);
  }

  @NonNull
  public static ItemCircleReplyListBinding bind(@NonNull View view) {
    // Uses the default component for a view tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleReplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_circle_reply_list, so the binding created
    // for it is of this type.
    return (ItemCircleReplyListBinding)bind(component, view, R.layout.item_circle_reply_list);
  }
}
