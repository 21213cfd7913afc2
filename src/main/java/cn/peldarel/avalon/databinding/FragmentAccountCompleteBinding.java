/*
 * Gives typed access to four views of the fragment_account_complete layout: two CommonItemContent
 * rows, a BBImageView and a TitleBar. It also holds a User for the layout's expressions. The
 * inflate and bind overloads create the binding, and those without a component pass
 * DataBindingUtil.getDefaultComponent() on. ViewDataBinding then uses the layout id to build the
 * concrete subclass that fills the fields. setData is abstract so that subclass can store mData
 * and schedule a rebind. getData returns the last value stored, null until then.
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
 * Binding for the fragment_account_complete layout, with the data variable.
 */
public abstract class FragmentAccountCompleteBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.avalon.profile.widget.CommonItemContent nickName;

  @NonNull
  public final cn.peldarel.widget.BBImageView portrait;

  @NonNull
  public final cn.peldarel.avalon.profile.widget.CommonItemContent sex;

  @NonNull
  public final cn.peldarel.widget.TitleBar titleBar;

  /**
   * Only setData in the subclass writes this. A direct assignment would not mark the binding
   * dirty, so the views would not follow.
   */
  @Bindable
  protected cn.peldarel.avalon.data.User mData;

  /**
   * nickName and sex share a type, so their order is the only thing keeping them apart. Each
   * argument must line up with the field it fills.
   */
  protected FragmentAccountCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.avalon.profile.widget.CommonItemContent nickName,
      cn.peldarel.widget.BBImageView portrait,
      cn.peldarel.avalon.profile.widget.CommonItemContent sex,
      cn.peldarel.widget.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickName = nickName;
    this.portrait = portrait;
    this.sex = sex;
    this.titleBar = titleBar;
  }

  public abstract void setData(@Nullable cn.peldarel.avalon.data.User data);

  @Nullable
  public cn.peldarel.avalon.data.User getData() {
    return mData;
  }

  @NonNull
  public static FragmentAccountCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view. With attachToRoot true, the
    // view is also added to root.
    return ViewDataBinding.<FragmentAccountCompleteBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.fragment_account_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountCompleteBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.fragment_account_complete, null, false, component);
  }

  /**
   * The view must come from fragment_account_complete, as that layout id picks the binding type.
   */
  public static FragmentAccountCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountCompleteBinding)bind(component, view, cn.peldarel.avalon.R.layout.fragment_account_complete);
  }
}
