/*
 * Declares the views and the single data variable of the party_item layout, plus static factories
 * that inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument forwards to its deprecated counterpart with the default component.
 * inflateInternal and bind then return the concrete binding for R.layout.party_item, whose setData
 * does the actual view updates.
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
import cn.peldarel.widget.BBImageView;

public abstract class PartyItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;

  @Bindable
  protected PartyItem mData;

  protected PartyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
  }

  public abstract void setData(@Nullable PartyItem data);

  @Nullable
  public PartyItem getData() {
    return mData;
  }

  @NonNull
  public static PartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyItemBinding>inflateInternal(inflater, R.layout.party_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached and the
    // caller must add it somewhere.
    return ViewDataBinding.<PartyItemBinding>inflateInternal(inflater, R.layout.party_item, null, false, component);
  }

  public static PartyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by the party_item layout id; the cast assumes the view
    // came from that layout.
    return (PartyItemBinding)bind(component, view, R.layout.party_item);
  }
}
