/*
 * Gives typed access to the back button, title text and recycler list of the wheel_record_dialog
 * layout. It declares no bindable variable, so the binding only holds view references. Instances
 * come from the static inflate and bind methods, each of which passes R.layout.wheel_record_dialog
 * to the ViewDataBinding base class.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class WheelRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final EmojiTextView title;

  protected WheelRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, CommonRecyclerView list, EmojiTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static WheelRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that the deprecated four-argument form does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WheelRecordDialogBinding>inflateInternal(inflater, R.layout.wheel_record_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WheelRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller gets a detached root and must add it to
    // a hierarchy itself.
    return ViewDataBinding.<WheelRecordDialogBinding>inflateInternal(inflater, R.layout.wheel_record_dialog, null, false, component);
  }

  public static WheelRecordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelRecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wheel_record_dialog.
    return (WheelRecordDialogBinding)bind(component, view, R.layout.wheel_record_dialog);
  }
}
