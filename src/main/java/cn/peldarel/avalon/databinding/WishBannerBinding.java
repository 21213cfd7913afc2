/*
 * Holds the single UltraViewPager of R.layout.wish_banner and offers inflate and bind factories
 * for it. There are no bindable variables, so nothing here writes to the pager; it only exposes
 * the view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that call ViewDataBinding.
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

public abstract class WishBannerBinding extends ViewDataBinding {
  @NonNull
  public final UltraViewPager viewPager;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the pager comes from the subclass's bindings
   * array.
   */
  protected WishBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltraViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static WishBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishBannerBinding>inflateInternal(inflater, R.layout.wish_banner, root, attachToRoot, component);
  }

  @NonNull
  public static WishBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view comes back detached for the
    // caller to place.
    return ViewDataBinding.<WishBannerBinding>inflateInternal(inflater, R.layout.wish_banner, null, false, component);
  }

  public static WishBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view belongs to R.layout.wish_banner.
    return (WishBannerBinding)bind(component, view, R.layout.wish_banner);
  }
}
