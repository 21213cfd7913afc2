/*
 * Declares the result dialog's six named views and its bindable ExtraInfo, plus static factories
 * that inflate R.layout.cricket_result_dialog or bind a view already inflated from it. The
 * subclass fills leftUser, rightUser, the visibility of btnRevenge and several unnamed views from
 * the ExtraInfo. bg, close and btnAgain receive no bound values and are exposed so callers can set
 * them up. Each factory path ends in inflateInternal or bind with the same layout id.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.ExtraInfo;
import cn.peldarel.widget.BBImageView;

public abstract class CricketResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatButton btnAgain;

  @NonNull
  public final AppCompatButton btnRevenge;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BBImageView leftUser;

  @NonNull
  public final BBImageView rightUser;

  /**
   * This is the last ExtraInfo passed to setData and is null before that; getData hands back this
   * same reference.
   */
  @Bindable
  protected ExtraInfo mData;

  /**
   * The subclass passes the views from mapBindings slots in this parameter order. bg is typed only
   * as a plain View.
   */
  protected CricketResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, AppCompatButton btnAgain, AppCompatButton btnRevenge, ImageView close,
      BBImageView leftUser, BBImageView rightUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnAgain = btnAgain;
    this.btnRevenge = btnRevenge;
    this.close = close;
    this.leftUser = leftUser;
    this.rightUser = rightUser;
  }

  public abstract void setData(@Nullable ExtraInfo data);

  @Nullable
  public ExtraInfo getData() {
    return mData;
  }

  @NonNull
  public static CricketResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated and remains for older data binding generation.
   * Use #inflate(LayoutInflater inflater, ViewGroup parent,
   *                            boolean attachToParent) instead
   */
  @Deprecated
  @NonNull
  public static CricketResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CricketResultDialogBinding>inflateInternal(inflater, R.layout.cricket_result_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static CricketResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached; adding the root to a container is
    // the caller's job.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated and remains for older data binding generation.
   * Use #inflate(LayoutInflater inflater) instead
   */
  @Deprecated
  @NonNull
  public static CricketResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CricketResultDialogBinding>inflateInternal(inflater, R.layout.cricket_result_dialog, null, false, component);
  }

  /**
   * This wraps an existing view from this layout instead of inflating one, and casts the result to
   * this type.
   */
  public static CricketResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated and remains for older data binding generation.
   * Use #bind(View view) instead
   */
  @Deprecated
  public static CricketResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CricketResultDialogBinding)bind(component, view, R.layout.cricket_result_dialog);
  }
}
