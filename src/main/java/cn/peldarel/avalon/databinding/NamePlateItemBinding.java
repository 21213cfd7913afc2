/*
 * Abstract data-binding class for the name_plate_item layout. It exposes the namePlatePic image
 * view and keeps a bindable NamePlate in mData. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass R.layout.name_plate_item to ViewDataBinding. setData is abstract, so
 * storing the value and scheduling a rebind is left to the concrete subclass.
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
import cn.peldarel.avalon.data.NamePlate;
import cn.peldarel.widget.BBImageView;

public abstract class NamePlateItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView namePlatePic;

  @Bindable
  protected NamePlate mData;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass shown
   * passes 0.
   */
  protected NamePlateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView namePlatePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.namePlatePic = namePlatePic;
  }

  public abstract void setData(@Nullable NamePlate Data);

  @Nullable
  public NamePlate getData() {
    return mData;
  }

  @NonNull
  public static NamePlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NamePlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<NamePlateItemBinding>inflateInternal(inflater, R.layout.name_plate_item, root, attachToRoot, component);
  }

  @NonNull
  public static NamePlateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NamePlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<NamePlateItemBinding>inflateInternal(inflater, R.layout.name_plate_item, null, false, component);
  }

  public static NamePlateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NamePlateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding type for this layout.
    return (NamePlateItemBinding)bind(component, view, R.layout.name_plate_item);
  }
}
