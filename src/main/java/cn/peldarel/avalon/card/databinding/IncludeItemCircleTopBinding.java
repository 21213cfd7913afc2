/*
 * Declares the typed handle for the include_item_circle_top layout, the header of a whisper card.
 * It exposes nine public view references: portrait, its SVGA background, nickname, time,
 * whisperSex, the ivCharm, ivFight and ivNoble images, and btnMore. Two bindable variables, a
 * CWhisper and a showRecTime flag, are stored here, but a subclass supplies the setters that
 * assign them. The static inflate and bind methods load or attach the layout through
 * ViewDataBinding and cast the result to this type.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.R;
import cn.peldarel.avalon.card.data.CWhisper;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class IncludeItemCircleTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivFight;

  @NonNull
  public final ImageView ivNoble;

  @NonNull
  public final EmojiTextView nickname;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final SVGAImageView portraitBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView whisperSex;

  @Bindable
  protected CWhisper mData;

  /**
   * This is a primitive boolean, so it reads false until a subclass setter assigns it.
   */
  @Bindable
  protected boolean mShowRecTime;

  /**
   * The base constructor receives the observable slot count first, then each resolved view is
   * stored once.
   */
  protected IncludeItemCircleTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, ImageView ivCharm, ImageView ivFight, ImageView ivNoble,
      EmojiTextView nickname, BBImageView portrait, SVGAImageView portraitBg, TextView time,
      ImageView whisperSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.ivCharm = ivCharm;
    this.ivFight = ivFight;
    this.ivNoble = ivNoble;
    this.nickname = nickname;
    this.portrait = portrait;
    this.portraitBg = portraitBg;
    this.time = time;
    this.whisperSex = whisperSex;
  }

  public abstract void setData(@Nullable CWhisper data);

  @Nullable
  public CWhisper getData() {
    return mData;
  }

  /**
   * Left abstract so the concrete subclass decides what a change of this flag triggers.
   */
  public abstract void setShowRecTime(boolean showRecTime);

  public boolean getShowRecTime() {
    return mShowRecTime;
  }

  @NonNull
  public static IncludeItemCircleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemCircleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated header to root only when attachToRoot is true.
    return ViewDataBinding.<IncludeItemCircleTopBinding>inflateInternal(inflater, R.layout.include_item_circle_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemCircleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemCircleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached header, so the caller must place its root view.
    return ViewDataBinding.<IncludeItemCircleTopBinding>inflateInternal(inflater, R.layout.include_item_circle_top, null, false, component);
  }

  public static IncludeItemCircleTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemCircleTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_item_circle_top layout.
    return (IncludeItemCircleTopBinding)bind(component, view, R.layout.include_item_circle_top);
  }
}
