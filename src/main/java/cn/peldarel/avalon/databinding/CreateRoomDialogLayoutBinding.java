/*
 * Gives typed access to eight views of the create_room_dialog_layout layout (four
 * AppCompatButtons, two TextViews, an ImageView and a LinearLayout) and holds one bindable
 * AppConfig. A subclass passes in the resolved views and implements setAppConfig, while
 * getAppConfig returns the stored field. Every inflate and bind overload ends in the library's
 * inflateInternal or bind call with R.layout.create_room_dialog_layout, and uses the default
 * component when the caller supplies none.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.AppConfig;

public abstract class CreateRoomDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cardAssistantRoom;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatButton lancelotRoom;

  @NonNull
  public final LinearLayout passwordRoom;

  @NonNull
  public final TextView pwdDesc;

  @NonNull
  public final AppCompatButton videoRoom;

  @NonNull
  public final AppCompatButton voiceRoom;

  /**
   * Written by the subclass's setAppConfig and returned unchanged by getAppConfig, null included.
   */
  @Bindable
  protected AppConfig mAppConfig;

  /**
   * The argument order must match the subclass's call; the views stay fixed for the binding's
   * lifetime, and _localFieldCount sizes the base class's tracking of observed objects.
   */
  protected CreateRoomDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cardAssistantRoom, TextView content, ImageView icon,
      AppCompatButton lancelotRoom, LinearLayout passwordRoom, TextView pwdDesc,
      AppCompatButton videoRoom, AppCompatButton voiceRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAssistantRoom = cardAssistantRoom;
    this.content = content;
    this.icon = icon;
    this.lancelotRoom = lancelotRoom;
    this.passwordRoom = passwordRoom;
    this.pwdDesc = pwdDesc;
    this.videoRoom = videoRoom;
    this.voiceRoom = voiceRoom;
  }

  /**
   * The implementation decides whether a new config schedules a rebind; the getter only returns
   * the stored value.
   */
  public abstract void setAppConfig(@Nullable AppConfig AppConfig);

  @Nullable
  public AppConfig getAppConfig() {
    return mAppConfig;
  }

  @NonNull
  public static CreateRoomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, which only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CreateRoomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateRoomDialogLayoutBinding>inflateInternal(inflater, R.layout.create_room_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreateRoomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CreateRoomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateRoomDialogLayoutBinding>inflateInternal(inflater, R.layout.create_room_dialog_layout, null, false, component);
  }

  @NonNull
  public static CreateRoomDialogLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from create_room_dialog_layout; the component overload casts the
    // base class result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static CreateRoomDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateRoomDialogLayoutBinding)bind(component, view, R.layout.create_room_dialog_layout);
  }
}
