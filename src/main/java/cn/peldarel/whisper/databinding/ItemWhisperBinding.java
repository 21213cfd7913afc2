package cn.peldarel.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.User;
import cn.peldarel.whisper.IWhisperMoreCallback;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.widget.DrawableCenterText;

/**
 * Abstract binding for the item_whisper layout. It holds the included head binding and the like
 * view, and it keeps the four bindable variables read when the views are rebound.
 */
public abstract class ItemWhisperBinding extends ViewDataBinding {
  /**
   * Binding of the included item_whisper_head layout. The subclass rebinds it together with this
   * item.
   */
  @NonNull
  public final ItemWhisperHeadBinding whisperHead;

  /**
   * Like counter view. Its text shows the like count, and its left drawable shows whether the
   * whisper is liked.
   */
  @NonNull
  public final DrawableCenterText zan;

  /**
   * Setting this value drives the reply count, the like count, the like icon and the head binding.
   */
  @Bindable
  protected WhisperData mWhisper;

  @Bindable
  protected User mUser;

  @Bindable
  protected IWhisperMoreCallback mCallback;

  /**
   * Binding passed to the like click handler when the like view is tapped.
   */
  @Bindable
  protected ViewDataBinding mTemp;

  /**
   * The local field count sizes the observable-tracking slots. Valid slot ids run from 0 to one
   * less than the count.
   */
  protected ItemWhisperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemWhisperHeadBinding whisperHead, DrawableCenterText zan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whisperHead = whisperHead;
    this.zan = zan;
  }

  public abstract void setWhisper(@Nullable WhisperData whisper);

  @Nullable
  public WhisperData getWhisper() {
    return mWhisper;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setCallback(@Nullable IWhisperMoreCallback callback);

  @Nullable
  public IWhisperMoreCallback getCallback() {
    return mCallback;
  }

  public abstract void setTemp(@Nullable ViewDataBinding temp);

  @Nullable
  public ViewDataBinding getTemp() {
    return mTemp;
  }

  /**
   * Inflates item_whisper with the default binding component.
   */
  @NonNull
  public static ItemWhisperBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemWhisperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_whisper. Any other layout id would give a binding of the wrong
    // type.
    return ViewDataBinding.<ItemWhisperBinding>inflateInternal(inflater, R.layout.item_whisper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhisperBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemWhisperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params are not taken from a container.
    return ViewDataBinding.<ItemWhisperBinding>inflateInternal(inflater, R.layout.item_whisper, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_whisper, using the default component.
   */
  public static ItemWhisperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component) instead;
   */
  @Deprecated
  public static ItemWhisperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_whisper. A view from another layout fails here.
    return (ItemWhisperBinding)bind(component, view, R.layout.item_whisper);
  }
}
