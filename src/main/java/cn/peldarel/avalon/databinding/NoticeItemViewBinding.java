/*
 * Abstract data-binding class for the notice_item_view layout, which shows a notice with a sender
 * and a receiver. It exposes twelve views as public final fields, among them sender and receiver
 * name, grade and sex views, an SVGA background, an icon and a scrollable content row. The layout
 * has two bindable variables, a GiftItemData in mGift and a MsgData in mMsg, each with its own
 * getter and an abstract setter. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass R.layout.notice_item_view to ViewDataBinding.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.MsgData;
import cn.peldarel.avalon.data.GiftItemData;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class NoticeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView grade;

  @NonNull
  public final ImageView gradeReceiver;

  @NonNull
  public final BBImageView icon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout msgView;

  @NonNull
  public final HorizontalScrollView scrollview;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView sexReceiver;

  /**
   * Typed as SVGAImageView, so SVGA animations can be loaded straight into this field.
   */
  @NonNull
  public final SVGAImageView svgaBg;

  /**
   * The sender and receiver names use EmojiTextView rather than plain TextView.
   */
  @NonNull
  public final EmojiTextView userReceiver;

  @NonNull
  public final EmojiTextView userSender;

  /**
   * The gift and the message are set independently, so a subclass can rebind them separately.
   */
  @Bindable
  protected GiftItemData mGift;

  @Bindable
  protected MsgData mMsg;

  /**
   * The twelve views come in name order, and a subclass must pass its binding slots in exactly
   * that order or the casts assign the wrong views.
   */
  protected NoticeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView grade, ImageView gradeReceiver, BBImageView icon,
      LinearLayout llContent, LinearLayout msgView, HorizontalScrollView scrollview, ImageView sex,
      ImageView sexReceiver, SVGAImageView svgaBg, EmojiTextView userReceiver,
      EmojiTextView userSender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.grade = grade;
    this.gradeReceiver = gradeReceiver;
    this.icon = icon;
    this.llContent = llContent;
    this.msgView = msgView;
    this.scrollview = scrollview;
    this.sex = sex;
    this.sexReceiver = sexReceiver;
    this.svgaBg = svgaBg;
    this.userReceiver = userReceiver;
    this.userSender = userSender;
  }

  /**
   * Abstract; a concrete subclass stores the gift and triggers the rebind.
   */
  public abstract void setGift(@Nullable GiftItemData Gift);

  @Nullable
  public GiftItemData getGift() {
    return mGift;
  }

  /**
   * Like setGift, left to the concrete subclass.
   */
  public abstract void setMsg(@Nullable MsgData Msg);

  @Nullable
  public MsgData getMsg() {
    return mMsg;
  }

  @NonNull
  public static NoticeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<NoticeItemViewBinding>inflateInternal(inflater, R.layout.notice_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller must attach getRoot() to a parent itself.
    return ViewDataBinding.<NoticeItemViewBinding>inflateInternal(inflater, R.layout.notice_item_view, null, false, component);
  }

  public static NoticeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which keeps this cast valid.
    return (NoticeItemViewBinding)bind(component, view, R.layout.notice_item_view);
  }
}
