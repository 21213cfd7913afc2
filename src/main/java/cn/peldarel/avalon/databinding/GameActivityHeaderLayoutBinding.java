/*
 * Declares the binding for the game header layout. It holds public final references to its views
 * with ids, with hostInfo as the nested binding of an included portrait layout. It also holds two
 * bindable variables, a host User and a Zroom, whose setters a subclass supplies. Every inflate
 * and bind overload resolves to inflateInternal or bind with R.layout.game_activity_header_layout,
 * using the default component when none is passed, and casts the result to this type. The getters
 * return whatever the setters last stored.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.Zroom;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.game.view.LiveMemberView;
import cn.peldarel.widget.DrawableCenterText;

public abstract class GameActivityHeaderLayoutBinding extends ViewDataBinding {
  /**
   * A binding object, not a view; the included layout's views are reached through its own fields.
   */
  @NonNull
  public final LiveUserPortraitLayoutBinding hostInfo;

  @NonNull
  public final LinearLayout llChangeRoom;

  @NonNull
  public final TextView spectator;

  @NonNull
  public final LiveMemberView spectators;

  @NonNull
  public final TextView tvAudience;

  @NonNull
  public final DrawableCenterText zcode;

  @Bindable
  protected User mHost;

  @Bindable
  protected Zroom mZRoom;

  protected GameActivityHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LiveUserPortraitLayoutBinding hostInfo, LinearLayout llChangeRoom,
      TextView spectator, LiveMemberView spectators, TextView tvAudience,
      DrawableCenterText zcode) {
    // The local field count sizes the superclass's table of observed objects. The rest of the
    // constructor only stores the references.
    super(_bindingComponent, _root, _localFieldCount);
    this.hostInfo = hostInfo;
    this.llChangeRoom = llChangeRoom;
    this.spectator = spectator;
    this.spectators = spectators;
    this.tvAudience = tvAudience;
    this.zcode = zcode;
  }

  public abstract void setHost(@Nullable User host);

  @Nullable
  public User getHost() {
    return mHost;
  }

  public abstract void setZRoom(@Nullable Zroom zRoom);

  @Nullable
  public Zroom getZRoom() {
    return mZRoom;
  }

  @NonNull
  public static GameActivityHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityHeaderLayoutBinding>inflateInternal(inflater, R.layout.game_activity_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GameActivityHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params from the layout file are not resolved
    // against any container.
    return ViewDataBinding.<GameActivityHeaderLayoutBinding>inflateInternal(inflater, R.layout.game_activity_header_layout, null, false, component);
  }

  @NonNull
  public static GameActivityHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view already inflated from this layout rather than inflating a new one.
    return (GameActivityHeaderLayoutBinding)bind(component, view, R.layout.game_activity_header_layout);
  }
}
