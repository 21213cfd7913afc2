/*
 * Base binding for the list dialog layout, exposing its cancel text view and list recycler view as
 * final fields. Every static inflate and bind overload resolves to R.layout.list_dialog. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * matching component-taking overload.
 */
package cn.peldarel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.base.R;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class ListDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final CommonRecyclerView list;

  /**
   * The views arrive already located by the concrete subclass; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.list = list;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_dialog, parent, attachToParent)
   */
  @NonNull
  @Deprecated
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_dialog under root, honoring attachToRoot, and returns
    // the binding cast to this type.
    return ViewDataBinding.<ListDialogBinding>inflateInternal(inflater, R.layout.list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the inflated root detached, for the caller to place.
    return ViewDataBinding.<ListDialogBinding>inflateInternal(inflater, R.layout.list_dialog, null, false, component);
  }

  public static ListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to create for a view already inflated
    // from list_dialog.
    return (ListDialogBinding)bind(component, view, R.layout.list_dialog);
  }
}
