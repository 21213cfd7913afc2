/*
 * Binds the effects_portrait layout, exposing the portrait image and holding two bindable inputs:
 * a User in mUser and the selected EffectsItem in mItemSelected. Each input is set through an
 * abstract setter that the subclass implements. Each is read back with a getter, which returns
 * null until the input is set. The inflate and bind overloads target R.layout.effects_portrait.
 * When no component is passed, they use DataBindingUtil.getDefaultComponent().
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
import cn.peldarel.avalon.data.EffectsItem;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

public abstract class EffectsPortraitBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;

  /**
   * The subclass registers this User as an observable, so its property changes can trigger a
   * rebind.
   */
  @Bindable
  protected User mUser;

  /**
   * Only the setter changes this reference; the item is not observed.
   */
  @Bindable
  protected EffectsItem mItemSelected;

  protected EffectsPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setItemSelected(@Nullable EffectsItem ItemSelected);

  @Nullable
  public EffectsItem getItemSelected() {
    return mItemSelected;
  }

  @NonNull
  public static EffectsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EffectsPortraitBinding>inflateInternal(inflater, R.layout.effects_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static EffectsPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so attaching the returned root view is left to the caller.
    return ViewDataBinding.<EffectsPortraitBinding>inflateInternal(inflater, R.layout.effects_portrait, null, false, component);
  }

  public static EffectsPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EffectsPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from effects_portrait.
    return (EffectsPortraitBinding)bind(component, view, R.layout.effects_portrait);
  }
}
