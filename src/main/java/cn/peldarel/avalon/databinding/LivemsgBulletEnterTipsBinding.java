/*
 * Gives typed access to the views of the livemsg_bullet_enter_tips layout: an animated background,
 * a content row, a gift-name text, and grade, portrait and sex images. The abstract class only
 * holds those references. Its inflate and bind factories load or attach the layout resource and
 * return the concrete subclass, which locates each view. Nothing here stores bound data, so
 * callers fill the views directly through these fields.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class LivemsgBulletEnterTipsBinding extends ViewDataBinding {
  /**
   * SVGA animation view that serves as the layout's background.
   */
  @NonNull
  public final SVGAImageView background;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EmojiTextView giftName;

  @NonNull
  public final ImageView grade;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final ImageView sex;

  /**
   * Each view argument is stored once in a final field. The argument order must match the slot
   * casts in the subclass.
   */
  protected LivemsgBulletEnterTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView background, LinearLayout content,
      EmojiTextView giftName, ImageView grade, BBImageView portrait, ImageView sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.giftName = giftName;
    this.grade = grade;
    this.portrait = portrait;
    this.sex = sex;
  }

  @NonNull
  public static LivemsgBulletEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemsgBulletEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // lends its layout parameters.
    return ViewDataBinding.<LivemsgBulletEnterTipsBinding>inflateInternal(inflater, R.layout.livemsg_bullet_enter_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LivemsgBulletEnterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemsgBulletEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the view to a container.
    return ViewDataBinding.<LivemsgBulletEnterTipsBinding>inflateInternal(inflater, R.layout.livemsg_bullet_enter_tips, null, false, component);
  }

  public static LivemsgBulletEnterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivemsgBulletEnterTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id, so a view from another layout fails the cast.
    return (LivemsgBulletEnterTipsBinding)bind(component, view, R.layout.livemsg_bullet_enter_tips);
  }
}
