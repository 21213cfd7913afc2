/*
 * Abstract binding for the sect_member_item layout that exposes ten child views as public final
 * fields and holds a SectMemberItem as its bindable data. A subclass locates the views and hands
 * them to the protected constructor, which only stores them. The static inflate and bind helpers
 * all go through ViewDataBinding with R.layout.sect_member_item. The non-deprecated helpers fill
 * in DataBindingUtil's default component.
 */
package cn.peldarel.avalon.databinding;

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

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.sect.data.SectMemberItem;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SectMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMore;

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
  public final ImageView whisperSex;

  @Bindable
  protected SectMemberItem mData;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the
   * implementation passes 1.
   */
  protected SectMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, TextView grade, ImageView ivCharm, ImageView ivFight, ImageView ivNoble,
      TextView join, EmojiTextView nickname, BBImageView portrait, SVGAImageView portraitBg,
      ImageView whisperSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.grade = grade;
    this.ivCharm = ivCharm;
    this.ivFight = ivFight;
    this.ivNoble = ivNoble;
    this.join = join;
    this.nickname = nickname;
    this.portrait = portrait;
    this.portraitBg = portraitBg;
    this.whisperSex = whisperSex;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable SectMemberItem item);

  @Nullable
  public SectMemberItem getData() {
    return mData;
  }

  @NonNull
  public static SectMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, and attachToRoot follows LayoutInflater's
    // rules for the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectMemberItemBinding>inflateInternal(inflater, R.layout.sect_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static SectMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root with no container layout parameters.
    return ViewDataBinding.<SectMemberItemBinding>inflateInternal(inflater, R.layout.sect_member_item, null, false, component);
  }

  public static SectMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for this view.
    return (SectMemberItemBinding)bind(component, view, R.layout.sect_member_item);
  }
}
