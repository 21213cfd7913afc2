/*
 * Holds the single text view of the gift_empty layout and offers static ways to obtain it: inflate
 * the layout, with or without a parent, or bind a view already inflated from it. No data variables
 * are declared, so callers reach the view only through emptyTip.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public abstract class GiftEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTip;

  protected GiftEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTip = emptyTip;
  }

  /**
   * Uses the default binding component; with attachToParent false the parent only supplies layout
   * parameters to the inflated root.
   */
  @NonNull
  public static GiftEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GiftEmptyBinding>inflateInternal(inflater, R.layout.gift_empty, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static GiftEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftEmptyBinding>inflateInternal(inflater, R.layout.gift_empty, null, false, component);
  }

  /**
   * Binds a view that was already inflated from gift_empty, using the default component.
   */
  public static GiftEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftEmptyBinding)bind(component, view, R.layout.gift_empty);
  }
}
