/*
 * Exposes the views of the party_header_layout as final fields and holds two bindable inputs, a
 * RoomViewModel and a UserList. A concrete subclass implements the abstract setters to mark
 * changes and schedule rebinding. The activity binding sets only the view model on it, and runs
 * its pending bindings at the end of each of its own passes. The static inflate and bind methods
 * reach the concrete class through ViewDataBinding with R.layout.party_header_layout.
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
import cn.peldarel.avalon.data.UserList;
import cn.peldarel.avalon.game.view.PartyMemberView;
import cn.peldarel.avalon.party.RoomViewModel;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PartyHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView grade;

  @NonNull
  public final BBImageView hostPortrait;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final PartyMemberView member;

  @NonNull
  public final SVGAImageView portraitBg;

  @NonNull
  public final TextView spectator;

  /**
   * Both fields hold the last values passed to the setters; the getters return them as stored and
   * may return null before any set.
   */
  @Bindable
  protected RoomViewModel mViewModel;

  @Bindable
  protected UserList mUserList;

  /**
   * Field values are the views resolved from the inflated layout; _localFieldCount sizes the base
   * class's observation slots.
   */
  protected PartyHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView grade, BBImageView hostPortrait, LinearLayout info, PartyMemberView member,
      SVGAImageView portraitBg, TextView spectator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grade = grade;
    this.hostPortrait = hostPortrait;
    this.info = info;
    this.member = member;
    this.portraitBg = portraitBg;
    this.spectator = spectator;
  }

  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  @Nullable
  public RoomViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserList(@Nullable UserList userList);

  @Nullable
  public UserList getUserList() {
    return mUserList;
  }

  @NonNull
  public static PartyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyHeaderLayoutBinding>inflateInternal(inflater, R.layout.party_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static PartyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartyHeaderLayoutBinding>inflateInternal(inflater, R.layout.party_header_layout, null, false, component);
  }

  /**
   * The view must come from party_header_layout for the cast in the two-argument form to hold.
   */
  public static PartyHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartyHeaderLayoutBinding)bind(component, view, R.layout.party_header_layout);
  }
}
