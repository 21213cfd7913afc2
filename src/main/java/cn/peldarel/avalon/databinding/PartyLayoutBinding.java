/*
 * Declares the party_layout binding: a nested host binding, a recycler list, and two variables, a
 * PartyInfo and a nullable Integer sub type, whose setters are left to the concrete class. The
 * static factories inflate party_layout or attach to a view inflated from it. Overloads without a
 * component pass the default component on to the deprecated ones.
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
import cn.peldarel.avalon.data.PartyInfo;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class PartyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ItemPartyUserBinding host;

  @NonNull
  public final CommonRecyclerView list;

  @Bindable
  protected PartyInfo mPartyInfo;

  /**
   * A boxed Integer, so the sub type can be null when none has been set.
   */
  @Bindable
  protected Integer mPartySubType;

  protected PartyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPartyUserBinding host, CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.host = host;
    this.list = list;
  }

  public abstract void setPartyInfo(@Nullable PartyInfo partyInfo);

  @Nullable
  public PartyInfo getPartyInfo() {
    return mPartyInfo;
  }

  public abstract void setPartySubType(@Nullable Integer partySubType);

  @Nullable
  public Integer getPartySubType() {
    return mPartySubType;
  }

  @NonNull
  public static PartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the view layout params from that parent without
    // adding it.
    return ViewDataBinding.<PartyLayoutBinding>inflateInternal(inflater, R.layout.party_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<PartyLayoutBinding>inflateInternal(inflater, R.layout.party_layout, null, false, component);
  }

  public static PartyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from party_layout.
    return (PartyLayoutBinding)bind(component, view, R.layout.party_layout);
  }
}
