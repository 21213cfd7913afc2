/*
 * Holds typed references to the four views of the open game dialog layout: two AppCompatButtons, a
 * close ImageButton and a title TextView. It declares no bindable variables, so the binding only
 * exposes views. Callers either inflate R.layout.open_game_dialog with inflate or attach to an
 * existing view with bind. The overloads without a component pass the default component on to the
 * deprecated ones.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public abstract class OpenGameDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final TextView title;

  /**
   * Only stores the four view references. The subclass passes a local field count of 0 because
   * nothing in this layout is observed.
   */
  protected OpenGameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelBtn, ImageButton close, AppCompatButton confirmBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.title = title;
  }

  @NonNull
  public static OpenGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<OpenGameDialogBinding>inflateInternal(inflater, R.layout.open_game_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OpenGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenGameDialogBinding>inflateInternal(inflater, R.layout.open_game_dialog, null, false, component);
  }

  @NonNull
  public static OpenGameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenGameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from open_game_dialog.
    return (OpenGameDialogBinding) bind(component, view, R.layout.open_game_dialog);
  }
}
