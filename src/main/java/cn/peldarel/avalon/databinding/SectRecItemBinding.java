/*
 * Gives typed access to the name, name plate, portrait and portrait background views of the
 * sect_rec_item layout, and holds the SectItem those views display. The concrete subclass supplies
 * setData, which stores the item and schedules a rebind. getData returns whatever was last stored,
 * or null before any call. The static inflate and bind overloads mirror each other; those without
 * a component use DataBindingUtil's default.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.game.view.NamePlateRecyclerView;
import cn.peldarel.avalon.sect.data.SectItem;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SectRecItemBinding extends ViewDataBinding {
  @NonNull public final EmojiTextView name;

  @NonNull public final NamePlateRecyclerView nameplate;

  @NonNull public final BBImageView portrait;

  @NonNull public final SVGAImageView portraitBg;

  /**
   * Observable under the property id that the concrete setData notifies, so callbacks registered
   * on this binding hear each assignment.
   */
  @Bindable protected SectItem mData;

  protected SectRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView name, NamePlateRecyclerView nameplate, BBImageView portrait,
      SVGAImageView portraitBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.nameplate = nameplate;
    this.portrait = portrait;
    this.portraitBg = portraitBg;
  }

  /**
   * The implementation stores the item, marks it dirty and queues a rebind. Null is accepted, and
   * every field is then bound as null.
   */
  public abstract void setData(@Nullable SectItem Data);

  @Nullable
  public SectItem getData() {
    return mData;
  }

  @NonNull
  public static SectRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectRecItemBinding>inflateInternal(inflater, R.layout.sect_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static SectRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectRecItemBinding>inflateInternal(inflater, R.layout.sect_rec_item, null, false, component);
  }

  /**
   * Expects a view that was already inflated from sect_rec_item; it does not inflate again.
   */
  public static SectRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectRecItemBinding)bind(component, view, R.layout.sect_rec_item);
  }
}
