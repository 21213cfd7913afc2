/*
 * Abstract binding for the view_live_room_bg_image layout, carrying one bindable String that holds
 * the background SVGA URL. The concrete class implements setBgSvgaUrl and must store the value in
 * mBgSvgaUrl for the getter to return it. Every static inflate and bind overload ends in
 * inflateInternal or the base bind with this layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewLiveRoomBgImageBinding extends ViewDataBinding {
  @Bindable
  protected String mBgSvgaUrl;

  protected ViewLiveRoomBgImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBgSvgaUrl(@Nullable String bgSvgaUrl);

  @Nullable
  public String getBgSvgaUrl() {
    return mBgSvgaUrl;
  }

  @NonNull
  public static ViewLiveRoomBgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveRoomBgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveRoomBgImageBinding>inflateInternal(inflater, R.layout.view_live_room_bg_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveRoomBgImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveRoomBgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not attached to any view
    // group.
    return ViewDataBinding.<ViewLiveRoomBgImageBinding>inflateInternal(inflater, R.layout.view_live_room_bg_image, null, false, component);
  }

  public static ViewLiveRoomBgImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveRoomBgImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from view_live_room_bg_image.
    return (ViewLiveRoomBgImageBinding)bind(component, view, R.layout.view_live_room_bg_image);
  }
}
