/*
 * Declares the binding for the layout_draw_btn layout, exposing its background image view and
 * holding one bindable DrawBtn. Its static factories either inflate that layout or bind an
 * existing view, and all of them end in a ViewDataBinding call keyed by R.layout.layout_draw_btn.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DrawBtn;

public abstract class LayoutDrawBtnBinding extends ViewDataBinding {
  @Bindable
  protected DrawBtn mData;

  @NonNull
  public final ImageView bg;

  /**
   * bg must be the non-null view found at its mapped slot; it stays fixed for the binding's
   * lifetime.
   */
  protected LayoutDrawBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable DrawBtn data);

  @Nullable
  public DrawBtn getData() {
    return mData;
  }

  @NonNull
  public static LayoutDrawBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the button is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDrawBtnBinding>inflateInternal(inflater, R.layout.layout_draw_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutDrawBtnBinding>inflateInternal(inflater, R.layout.layout_draw_btn, null, false, component);
  }

  public static LayoutDrawBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_draw_btn, or the lookup by layout id fails.
    return (LayoutDrawBtnBinding)bind(component, view, R.layout.layout_draw_btn);
  }
}
