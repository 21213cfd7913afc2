/*
 * Gives typed access to an account row: it keeps the nickname TextView and the UserBase shown in
 * the row. Its static factories either inflate the account_item layout or wrap a view already
 * inflated from it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so both routes build the same
 * binding. The concrete subclass supplies setData and the view updates.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.UserBase;

public abstract class AccountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nickName;

  /**
   * Row variable returned by getData; the subclass's setData writes it and also schedules the view
   * refresh.
   */
  @Bindable
  protected UserBase mData;

  protected AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickName = nickName;
  }

  public abstract void setData(@Nullable UserBase data);

  @Nullable
  public UserBase getData() {
    return mData;
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.account_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<AccountItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.account_item, null, false, component);
  }

  public static AccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the account_item layout for the cast to the row binding to hold.
    return (AccountItemBinding)bind(component, view, cn.peldarel.avalon.R.layout.account_item);
  }
}
