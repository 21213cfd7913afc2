/*
 * Declares the view holder for the online item layout. It keeps one final reference for each of
 * its ten views and a bindable User, and leaves setUser abstract so a subclass can apply the user
 * to those views. The inflate overloads build R.layout.online_item_view_layout_main through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that was already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so every path ends in one of two base-class calls.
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

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class OnlineItemViewLayoutMainBinding extends ViewDataBinding {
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

  /**
   * Holds the user stored by setUser, and getUser returns it unchanged. It stays null until a
   * subclass assigns it.
   */
  @Bindable
  protected User mUser;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells the base class how
   * many observable values it may watch. This constructor only stores the references and does not
   * touch any view.
   */
  protected OnlineItemViewLayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView grade, ImageView ivCharm, ImageView ivFight, ImageView ivNoble, TextView join,
      TextView nickname, BBImageView portrait, SVGAImageView portraitBg, BBImageView portraitBg1,
      TextView roomState) {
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
   * The implementation shown stores the user in mUser, registers it for change callbacks and
   * schedules a rebind. Null is accepted.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static OnlineItemViewLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineItemViewLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. The binding's root is always the
    // newly inflated view, never root.
    return ViewDataBinding.<OnlineItemViewLayoutMainBinding>inflateInternal(inflater, R.layout.online_item_view_layout_main, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineItemViewLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineItemViewLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnlineItemViewLayoutMainBinding>inflateInternal(inflater, R.layout.online_item_view_layout_main, null, false, component);
  }

  @NonNull
  public static OnlineItemViewLayoutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineItemViewLayoutMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view was inflated from online_item_view_layout_main, because
    // bind picks the binding class by that layout id.
    return (OnlineItemViewLayoutMainBinding) bind(component, view, R.layout.online_item_view_layout_main);
  }
}
