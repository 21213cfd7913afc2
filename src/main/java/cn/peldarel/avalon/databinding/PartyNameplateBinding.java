/*
 * Declares the binding for the party_nameplate layout and exposes its name text view and its
 * picture image view. Static factories either inflate that layout or wrap a view already inflated
 * from it. The concrete subclass fills the two fields from the views it maps, and the factory
 * overloads without a component pass the DataBindingUtil default component.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public abstract class PartyNameplateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameplateName;

  @NonNull
  public final ImageView nameplatePic;

  protected PartyNameplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameplateName, ImageView nameplatePic) {
    // _localFieldCount is the number of observed fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameplateName = nameplateName;
    this.nameplatePic = nameplatePic;
  }

  @NonNull
  public static PartyNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, root still supplies layout params for the inflated root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyNameplateBinding>inflateInternal(inflater, R.layout.party_nameplate, root, attachToRoot, component);
  }

  @NonNull
  public static PartyNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the XML root view are not applied.
    return ViewDataBinding.<PartyNameplateBinding>inflateInternal(inflater, R.layout.party_nameplate, null, false, component);
  }

  public static PartyNameplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyNameplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a party_nameplate layout.
    return (PartyNameplateBinding)bind(component, view, R.layout.party_nameplate);
  }
}
