/*
 * Provides a typed holder for the university_item_view_layout_main layout. It gives direct access
 * to the btn, nickname, portrait and zcode views and keeps a bindable Zroom for the layout's
 * expressions. The static factories supply DataBindingUtil's default component and pass this
 * layout id to ViewDataBinding, which creates the concrete subclass. A new Zroom goes through the
 * abstract setData so the subclass can schedule a rebind. getData returns the stored value, which
 * is null until something is set.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.Zroom;
import cn.peldarel.widget.BBImageView;

public abstract class UniversityItemViewLayoutMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final TextView zcode;

  /**
   * Read by the subclass during each rebind. Only setData should assign it, so that the change is
   * tracked in the dirty flags.
   */
  @Bindable
  protected Zroom mData;

  protected UniversityItemViewLayoutMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, TextView nickname, BBImageView portrait,
      TextView zcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.nickname = nickname;
    this.portrait = portrait;
    this.zcode = zcode;
  }

  /**
   * Implemented by the concrete binding, which stores the value, flags it dirty and requests a
   * rebind.
   */
  public abstract void setData(@Nullable Zroom data);

  @Nullable
  public Zroom getData() {
    return mData;
  }

  @NonNull
  public static UniversityItemViewLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UniversityItemViewLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. root only supplies layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<UniversityItemViewLayoutMainBinding>inflateInternal(inflater, R.layout.university_item_view_layout_main, root, attachToRoot, component);
  }

  @NonNull
  public static UniversityItemViewLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UniversityItemViewLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view tree, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<UniversityItemViewLayoutMainBinding>inflateInternal(inflater, R.layout.university_item_view_layout_main, null, false, component);
  }

  public static UniversityItemViewLayoutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UniversityItemViewLayoutMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that was inflated from this layout and casts the resulting binding to
    // this type.
    return (UniversityItemViewLayoutMainBinding)bind(component, view, R.layout.university_item_view_layout_main);
  }
}
