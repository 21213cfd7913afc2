/*
 * Declares the typed binding for the item_skill_noble layout, with one bindable variable, data, of
 * type Noble. The subclass setter stores the value in mData and requests a rebind, and getData
 * returns the last stored value. All inflate and bind overloads reach ViewDataBinding's
 * inflateInternal or bind for the item_skill_noble layout id. Those without a component argument
 * use DataBindingUtil's default component.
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
 * Binding for the item_skill_noble layout, with the data variable.
 */
public abstract class ItemSkillNobleBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.avalon.data.Noble mData;

  protected ItemSkillNobleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind, so the text view updates on the next
   * binding pass rather than during this call.
   */
  public abstract void setData(@Nullable cn.peldarel.avalon.data.Noble data);

  @Nullable
  public cn.peldarel.avalon.data.Noble getData() {
    return mData;
  }

  @NonNull
  public static ItemSkillNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkillNobleBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.item_skill_noble, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout_ parameters wait
    // until it is added to a parent.
    return ViewDataBinding.<ItemSkillNobleBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.item_skill_noble, null, false, component);
  }

  public static ItemSkillNobleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillNobleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_skill_noble layout.
    return (ItemSkillNobleBinding)bind(component, view, cn.peldarel.avalon.R.layout.item_skill_noble);
  }
}
