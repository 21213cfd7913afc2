/*
 * Declares typed handles for the fragment_phone_bind layout, a TitleBar and a FixedViewPager, and
 * has no bindable variables. It also provides the static factories that inflate the layout or wrap
 * an existing view. FragmentPhoneBindBindingImpl locates both views by id and evaluates no
 * expressions, so callers use the two fields directly.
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
import cn.peldarel.widget.FixedViewPager;
import cn.peldarel.widget.TitleBar;

public abstract class FragmentPhoneBindBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final FixedViewPager viewpager;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing here is observed.
   */
  protected FragmentPhoneBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titlebar, FixedViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_phone_bind. With attachToRoot true the view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentPhoneBindBinding>inflateInternal(inflater, R.layout.fragment_phone_bind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FragmentPhoneBindBinding>inflateInternal(inflater, R.layout.fragment_phone_bind, null, false, component);
  }

  public static FragmentPhoneBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_phone_bind; the cast assumes that layout.
    return (FragmentPhoneBindBinding)bind(component, view, R.layout.fragment_phone_bind);
  }
}
