/*
 * Declares the data binding for the gift wall screen layout. It keeps the four bound values (week
 * user, owner, all-gift data, dialog flag) and a final reference to each view the layout exposes.
 * Static inflate and bind factories return an instance for R.layout.giftwall_fragment. The setters
 * are abstract; the implementation in this package stores each value, marks it dirty and schedules
 * a rebind, while the getters here only read the stored fields.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftWallListData;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.widget.BBWowoViewPager;
import cn.peldarel.widget.BBImageView;
import cn.peldarel.widget.CommonRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class GiftwallFragmentBinding extends ViewDataBinding {

  /**
   * Written by setWeekUser; assigning this field directly stores the value without scheduling a
   * rebind, so the views keep their old content.
   */
  @Bindable
  @Nullable
  protected User mWeekUser;

  @Bindable
  @Nullable
  protected User mOwner;

  @Bindable
  @Nullable
  protected GiftWallListData mAllInfo;

  /**
   * Boxed so it may be null; the implementation unboxes null as false.
   */
  @Bindable
  @Nullable
  protected Boolean mIsDialog;

  /**
   * Each view field below is non-null and assigned once in the constructor from the inflated
   * layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btnLookinto;

  @NonNull
  public final ConstraintLayout content;

  /**
   * grade and tabs are bindings of included layouts rather than views, and their roots sit inside
   * this layout.
   */
  @NonNull
  public final GiftwallGradeLayoutBinding grade;

  @NonNull
  public final TextView lightNum;

  @NonNull
  public final CommonRefreshLayout refreshlayout;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final View statusBar;

  @NonNull
  public final GiftwallTabsBinding tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final BBImageView userPortrait;

  @NonNull
  public final BBWowoViewPager viewPager;

  /**
   * _localFieldCount is the number of observable slots the implementation registers for change
   * listening; it passes 4.
   */
  protected GiftwallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView back, AppCompatButton btnLookinto, ConstraintLayout content,
      GiftwallGradeLayoutBinding grade, TextView lightNum, CommonRefreshLayout refreshlayout,
      ImageView rule, View statusBar, GiftwallTabsBinding tabs, TextView title,
      CollapsingToolbarLayout toolbarLayout, ConstraintLayout topbar, BBImageView userPortrait,
      BBWowoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.btnLookinto = btnLookinto;
    this.content = content;
    this.grade = grade;
    this.lightNum = lightNum;
    this.refreshlayout = refreshlayout;
    this.rule = rule;
    this.statusBar = statusBar;
    this.tabs = tabs;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.topbar = topbar;
    this.userPortrait = userPortrait;
    this.viewPager = viewPager;
  }

  public abstract void setWeekUser(@Nullable User weekUser);

  @Nullable
  public User getWeekUser() {
    return mWeekUser;
  }

  public abstract void setOwner(@Nullable User owner);

  @Nullable
  public User getOwner() {
    return mOwner;
  }

  public abstract void setAllInfo(@Nullable GiftWallListData allInfo);

  @Nullable
  public GiftWallListData getAllInfo() {
    return mAllInfo;
  }

  public abstract void setIsDialog(@Nullable Boolean isDialog);

  @Nullable
  public Boolean getIsDialog() {
    return mIsDialog;
  }

  @NonNull
  public static GiftwallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftwallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout's binding is this class; with attachToRoot false the
    // new root is not added to root, which only supplies layout parameters.
    return (GiftwallFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.giftwall_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GiftwallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftwallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return (GiftwallFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.giftwall_fragment, null, false, component);
  }

  public static GiftwallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftwallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated giftwall_fragment layout.
    return (GiftwallFragmentBinding) bind(component, view, R.layout.giftwall_fragment);
  }
}
