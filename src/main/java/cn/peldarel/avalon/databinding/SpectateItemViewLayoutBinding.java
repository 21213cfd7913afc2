/*
 * Declares the typed handle for the spectate item row: ten non-null view fields, a bindable User
 * held in mData, and static factories that inflate R.layout.spectate_item_view_layout or bind an
 * already inflated view. setData is abstract, so the subclass returned by inflateInternal or bind
 * decides how a new User reaches the views, while getData just returns what was last stored. Every
 * factory overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload. That means both inflate paths end in the same
 * inflateInternal call, and both bind paths end in the same base bind call.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SpectateItemViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gameUser;

  @NonNull
  public final TextView grade;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivFight;

  @NonNull
  public final ImageView ivNoble;

  @NonNull
  public final TextView join;

  @NonNull
  public final EmojiTextView nickname;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final SVGAImageView portraitBg;

  @NonNull
  public final TextView roomState;

  /**
   * Only the subclass's setData writes this field in the code shown, so getData returns null until
   * setData has been called.
   */
  @Bindable
  protected User mData;

  /**
   * The views arrive already located by the subclass and are stored as given. _localFieldCount is
   * handed to ViewDataBinding as the number of observed-object slots it must keep.
   */
  protected SpectateItemViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gameUser, TextView grade, ImageView ivCharm, ImageView ivFight,
      ImageView ivNoble, TextView join, EmojiTextView nickname, BBImageView portrait,
      SVGAImageView portraitBg, TextView roomState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameUser = gameUser;
    this.grade = grade;
    this.ivCharm = ivCharm;
    this.ivFight = ivFight;
    this.ivNoble = ivNoble;
    this.join = join;
    this.nickname = nickname;
    this.portrait = portrait;
    this.portraitBg = portraitBg;
    this.roomState = roomState;
  }

  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return mData;
  }

  @NonNull
  public static SpectateItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectateItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, LayoutInflater still uses root for the new
    // view's layout parameters but does not add the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.spectate_item_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpectateItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectateItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated root view gets no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.spectate_item_view_layout, null, false, component);
  }

  public static SpectateItemViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpectateItemViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed alongside the view tells the base class which binding to build for it,
    // and the result is then cast to this type.
    return (SpectateItemViewLayoutBinding)bind(component, view, R.layout.spectate_item_view_layout);
  }
}
