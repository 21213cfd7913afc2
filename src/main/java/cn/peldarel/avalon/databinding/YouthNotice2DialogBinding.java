/*
 * Declares the views of the youth_notice2_dialog layout, three text views, and offers static
 * factories that either inflate that layout or attach to a root already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and every bind overload
 * ends in ViewDataBinding.bind, each using the default DataBindingComponent unless one is passed.
 * A concrete subclass finds the views, hands them to the constructor and supplies the binding
 * logic.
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

public abstract class YouthNotice2DialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView remind;

  /**
   * The fields are final and set once here, from the views the subclass found in the layout.
   */
  protected YouthNotice2DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExit, TextView btnOk, TextView remind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnOk = btnOk;
    this.remind = remind;
  }

  @NonNull
  public static YouthNotice2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouthNotice2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YouthNotice2DialogBinding>inflateInternal(inflater, R.layout.youth_notice2_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static YouthNotice2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouthNotice2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YouthNotice2DialogBinding>inflateInternal(inflater, R.layout.youth_notice2_dialog, null, false, component);
  }

  public static YouthNotice2DialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouthNotice2DialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id on the given view is cast to this type.
    return (YouthNotice2DialogBinding)bind(component, view, R.layout.youth_notice2_dialog);
  }
}
