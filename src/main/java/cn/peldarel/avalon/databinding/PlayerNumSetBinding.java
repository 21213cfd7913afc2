/*
 * Gives typed ways to create or attach a binding for the player_num_set layout and exposes two of
 * its views: close, an ImageView, and recylerview, a RecyclerView. Both fields are final and are
 * set once from the views the implementation maps. inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated.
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
 * Binding for the player_num_set layout.
 */
public abstract class PlayerNumSetBinding extends ViewDataBinding {
  /**
   * Non-null once built, because the implementation casts it from a slot found by R.id.close.
   */
  @NonNull
  public final android.widget.ImageView close;

  /**
   * The name is spelled recylerview, matching the layout id the implementation looks up.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recylerview;

  protected PlayerNumSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      androidx.recyclerview.widget.RecyclerView recylerview) {
    // The superclass is set up first, and then the views are stored in the same order as slots 1
    // and 2 in the implementation.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recylerview = recylerview;
  }

  @NonNull
  public static PlayerNumSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerNumSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only provides layout parameters.
    return ViewDataBinding.<PlayerNumSetBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.player_num_set, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerNumSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerNumSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view.
    return ViewDataBinding.<PlayerNumSetBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.player_num_set, null, false, component);
  }

  public static PlayerNumSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerNumSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of player_num_set, because the lookup uses that layout id.
    return (PlayerNumSetBinding)bind(component, view, cn.peldarel.avalon.R.layout.player_num_set);
  }
}
