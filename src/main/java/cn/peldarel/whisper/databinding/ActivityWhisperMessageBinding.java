/*
 * Gives typed access to the single list view of the activity_whisper_message layout, with no
 * bindable variables. Each inflate and bind overload resolves R.layout.activity_whisper_message
 * through ViewDataBinding, so the concrete subclass is chosen from that layout id.
 */
package cn.peldarel.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.R;
import cn.peldarel.widget.recyclerview.CommonRecyclerView;

public abstract class ActivityWhisperMessageBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  /**
   * The subclass passes a local field count of 0, since nothing here is observed, and takes the
   * list from bindings slot 1.
   */
  protected ActivityWhisperMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Delegates with the default binding component; the four-argument overload does the inflation.
   */
  @NonNull
  public static ActivityWhisperMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhisperMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_whisper_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
   */
  @NonNull
  public static ActivityWhisperMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhisperMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_whisper_message, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from activity_whisper_message.
   */
  @NonNull
  public static ActivityWhisperMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhisperMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWhisperMessageBinding)bind(component, view, R.layout.activity_whisper_message);
  }
}
