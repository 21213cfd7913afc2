/*
 * Exposes the CommonRecyclerView of R.layout.wish_party_dialog and a bindable PartyItem, with
 * factory methods to inflate the layout or bind an existing view. Each overload without a
 * component argument forwards to one that passes DataBindingUtil.getDefaultComponent(), and those
 * delegate to ViewDataBinding. setData is abstract, so a subclass decides how the item reaches the
 * views.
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
import cn.peldarel.avalon.card.data.PartyItem;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class WishPartyDialogBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerview;

  /**
   * Set through the subclass's setData; getData hands it back and may return null.
   */
  @Bindable
  protected PartyItem mData;

  /**
   * The recycler view comes from the subclass's bindings array; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected WishPartyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setData(@Nullable PartyItem data);

  @Nullable
  public PartyItem getData() {
    return mData;
  }

  @NonNull
  public static WishPartyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishPartyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishPartyDialogBinding>inflateInternal(inflater, R.layout.wish_party_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WishPartyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishPartyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent against which to resolve the root's layout attributes.
    return ViewDataBinding.<WishPartyDialogBinding>inflateInternal(inflater, R.layout.wish_party_dialog, null, false, component);
  }

  public static WishPartyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishPartyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view belongs to R.layout.wish_party_dialog.
    return (WishPartyDialogBinding)bind(component, view, R.layout.wish_party_dialog);
  }
}
