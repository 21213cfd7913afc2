/*
 * Declares the button view and the bindable DrawBtn for the golden draw-button layout, plus static
 * inflate and bind helpers that resolve to layout_golden_draw_btn. The setter is abstract, so the
 * concrete subclass can set its dirty bit and rebind, while getData just returns the stored field.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.DrawBtn;

public abstract class LayoutGoldenDrawBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  /**
   * Stays null until setData runs; the subclass reads it on each bind.
   */
  @Bindable
  protected DrawBtn mData;

  protected LayoutGoldenDrawBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Implementations accept null, which binds the button as unselected with null format arguments.
   */
  public abstract void setData(@Nullable DrawBtn data);

  @Nullable
  public DrawBtn getData() {
    return mData;
  }

  @NonNull
  public static LayoutGoldenDrawBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoldenDrawBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads reach inflateInternal through this method or the two-argument
    // form, passing the default component.
    return ViewDataBinding.<LayoutGoldenDrawBtnBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.layout_golden_draw_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoldenDrawBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoldenDrawBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGoldenDrawBtnBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.layout_golden_draw_btn, null, false, component);
  }

  @NonNull
  public static LayoutGoldenDrawBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoldenDrawBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_golden_draw_btn inflation for the cast to this binding
    // type to hold.
    return (LayoutGoldenDrawBtnBinding)bind(component, view, cn.peldarel.avalon.R.layout.layout_golden_draw_btn);
  }
}
