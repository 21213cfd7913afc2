/*
 * Typed binding for whisper_empty_layout that exposes its TextView with id tip as a final field.
 * The subclass constructor receives that view from the mapped bindings and passes it in. The
 * static inflate and bind overloads all end in ViewDataBinding with this layout's id, and those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the whisper_empty_layout layout.
 */
public abstract class WhisperEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Callers reach the tip TextView through this field instead of looking it up by id; it is set
   * once, in the constructor.
   */
  @NonNull
  public final android.widget.TextView tip;

  protected WhisperEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
  }

  @NonNull
  public static WhisperEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhisperEmptyLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.whisper_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WhisperEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the inflated root gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<WhisperEmptyLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.whisper_empty_layout, null, false, component);
  }

  public static WhisperEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhisperEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, because the binding found for the layout id is cast to
    // this type.
    return (WhisperEmptyLayoutBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.whisper_empty_layout);
  }
}
