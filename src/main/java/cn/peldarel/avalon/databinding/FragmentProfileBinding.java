/*
 * Declares the binding for the profile fragment layout. It holds a public final reference to each
 * view with an id, with head as the binding of an included layout rather than a view. It also
 * holds two bindable variables, a user and a main-page flag, whose setters a subclass supplies.
 * Each static inflate and bind overload ends at inflateInternal or bind with
 * R.layout.fragment_profile, passing the default component when none is given, and casts the
 * result to this type. Callers read views through the fields and push data with setUser and
 * setBolMainPage. The getters return whatever was last stored.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.CommonRefreshLayout;
import cn.peldarel.widget.FixedViewPager;
import cn.peldarel.widget.SlidingTabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatButton btnChat;

  @NonNull
  public final CollapsingToolbarLayout collapsingBar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatButton follow;

  /**
   * A nested binding object, not a view: the included layout's own views and variables are reached
   * through its fields and setters.
   */
  @NonNull
  public final ProfileHeadTopBinding head;

  @NonNull
  public final CommonRefreshLayout refreshlayout;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FixedViewPager viewPager;

  @Bindable
  protected User mUser;

  @Bindable
  protected Boolean mBolMainPage;

  /**
   * Only stores the references. The local field count passed up sizes the superclass's table of
   * observed objects.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView back, ImageView back1, LinearLayout bottom,
      AppCompatButton btnChat, CollapsingToolbarLayout collapsingBar, CoordinatorLayout container,
      AppCompatButton follow, ProfileHeadTopBinding head, CommonRefreshLayout refreshlayout,
      SlidingTabLayout tablayout, Toolbar toolbar, FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.back1 = back1;
    this.bottom = bottom;
    this.btnChat = btnChat;
    this.collapsingBar = collapsingBar;
    this.container = container;
    this.follow = follow;
    this.head = head;
    this.refreshlayout = refreshlayout;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setBolMainPage(@Nullable Boolean bolMainPage);

  @Nullable
  public Boolean getBolMainPage() {
    return mBolMainPage;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view's layout params from the layout file are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
