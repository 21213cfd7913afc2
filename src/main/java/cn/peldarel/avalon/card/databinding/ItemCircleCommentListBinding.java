/*
 * Declares the binding for the item_circle_comment_list layout, holding final references to its
 * thirteen views and three bindable variables: a Comment, an index and a from string. Getters
 * return the fields as stored, while the setters are abstract and left to a concrete subclass that
 * writes them and rebinds. The static inflate and bind methods create or attach an instance for
 * that layout through ViewDataBinding, with the shorter overloads filling in DataBindingUtil's
 * default component.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.R;
import cn.peldarel.avalon.card.data.Comment;
import cn.peldarel.widget.BBImageView;

public abstract class ItemCircleCommentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnZan;

  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconZan;

  @NonNull
  public final ConstraintLayout layoutZan;

  @NonNull
  public final TextView replyHeader;

  @NonNull
  public final LinearLayout replyItem;

  @NonNull
  public final BBImageView replyPortrait;

  @NonNull
  public final TextView replyReplyContent;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final LinearLayout timePosition;

  @NonNull
  public final LinearLayout userInfo;

  /**
   * These fields stay null until a concrete setter writes them, and the getters below return
   * whatever was last stored.
   */
  @Bindable
  protected Comment mData;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected String mFrom;

  /**
   * The view arguments are stored as given; _localFieldCount tells ViewDataBinding how many
   * observed objects the subclass will register.
   */
  protected ItemCircleCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnZan, LinearLayout centerView, TextView commentContent, View divider,
      ImageView iconZan, ConstraintLayout layoutZan, TextView replyHeader, LinearLayout replyItem,
      BBImageView replyPortrait, TextView replyReplyContent, TextView replyTime,
      LinearLayout timePosition, LinearLayout userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnZan = btnZan;
    this.centerView = centerView;
    this.commentContent = commentContent;
    this.divider = divider;
    this.iconZan = iconZan;
    this.layoutZan = layoutZan;
    this.replyHeader = replyHeader;
    this.replyItem = replyItem;
    this.replyPortrait = replyPortrait;
    this.replyReplyContent = replyReplyContent;
    this.replyTime = replyTime;
    this.timePosition = timePosition;
    this.userInfo = userInfo;
  }

  public abstract void setData(@Nullable Comment data);

  @Nullable
  public Comment getData() {
    return mData;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setFrom(@Nullable String from);

  @Nullable
  public String getFrom() {
    return mFrom;
  }

  @NonNull
  public static ItemCircleCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This looks up the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters for the inflated root view, and
    // attachToRoot true also adds the view to it.
    return ViewDataBinding.<ItemCircleCommentListBinding>inflateInternal(inflater, R.layout.item_circle_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view is not added to any container and
    // must be placed by the caller.
    return ViewDataBinding.<ItemCircleCommentListBinding>inflateInternal(inflater, R.layout.item_circle_comment_list, null, false, component);
  }

  public static ItemCircleCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts whatever binding ViewDataBinding returns for the view under this layout id. The
    // view is expected to be the root of an item_circle_comment_list layout.
    return (ItemCircleCommentListBinding)bind(component, view, R.layout.item_circle_comment_list);
  }
}
