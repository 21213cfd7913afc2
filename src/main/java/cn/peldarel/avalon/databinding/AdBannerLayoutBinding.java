/*
 * Base binding type for the ad_banner_layout. Its only tracked view is an UltraViewPager, exposed
 * as viewPager. The static inflate and bind methods resolve R.layout.ad_banner_layout through
 * ViewDataBinding and cast the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. No variables are declared, so
 * callers work with viewPager directly.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

import com.tmall.ultraviewpager.UltraViewPager;

public abstract class AdBannerLayoutBinding extends ViewDataBinding {
  // declare bindable views
   public final UltraViewPager viewPager;

  protected AdBannerLayoutBinding(Object bindingComponent, View root, int localFieldCount, UltraViewPager viewPager) {
    super(bindingComponent,root, localFieldCount);
    this.viewPager = viewPager;
  }

  @Nullable
  public static AdBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated pager is added to parent. This variant is marked
    // nullable.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static AdBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (AdBannerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_banner_layout, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static AdBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attaching returns a detached pager. This variant is marked non-null.
    return (AdBannerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_banner_layout, null, false, bindingComponent);
  }

  @NonNull
  public static AdBannerLayoutBinding bind(@NonNull View view) {
    // view must be the root of an ad_banner_layout, because binding looks it up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static AdBannerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AdBannerLayoutBinding)bind(bindingComponent, view, R.layout.ad_banner_layout);
  }

}
