/*
 * Provides a typed holder for the view_live layout. It gives direct access to twelve views of
 * differing types, including MsgView, PlayersView, NamePlateRecyclerView and VolumeView widgets
 * and SVGA and Eva animation views. It also holds two bindable variables, a GameStatus and a User.
 * The static inflate and bind factories fill in the default DataBindingComponent and pass the
 * view_live layout id to ViewDataBinding, which builds the concrete subclass. Each variable has an
 * abstract setter, so the subclass can flag it dirty and schedule a rebind, and a getter that
 * returns the stored value or null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.GameStatus;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.game.view.MsgView;
import cn.peldarel.avalon.game.view.NamePlateRecyclerView;
import cn.peldarel.avalon.game.view.PlayersView;
import cn.peldarel.avalon.live.view.VolumeView;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.yyeva.view.EvaAnimViewV3;

public abstract class ViewLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNobelLevel;

  @NonNull
  public final BBImageView logo;

  @NonNull
  public final MsgView msgView;

  @NonNull
  public final TextView name;

  @NonNull
  public final NamePlateRecyclerView nameplate;

  @NonNull
  public final PlayersView players;

  @NonNull
  public final SVGAImageView portraitBg;

  @NonNull
  public final BBImageView portraittest;

  @NonNull
  public final ImageView seqId;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final VolumeView volumeImage;

  @NonNull
  public final EvaAnimViewV3 yyCircle;

  /**
   * mData and mUser are independent: setting one leaves the other untouched, and both start as
   * null.
   */
  @Bindable
  protected GameStatus mData;

  @Bindable
  protected User mUser;

  /**
   * Views arrive in the alphabetical order of the field names, and a subclass must pass them in
   * exactly that order. logo and portraittest are both BBImageView, as are ivNobelLevel and seqId
   * both ImageView, so swapping either pair would still compile.
   */
  protected ViewLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNobelLevel, BBImageView logo, MsgView msgView, TextView name,
      NamePlateRecyclerView nameplate, PlayersView players, SVGAImageView portraitBg,
      BBImageView portraittest, ImageView seqId, LinearLayout userInfo, VolumeView volumeImage,
      EvaAnimViewV3 yyCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNobelLevel = ivNobelLevel;
    this.logo = logo;
    this.msgView = msgView;
    this.name = name;
    this.nameplate = nameplate;
    this.players = players;
    this.portraitBg = portraitBg;
    this.portraittest = portraittest;
    this.seqId = seqId;
    this.userInfo = userInfo;
    this.volumeImage = volumeImage;
    this.yyCircle = yyCircle;
  }

  /**
   * Abstract so the subclass can record a dirty flag for the game status and request a rebind, not
   * just store the value.
   */
  public abstract void setData(@Nullable GameStatus data);

  @Nullable
  public GameStatus getData() {
    return mData;
  }

  /**
   * The user is set separately from the game status, and the subclass tracks its change on its
   * own.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_live. A non-null root supplies layout parameters, and the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ViewLiveBinding>inflateInternal(inflater, R.layout.view_live, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting tree has no parent until the caller attaches getRoot().
    return ViewDataBinding.<ViewLiveBinding>inflateInternal(inflater, R.layout.view_live, null, false, component);
  }

  public static ViewLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view already inflated from view_live. The layout id selects the
    // subclass that the cast expects.
    return (ViewLiveBinding)bind(component, view, R.layout.view_live);
  }
}
