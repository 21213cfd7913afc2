/*
 * Gives typed access to the views of the smelt_confirm_dialog layout: the title, the content, a
 * hint, and the cancel, confirm and close controls. It also holds a SmeltItem. setData is left to
 * the concrete subclass, and getData returns the stored item or null. The static inflate and bind
 * overloads return the binding; those without a component use DataBindingUtil's default.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.SmeltItem;

public abstract class SmeltConfirmDialogBinding extends ViewDataBinding {
  @NonNull public final TextView btnCancel;

  /**
   * An ImageView, unlike the text views used for cancel and confirm.
   */
  @NonNull public final ImageView btnClose;

  @NonNull public final TextView btnConfirm;

  @NonNull public final TextView content;

  @NonNull public final TextView hint1;

  @NonNull public final TextView title;

  /**
   * Marked bindable, but the concrete setData assigns it without notifying property callbacks.
   */
  @Bindable protected SmeltItem mData;

  protected SmeltConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ImageView btnClose, TextView btnConfirm, TextView content, TextView hint1,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.hint1 = hint1;
    this.title = title;
  }

  /**
   * Accepts null; the implementation only assigns the field.
   */
  public abstract void setData(@Nullable SmeltItem Data);

  @Nullable
  public SmeltItem getData() {
    return mData;
  }

  @NonNull
  public static SmeltConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmeltConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by R.layout.smelt_confirm_dialog, and the library creates the concrete
    // binding for it.
    return ViewDataBinding.<SmeltConfirmDialogBinding>inflateInternal(inflater, R.layout.smelt_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SmeltConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmeltConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmeltConfirmDialogBinding>inflateInternal(inflater, R.layout.smelt_confirm_dialog, null, false, component);
  }

  /**
   * Attaches to a view already inflated from smelt_confirm_dialog, without inflating again.
   */
  public static SmeltConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmeltConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmeltConfirmDialogBinding)bind(component, view, R.layout.smelt_confirm_dialog);
  }
}
