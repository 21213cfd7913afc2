/*
 * Abstract binding for widget_portrait_edit that exposes its CommonRecyclerView as the public
 * field recyclerView and holds a bindable Boolean mIsEditable. The inflate and bind factories
 * resolve the layout through R.layout.widget_portrait_edit, passing the default component when
 * none is given. setIsEditable is supplied by the subclass.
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
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class WidgetPortraitEditBinding extends ViewDataBinding {
  @NonNull
  public static WidgetPortraitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPortraitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with an explicit parent; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<WidgetPortraitEditBinding>inflateInternal(inflater, R.layout.widget_portrait_edit, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPortraitEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPortraitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetPortraitEditBinding>inflateInternal(inflater, R.layout.widget_portrait_edit, null, false, component);
  }

  public static WidgetPortraitEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPortraitEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the cast yields this abstract type.
    return (WidgetPortraitEditBinding)bind(component, view, R.layout.widget_portrait_edit);
  }

  /**
   * Final, and set once in the constructor from the mapped views.
   */
  public final CommonRecyclerView recyclerView;

  protected WidgetPortraitEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view found at its bindings index.
    this.recyclerView = recyclerView;
  }

  public Boolean getIsEditable() {
    // A boxed Boolean, so null is possible before any value is set.
    return mIsEditable;
  }

  public abstract void setIsEditable(@Nullable Boolean IsEditable);
  @Bindable
  protected Boolean mIsEditable;
}
