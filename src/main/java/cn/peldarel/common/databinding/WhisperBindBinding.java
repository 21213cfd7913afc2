/*
 * Declares the typed binding for the whisper_bind layout, whose only bound variable is a
 * WhisperData held in mWhisper. A concrete subclass implements setWhisper. The static inflate and
 * bind factories load the layout or attach to an existing view through ViewDataBinding, falling
 * back to DataBindingUtil's default component when none is given.
 */
package cn.peldarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.common.R;
import cn.peldarel.whisper.data.WhisperData;

public abstract class WhisperBindBinding extends ViewDataBinding {
  /**
   * Read back by getWhisper and written by the implementation of setWhisper.
   */
  @Bindable
  protected WhisperData mWhisper;

  protected WhisperBindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots that the subclass reserves.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWhisper(@Nullable WhisperData whisper);

  @Nullable
  public WhisperData getWhisper() {
    return mWhisper;
  }

  @NonNull
  public static WhisperBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<WhisperBindBinding>inflateInternal(inflater, R.layout.whisper_bind, root, attachToRoot, component);
  }

  @NonNull
  public static WhisperBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<WhisperBindBinding>inflateInternal(inflater, R.layout.whisper_bind, null, false, component);
  }

  public static WhisperBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhisperBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from whisper_bind and casts the binding the base class
    // returns.
    return (WhisperBindBinding)bind(component, view, R.layout.whisper_bind);
  }
}
