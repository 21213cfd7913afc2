/*
 * Exposes the single content text view of the message item layout and the MsgData it shows.
 * Instances come from the static inflate methods or from bind on an existing view, each routed
 * through ViewDataBinding for R.layout.msg_item_view_layout. The subclass implements setData and
 * writes the data's content into the text view.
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
import cn.peldarel.avalon.card.data.MsgData;

public abstract class MsgItemViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Last MsgData given to setData, or null; getData returns it unchanged.
   */
  @Bindable
  protected MsgData mData;

  /**
   * content is the only view the layout exposes; the subclass supplies it after finding it in the
   * inflated tree.
   */
  protected MsgItemViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setData(@Nullable MsgData data);

  @Nullable
  public MsgData getData() {
    return mData;
  }

  @NonNull
  public static MsgItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set application-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemViewLayoutBinding>inflateInternal(inflater, R.layout.msg_item_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<MsgItemViewLayoutBinding>inflateInternal(inflater, R.layout.msg_item_view_layout, null, false, component);
  }

  public static MsgItemViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the subclass registered for
    // R.layout.msg_item_view_layout.
    return (MsgItemViewLayoutBinding)bind(component, view, R.layout.msg_item_view_layout);
  }
}
