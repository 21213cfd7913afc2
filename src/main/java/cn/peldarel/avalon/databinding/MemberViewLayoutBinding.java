/*
 * Holds the views of the member view layout, which are a portrait image, an SVGA animation view
 * and a sequence-number image, along with the User they display. Callers get an instance from a
 * static inflate method, which inflates R.layout.member_view_layout, or from bind on a view
 * already inflated from it. Both paths go through ViewDataBinding, which supplies the concrete
 * subclass. That subclass implements setData and copies the User's fields into the three views.
 * getData returns the last value given to setData.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class MemberViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final SVGAImageView portraitbg;

  @NonNull
  public final ImageView seqId;

  /**
   * Last User passed to setData, or null until then; the subclass reads this field on every
   * rebind.
   */
  @Bindable
  protected User mData;

  /**
   * The subclass finds the views in the inflated tree and passes them in once. The fields are
   * final, so the binding refers to the same view objects for its whole life.
   */
  protected MemberViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portrait, SVGAImageView portraitbg, ImageView seqId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
    this.portraitbg = portraitbg;
    this.seqId = seqId;
  }

  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return mData;
  }

  @NonNull
  public static MemberViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberViewLayoutBinding>inflateInternal(inflater, R.layout.member_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MemberViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached; the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<MemberViewLayoutBinding>inflateInternal(inflater, R.layout.member_view_layout, null, false, component);
  }

  public static MemberViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on ViewDataBinding returning
    // the subclass for R.layout.member_view_layout.
    return (MemberViewLayoutBinding)bind(component, view, R.layout.member_view_layout);
  }
}
