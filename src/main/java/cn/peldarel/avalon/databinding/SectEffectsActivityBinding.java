/*
 * Exposes the back ImageView of the sect_effects_activity layout as a final field and creates
 * bindings for that layout. Callers normally use the inflate or bind overloads without a
 * component; these fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the sect_effects_activity layout id to inflateInternal or to
 * ViewDataBinding's bind.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sect_effects_activity layout.
 */
public abstract class SectEffectsActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  protected SectEffectsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is set once here and stays final for the binding's lifetime, so a different view
    // needs a new binding.
    this.back = back;
  }

  @NonNull
  public static SectEffectsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectEffectsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectEffectsActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.sect_effects_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SectEffectsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectEffectsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same as the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<SectEffectsActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.sect_effects_activity, null, false, component);
  }

  public static SectEffectsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectEffectsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, chooses the binding class returned here.
    return (SectEffectsActivityBinding)bind(component, view, cn.peldarel.avalon.R.layout.sect_effects_activity);
  }
}
