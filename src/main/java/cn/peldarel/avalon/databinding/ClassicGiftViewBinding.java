/*
 * Holds typed handles to the ViewPager and IndicatorView of the classic_gift_view layout; the
 * layout has no bindable variables, so there are no setters or getters. The inflate and bind
 * overloads all route to the library's inflateInternal or bind call with
 * R.layout.classic_gift_view, and use the default binding component when none is passed.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.post.widget.IndicatorView;

public abstract class ClassicGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both views come from the subclass's lookup and stay fixed for the binding's lifetime.
   */
  protected ClassicGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ClassicGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ClassicGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassicGiftViewBinding>inflateInternal(inflater, R.layout.classic_gift_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClassicGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ClassicGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassicGiftViewBinding>inflateInternal(inflater, R.layout.classic_gift_view, null, false, component);
  }

  @NonNull
  public static ClassicGiftViewBinding bind(@NonNull View view) {
    // For a view already inflated from classic_gift_view; the component overload casts the base
    // class result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ClassicGiftViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassicGiftViewBinding)bind(component, view, R.layout.classic_gift_view);
  }
}
