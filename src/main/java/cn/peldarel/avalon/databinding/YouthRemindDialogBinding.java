/*
 * Declares the views of the youth_remind_dialog layout, three text views and a close ImageView,
 * with static factories that inflate the layout or bind to an existing root. Inflate overloads end
 * in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, each with this
 * layout id and the default DataBindingComponent unless a component is passed. A concrete subclass
 * finds the views and passes them to the constructor.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public abstract class YouthRemindDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btnIKnow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView remind;

  /**
   * The four views are stored once as final fields, in the order the subclass passes them.
   */
  protected YouthRemindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, TextView btnIKnow, ImageView close, TextView remind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnIKnow = btnIKnow;
    this.close = close;
    this.remind = remind;
  }

  @NonNull
  public static YouthRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouthRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YouthRemindDialogBinding>inflateInternal(inflater, R.layout.youth_remind_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static YouthRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouthRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<YouthRemindDialogBinding>inflateInternal(inflater, R.layout.youth_remind_dialog, null, false, component);
  }

  public static YouthRemindDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouthRemindDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (YouthRemindDialogBinding)bind(component, view, R.layout.youth_remind_dialog);
  }
}
