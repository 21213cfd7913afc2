/*
 * Provides a typed holder for the switch_account_fragment layout. It exposes that layout's back
 * button, title text and recycler view as final fields, and offers static inflate and bind
 * factories to create it. Overloads without a component look up DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which builds the concrete subclass.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class SwitchAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final CommonRecyclerView recyclerview;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views that the subclass passes in. _localFieldCount goes to ViewDataBinding
   * unchanged, and the final fields stay fixed for the life of the binding.
   */
  protected SwitchAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, CommonRecyclerView recyclerview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @NonNull
  public static SwitchAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SwitchAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the inflated view root's layout parameters but
    // does not add it to root.
    return ViewDataBinding.<SwitchAccountFragmentBinding>inflateInternal(inflater, R.layout.switch_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SwitchAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree stays detached, so the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<SwitchAccountFragmentBinding>inflateInternal(inflater, R.layout.switch_account_fragment, null, false, component);
  }

  public static SwitchAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SwitchAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build around the existing view, and the
    // result is cast to this type.
    return (SwitchAccountFragmentBinding)bind(component, view, R.layout.switch_account_fragment);
  }
}
