/*
 * Declares the binding for the kickout_dialog_layout, exposing its buttons, close icon, content
 * text, sequence icon, sex icon and three portrait views as final fields, and holding one bindable
 * User. The fields are filled once by the subclass constructor from its mapped view array. The
 * static factories inflate that layout or bind an existing view by R.layout.kickout_dialog_layout,
 * and the subclass's setUser drives the portrait, frame and sex icon updates.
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
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class KickoutDialogLayoutBinding extends ViewDataBinding {
  @Bindable
  protected User mUser;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final SVGAImageView portraitBg;

  @NonNull
  public final BBImageView portraitBg1;

  @NonNull
  public final ImageView seqId;

  @NonNull
  public final ImageView sex;

  /**
   * The subclass passes each view cast from its own array slot, so the parameter order here must
   * match the order of those casts.
   */
  protected KickoutDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btns, TextView cancel, ImageView close, TextView confirm, TextView content,
      BBImageView portrait, SVGAImageView portraitBg, BBImageView portraitBg1, ImageView seqId,
      ImageView sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btns = btns;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.content = content;
    this.portrait = portrait;
    this.portraitBg = portraitBg;
    this.portraitBg1 = portraitBg1;
    this.seqId = seqId;
    this.sex = sex;
  }

  /**
   * Implementations store the user, observe it and request a rebind; null is accepted.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static KickoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KickoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<KickoutDialogLayoutBinding>inflateInternal(inflater, R.layout.kickout_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KickoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KickoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which suits a dialog that sets its own content view.
    return ViewDataBinding.<KickoutDialogLayoutBinding>inflateInternal(inflater, R.layout.kickout_dialog_layout, null, false, component);
  }

  public static KickoutDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KickoutDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated kickout_dialog_layout.
    return (KickoutDialogLayoutBinding)bind(component, view, R.layout.kickout_dialog_layout);
  }
}
