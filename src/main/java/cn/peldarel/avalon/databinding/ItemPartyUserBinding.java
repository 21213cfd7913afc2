/*
 * Declares the binding for the item_party_user layout, exposing the portrait image and an SVGA
 * view, and holding two bindable values: the LivePostionUser for the seat and a Boolean isHost
 * flag. Both setters are abstract, so the subclass defines how the two values reach the views. The
 * static inflate methods build the tree from R.layout.item_party_user and the bind methods wrap an
 * existing one; the shorter overloads supply DataBindingUtil's default component.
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
import cn.peldarel.avalon.data.LivePostionUser;
import cn.peldarel.avalon.widget.BBSVGAImageView;
import cn.peldarel.widget.BBImageView;

public abstract class ItemPartyUserBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final BBSVGAImageView portraitBg;

  /**
   * The seat's user as last given to setData; null until set.
   */
  @Bindable
  protected LivePostionUser mData;

  /**
   * A boxed Boolean, so it is null until setIsHost is called; callers unboxing getIsHost must
   * handle that.
   */
  @Bindable
  protected Boolean mIsHost;

  /**
   * Stores the two views found by the subclass; it does no lookup itself.
   */
  protected ItemPartyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portrait, BBSVGAImageView portraitBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
    this.portraitBg = portraitBg;
  }

  public abstract void setData(@Nullable LivePostionUser Data);

  @Nullable
  public LivePostionUser getData() {
    return mData;
  }

  public abstract void setIsHost(@Nullable Boolean IsHost);

  @Nullable
  public Boolean getIsHost() {
    return mIsHost;
  }

  @NonNull
  public static ItemPartyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyUserBinding>inflateInternal(inflater, R.layout.item_party_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartyUserBinding>inflateInternal(inflater, R.layout.item_party_user, null, false, component);
  }

  public static ItemPartyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an item_party_user tree; the result is cast to this type.
   */
  @Deprecated
  public static ItemPartyUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartyUserBinding)bind(component, view, R.layout.item_party_user);
  }
}
