/*
 * Abstract binding type for invite_entrance. It exposes the topContainer LinearLayout as a public
 * final field and holds one bindable variable, data, of type UserProfile. The subclass implements
 * setData; getData returns the stored value. The static inflate and bind overloads pass
 * DataBindingUtil's default component on to the deprecated ones, which call the library with the
 * invite_entrance layout id and return the binding typed as this class.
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
 * Binding for the invite_entrance layout, with the data variable.
 */
public abstract class InviteEntranceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout topContainer;

  @Bindable
  protected cn.peldarel.avalon.data.UserProfile mData;

  protected InviteEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as passed; _localFieldCount comes from the subclass unchanged.
    this.topContainer = topContainer;
  }

  /**
   * Callers should use this rather than writing mData, since the subclass implementation is where
   * any rebind is triggered.
   */
  public abstract void setData(@Nullable cn.peldarel.avalon.data.UserProfile data);

  @Nullable
  public cn.peldarel.avalon.data.UserProfile getData() {
    // Returns the stored profile without copying it.
    return mData;
  }

  @NonNull
  public static InviteEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; either way, the binding wraps the
    // layout's own root.
    return ViewDataBinding.<InviteEntranceBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.invite_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static InviteEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<InviteEntranceBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.invite_entrance, null, false, component);
  }

  public static InviteEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build, and the result is cast to this
    // type.
    return (InviteEntranceBinding)bind(component, view, cn.peldarel.avalon.R.layout.invite_entrance);
  }
}
