/*
 * Base binding for one row of the list dialog. It exposes the row's content text view and a
 * bindable String, data, that the concrete class writes into that view. getData returns the last
 * value stored by setData, which subclasses implement. The inflate and bind overloads are all tied
 * to R.layout.list_dialog_item and fill in DataBindingUtil's default component when none is given.
 */
package cn.peldarel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.base.R;

public abstract class ListDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @Bindable
  protected String mData;

  protected ListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @Nullable
  public String getData() {
    // Returns the stored value, which is null until setData is called.
    return mData;
  }

  /**
   * Left abstract so the implementation can store the value, mark it dirty and schedule the text
   * update in one call.
   */
  public abstract void setData(@Nullable String data);

  @NonNull
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_dialog_item, parent, attachToParent)
   */
  @NonNull
  @Deprecated
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_dialog_item under root, honoring attachToRoot, and
    // casts the binding to this type.
    return ViewDataBinding.<ListDialogItemBinding>inflateInternal(inflater, R.layout.list_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_dialog_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row view is returned detached.
    return ViewDataBinding.<ListDialogItemBinding>inflateInternal(inflater, R.layout.list_dialog_item, null, false, component);
  }

  public static ListDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create for a view already inflated from
    // list_dialog_item.
    return (ListDialogItemBinding)bind(component, view, R.layout.list_dialog_item);
  }
}
