package cn.peldarel.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.IWhisperMoreCallback;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.widget.BBImageView;

/**
 * Abstract binding for item_whisper_head. It exposes the grade text and the whisper image.
 */
public abstract class ItemWhisperHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView grade;

  @NonNull
  public final BBImageView whisperImg;

  /**
   * Setting this value drives the author row, the time text and the picture.
   */
  @Bindable
  protected WhisperData mWhisper;

  /**
   * Called by the more button in the head.
   */
  @Bindable
  protected IWhisperMoreCallback mCallback;

  /**
   * The local field count sizes the observable-tracking slots.
   */
  protected ItemWhisperHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView grade, BBImageView whisperImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grade = grade;
    this.whisperImg = whisperImg;
  }

  public abstract void setWhisper(@Nullable WhisperData whisper);

  @Nullable
  public WhisperData getWhisper() {
    return mWhisper;
  }

  public abstract void setCallback(@Nullable IWhisperMoreCallback callback);

  @Nullable
  public IWhisperMoreCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemWhisperHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToParent, component)
   *             instead;
   */
  @NonNull
  @Deprecated
  public static ItemWhisperHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_whisper_head.
    return ViewDataBinding.<ItemWhisperHeadBinding>inflateInternal(inflater, R.layout.item_whisper_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhisperHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, component) instead;
   */
  @NonNull
  @Deprecated
  public static ItemWhisperHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params are not taken from a container.
    return ViewDataBinding.<ItemWhisperHeadBinding>inflateInternal(inflater, R.layout.item_whisper_head, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_whisper_head.
   */
  public static ItemWhisperHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component) instead;
   */
  @Deprecated
  public static ItemWhisperHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_whisper_head.
    return (ItemWhisperHeadBinding)bind(component, view, R.layout.item_whisper_head);
  }
}
