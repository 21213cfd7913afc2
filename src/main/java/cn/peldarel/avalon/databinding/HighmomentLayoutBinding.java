/*
 * Abstract binding type for highmoment_layout. It exposes the layout's UltraViewPager as a public
 * final field and offers static factories. The overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those call inflateInternal
 * with the layout id, so the binding mapper can pick the concrete subclass. bind does the same for
 * a view that is already inflated, and casts the result to this type.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the highmoment_layout layout.
 */
public abstract class HighmomentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.tmall.ultraviewpager.UltraViewPager highmomentPager;

  protected HighmomentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tmall.ultraviewpager.UltraViewPager highmomentPager) {
    // _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.highmomentPager = highmomentPager;
  }

  @NonNull
  public static HighmomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighmomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<HighmomentLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.highmoment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HighmomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighmomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached and without parent-supplied
    // layout params.
    return ViewDataBinding.<HighmomentLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.highmoment_layout, null, false, component);
  }

  public static HighmomentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighmomentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build for the view. The result is cast
    // to this type.
    return (HighmomentLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.highmoment_layout);
  }
}
