/*
 * Typed data binding for the youth notice dialog layout, exposing its two text views, btnOk and
 * remind. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.youth_notice_dialog, and the bind overloads wrap a view that has already been inflated.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class YouthNoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView remind;

  /**
   * Receives views the concrete subclass has already located, so the fields are set once here and
   * never reassigned.
   */
  protected YouthNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView remind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.remind = remind;
  }

  @NonNull
  public static YouthNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouthNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YouthNoticeDialogBinding>inflateInternal(inflater, R.layout.youth_notice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static YouthNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouthNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root has no layout params from a
    // container.
    return ViewDataBinding.<YouthNoticeDialogBinding>inflateInternal(inflater, R.layout.youth_notice_dialog, null, false, component);
  }

  public static YouthNoticeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouthNoticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind, which checks the view against this layout id, and casts
    // the result to this type.
    return (YouthNoticeDialogBinding)bind(component, view, R.layout.youth_notice_dialog);
  }
}
