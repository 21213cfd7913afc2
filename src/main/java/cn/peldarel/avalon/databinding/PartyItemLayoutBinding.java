/*
 * Declares the views and the single PartyInfo variable of the party_item_layout layout, and offers
 * static factories that inflate it or attach to a view already inflated from it. The constructor
 * only stores the view references it is given. The overloads without a component pass the default
 * component to the deprecated ones, and those call inflateInternal or bind with
 * R.layout.party_item_layout. setData is left to the concrete class, which writes the views.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.PartyInfo;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PartyItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gameUser;

  /**
   * join is exposed only as a view reference; the concrete class binds no value to it.
   */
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

  @Bindable
  protected PartyInfo mData;

  protected PartyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gameUser, TextView join, EmojiTextView nickname, BBImageView portrait,
      SVGAImageView portraitBg, TextView roomState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameUser = gameUser;
    this.join = join;
    this.nickname = nickname;
    this.portrait = portrait;
    this.portraitBg = portraitBg;
    this.roomState = roomState;
  }

  public abstract void setData(@Nullable PartyInfo data);

  @Nullable
  public PartyInfo getData() {
    return mData;
  }

  @NonNull
  public static PartyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the view layout params from that parent without
    // adding it.
    return ViewDataBinding.<PartyItemLayoutBinding>inflateInternal(inflater, R.layout.party_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PartyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<PartyItemLayoutBinding>inflateInternal(inflater, R.layout.party_item_layout, null, false, component);
  }

  public static PartyItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from party_item_layout.
    return (PartyItemLayoutBinding)bind(component, view, R.layout.party_item_layout);
  }
}
