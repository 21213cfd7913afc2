/*
 * Abstract binding for the sect_match_item layout that exposes the arrow image view and holds a
 * SectMatchRankItem as its bindable data. Every static inflate and bind helper ends in
 * ViewDataBinding with R.layout.sect_match_item. The non-deprecated helpers supply
 * DataBindingUtil's default component.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.sect.data.SectMatchRankItem;

public abstract class SectMatchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @Bindable
  protected SectMatchRankItem mData;

  protected SectMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable SectMatchRankItem item);

  @Nullable
  public SectMatchRankItem getData() {
    return mData;
  }

  @NonNull
  public static SectMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, following the
    // usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectMatchItemBinding>inflateInternal(inflater, R.layout.sect_match_item, root, attachToRoot, component);
  }

  @NonNull
  public static SectMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<SectMatchItemBinding>inflateInternal(inflater, R.layout.sect_match_item, null, false, component);
  }

  public static SectMatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectMatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (SectMatchItemBinding)bind(component, view, R.layout.sect_match_item);
  }
}
