/*
 * Exposes the list container, its three item text views and a cancel text view of the
 * common_item_dialog_layout layout as typed fields. Static inflate and bind factories return
 * bindings for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in the base bind, both given the same layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.peldarel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.base.R;

public abstract class CommonItemDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final LinearLayout list;

  /**
   * Only stores the references a subclass supplies; the argument order is cancel, item1, item2,
   * item3 and then the list container.
   */
  protected CommonItemDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView item1, TextView item2, TextView item3,
      LinearLayout list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.list = list;
  }

  @NonNull
  public static CommonItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; otherwise it
    // stays detached.
    return ViewDataBinding.<CommonItemDialogLayoutBinding>inflateInternal(inflater, R.layout.common_item_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the result has no parent and no parent layout
    // params.
    return ViewDataBinding.<CommonItemDialogLayoutBinding>inflateInternal(inflater, R.layout.common_item_dialog_layout, null, false, component);
  }

  public static CommonItemDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated
    // common_item_dialog_layout.
    return (CommonItemDialogLayoutBinding)bind(component, view, R.layout.common_item_dialog_layout);
  }
}
