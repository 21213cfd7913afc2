/*
 * Declares the binding for the online_item_view_layout_info layout. It exposes public final views
 * for a user row's grade, badges, nickname, portraits and room state, plus a bindable User that
 * the concrete binding pushes into those views. setUser is abstract, so the concrete binding
 * stores and observes the user and requests a rebind; getUser returns the stored mUser. Static
 * inflate and bind overloads build the binding from the layout id, and the component-less versions
 * delegate to DataBindingUtil's default component.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class OnlineItemViewLayoutInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView grade;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivFight;

  @NonNull
  public final ImageView ivNoble;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final SVGAImageView portraitBg;

  @NonNull
  public final BBImageView portraitBg1;

  @NonNull
  public final TextView roomState;

  protected OnlineItemViewLayoutInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView grade, ImageView ivCharm, ImageView ivFight, ImageView ivNoble,
      TextView join, TextView nickname, BBImageView portrait, SVGAImageView portraitBg,
      BBImageView portraitBg1, TextView roomState) {
    // The view references come from the concrete binding's view mapping and stay fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.grade = grade;
    this.ivCharm = ivCharm;
    this.ivFight = ivFight;
    this.ivNoble = ivNoble;
    this.join = join;
    this.nickname = nickname;
    this.portrait = portrait;
    this.portraitBg = portraitBg;
    this.portraitBg1 = portraitBg1;
    this.roomState = roomState;
  }

  /**
   * The concrete binding stores the value into mUser, which getUser then returns; null is allowed.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Bindable
  protected User mUser;

  public static OnlineItemViewLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineItemViewLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params without attaching the view.
    return ViewDataBinding.<OnlineItemViewLayoutInfoBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.online_item_view_layout_info, root, attachToRoot, component);
  }

  public static OnlineItemViewLayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineItemViewLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is standalone.
    return ViewDataBinding.<OnlineItemViewLayoutInfoBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.online_item_view_layout_info, null, false, component);
  }

  public static OnlineItemViewLayoutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineItemViewLayoutInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from online_item_view_layout_info.
    return (OnlineItemViewLayoutInfoBinding)bind(component, view, cn.peldarel.avalon.R.layout.online_item_view_layout_info);
  }
}
