/*
 * Declares the typed binding for the involved-member layout. It holds public final references to
 * the portrait, the portrait background, the role and sequence images and the included attention
 * button binding, plus the bindable user. The static inflate and bind methods create or attach an
 * instance for this layout; the forms without a component use DataBindingUtil's default one. A
 * concrete subclass supplies setUser.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.common.databinding.CommonAttentionButtonBinding;
import cn.peldarel.widget.BBImageView;

public abstract class MemerInvolvedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final FrameLayout portraitBg;

  @NonNull
  public final ImageView role;

  @NonNull
  public final ImageView seqId;

  @NonNull
  public final CommonAttentionButtonBinding userAttention;

  /**
   * Written only by the subclass's setUser; getUser returns the value as last set.
   */
  @Bindable
  protected User mUser;

  protected MemerInvolvedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portrait, FrameLayout portraitBg, ImageView role, ImageView seqId,
      CommonAttentionButtonBinding userAttention) {
    // _localFieldCount tells the base class how many observable objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
    this.portraitBg = portraitBg;
    this.role = role;
    this.seqId = seqId;
    this.userAttention = userAttention;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static MemerInvolvedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemerInvolvedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemerInvolvedLayoutBinding>inflateInternal(inflater, R.layout.memer_involved_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MemerInvolvedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemerInvolvedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<MemerInvolvedLayoutBinding>inflateInternal(inflater, R.layout.memer_involved_layout, null, false, component);
  }

  public static MemerInvolvedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemerInvolvedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from this layout instead of inflating a new one.
    return (MemerInvolvedLayoutBinding)bind(component, view, R.layout.memer_involved_layout);
  }
}
