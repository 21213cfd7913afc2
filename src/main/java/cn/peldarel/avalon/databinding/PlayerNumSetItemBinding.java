/*
 * Gives typed ways to create or attach a binding for the player_num_set_item layout and holds its
 * single data variable, a PlayerNumSetDialog.Choice. The implementation supplies setData, which
 * stores the value and schedules a rebind. getData returns whatever was last stored. inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that
 * is already inflated.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the player_num_set_item layout, with the data variable.
 */
public abstract class PlayerNumSetItemBinding extends ViewDataBinding {
  /**
   * Null until setData is called. It is written only by the implementation's setData, and
   * executeBindings reads it to fill the item text.
   */
  @Bindable
  protected cn.peldarel.avalon.game.view.PlayerNumSetDialog.Choice mData;

  /**
   * Only the implementation calls this, and it passes 0 observed fields, because Choice changes
   * are picked up only through setData.
   */
  protected PlayerNumSetItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. A null value is accepted.
   */
  public abstract void setData(@Nullable cn.peldarel.avalon.game.view.PlayerNumSetDialog.Choice data);

  @Nullable
  public cn.peldarel.avalon.game.view.PlayerNumSetDialog.Choice getData() {
    // Returns the stored value without triggering a rebind. It is null before any setData call.
    return mData;
  }

  @NonNull
  public static PlayerNumSetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerNumSetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<PlayerNumSetItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.player_num_set_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerNumSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerNumSetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<PlayerNumSetItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.player_num_set_item, null, false, component);
  }

  public static PlayerNumSetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerNumSetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of player_num_set_item, since the lookup is keyed by
    // that layout id.
    return (PlayerNumSetItemBinding)bind(component, view, cn.peldarel.avalon.R.layout.player_num_set_item);
  }
}
