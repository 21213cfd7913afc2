/*
 * Gives typed access to a banner screen built around an UltraViewPager and holds the
 * HeadLineNewsItem bound to it. The static factories inflate activity_banner_layout or attach to a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, and the concrete subclass
 * decides what setData does.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.HeadLineNewsItem;

import com.tmall.ultraviewpager.UltraViewPager;

public abstract class ActivityBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UltraViewPager viewPager;

  /**
   * Exposed through getData; whatever the subclass's setData stores here is returned unchanged.
   */
  @Bindable
  protected HeadLineNewsItem mData;

  protected ActivityBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltraViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setData(@Nullable HeadLineNewsItem data);

  @Nullable
  public HeadLineNewsItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, is the parent the inflated
    // view is added to.
    return ViewDataBinding.<ActivityBannerLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityBannerLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_banner_layout, null, false, component);
  }

  public static ActivityBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_banner_layout for this cast to hold.
    return (ActivityBannerLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_banner_layout);
  }
}
