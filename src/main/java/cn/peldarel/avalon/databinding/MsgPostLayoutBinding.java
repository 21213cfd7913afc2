/*
 * Declares the message post layout's binding: one exposed view, the myCoin text view, and two
 * bindable variables, a User and a hint String. Each variable has an abstract setter for the
 * subclass and a getter that returns the last value set. Instances come from inflate, which loads
 * R.layout.msg_post_layout, or from bind on a view already inflated from it.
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

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;

public abstract class MsgPostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView myCoin;

  /**
   * Last User given to setUser, or null; getUser returns it as stored.
   */
  @Bindable
  protected User mUser;

  /**
   * Last hint given to setHint, or null until set.
   */
  @Bindable
  protected String mHint;

  /**
   * myCoin is the only view exposed; the subclass supplies it from the inflated tree.
   */
  protected MsgPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCoin = myCoin;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static MsgPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set application-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgPostLayoutBinding>inflateInternal(inflater, R.layout.msg_post_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MsgPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<MsgPostLayoutBinding>inflateInternal(inflater, R.layout.msg_post_layout, null, false, component);
  }

  public static MsgPostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding returning the subclass for R.layout.msg_post_layout.
    return (MsgPostLayoutBinding)bind(component, view, R.layout.msg_post_layout);
  }
}
