/*
 * Declares the typed handle for the include_item_circle_bottom layout: six public view references
 * for the like, comment and chat controls, plus two bindable variables, a
 * CWhisperViewHomeFollowModel and a CWhisper. Callers get an instance through the static inflate
 * or bind methods, which pass the layout id to ViewDataBinding and cast the result back to this
 * type. The abstract setters assign the variables, and the concrete subclass decides which views
 * each one refreshes. The getters only return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.R;
import cn.peldarel.avalon.card.data.CWhisper;
import cn.peldarel.avalon.card.list.CWhisperViewHomeFollowModel;

public abstract class IncludeItemCircleBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView goChat;

  @NonNull
  public final ImageView iconZan;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout likeLayout;

  /**
   * The layout's expressions use this value; only the concrete setter writes it, and the getter
   * below returns it unchanged.
   */
  @Bindable
  protected CWhisperViewHomeFollowModel mViewModel;

  @Bindable
  protected CWhisper mData;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for nested objects
   * the layout watches; the view arguments arrive already resolved from the inflated hierarchy and
   * are stored once.
   */
  protected IncludeItemCircleBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, TextView commentCount, TextView goChat, ImageView iconZan,
      TextView likeCount, LinearLayout likeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.commentCount = commentCount;
    this.goChat = goChat;
    this.iconZan = iconZan;
    this.likeCount = likeCount;
    this.likeLayout = likeLayout;
  }

  /**
   * Left abstract so the subclass chooses whether a new model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CWhisperViewHomeFollowModel viewModel);

  @Nullable
  public CWhisperViewHomeFollowModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable CWhisper data);

  @Nullable
  public CWhisper getData() {
    return mData;
  }

  @NonNull
  public static IncludeItemCircleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates include_item_circle_bottom with an explicit binding component; the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static IncludeItemCircleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemCircleBottomBinding>inflateInternal(inflater, R.layout.include_item_circle_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemCircleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemCircleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<IncludeItemCircleBottomBinding>inflateInternal(inflater, R.layout.include_item_circle_bottom, null, false, component);
  }

  public static IncludeItemCircleBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemCircleBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_item_circle_bottom layout.
    return (IncludeItemCircleBottomBinding)bind(component, view, R.layout.include_item_circle_bottom);
  }
}
