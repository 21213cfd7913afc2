/*
 * Base binding type for the add_account_item layout. It exposes one view, icon, typed only as
 * View, and one bindable variable, mData, of type User. The static inflate and bind methods
 * resolve R.layout.add_account_item through ViewDataBinding, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers set the user through
 * the abstract setData and read it back with getData.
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

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;

public abstract class AddAccountItemBinding extends ViewDataBinding {
  // getters to expose binding variables
  public User getData() {
    // Returns the User last passed to setData, or null before any call.
    return (User) mData;
  }

  // declare bindable views
   public final View icon;
  // bound field variables
   @Bindable
   protected User mData;

  protected AddAccountItemBinding(Object bindingComponent, View root, int localFieldCount, View icon) {
    super(bindingComponent,root, localFieldCount);
    this.icon = icon;
  }

  @Nullable
  public static AddAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent. The result is marked nullable.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static AddAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (AddAccountItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_account_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static AddAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AddAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, and the result is marked non-null.
    return (AddAccountItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_account_item, null, false, bindingComponent);
  }

  @NonNull
  public static AddAccountItemBinding bind(@NonNull View view) {
    // view must be the root of an add_account_item layout, because the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static AddAccountItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AddAccountItemBinding)bind(bindingComponent, view, R.layout.add_account_item);
  }

  /**
   * Implementations store the user and schedule a rebind, so the views reflect it on the next
   * binding pass.
   */
  public abstract void setData(User data);

}
