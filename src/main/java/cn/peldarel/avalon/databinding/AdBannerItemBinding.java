/*
 * Base binding type for one ad banner item. It exposes the picture view, the portrait view and an
 * SVGA animation view, and holds a single bindable variable, mData, of type AdData. The static
 * inflate and bind methods resolve R.layout.ad_banner_item through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is given. Callers supply the ad through
 * setData, which the subclass implements. getData returns whatever was last set.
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
import cn.peldarel.avalon.data.AdData;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class AdBannerItemBinding extends ViewDataBinding {
  // getters to expose binding variables
  public AdData getData() {
    // Returns the last AdData passed to setData, or null if setData has not been called yet.
    return (AdData) mData;
  }

  // declare bindable views
   public final BBImageView image;
   public final BBImageView portrait;
   /**
    * An SVGAImageView, so this view plays SVGA animations rather than showing a static image.
    */
   public final SVGAImageView portraitBg;
  // bound field variables
   @Bindable
   protected AdData mData;

  protected AdBannerItemBinding(Object bindingComponent, View root, int localFieldCount, BBImageView image, BBImageView portrait, SVGAImageView portraitBg) {
    super(bindingComponent,root, localFieldCount);
    this.image = image;
    this.portrait = portrait;
    this.portraitBg = portraitBg;
  }

  @Nullable
  public static AdBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. This variant is marked
    // nullable.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static AdBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (AdBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_banner_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static AdBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and no attaching, and is marked non-null.
    return (AdBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_banner_item, null, false, bindingComponent);
  }

  @NonNull
  public static AdBannerItemBinding bind(@NonNull View view) {
    // view must be the root of an ad_banner_item layout, because binding is keyed by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static AdBannerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AdBannerItemBinding)bind(bindingComponent, view, R.layout.ad_banner_item);
  }

  /**
   * The implementation stores the ad, marks the binding dirty and requests a rebind, so views
   * update on the next pass rather than at once.
   */
  public abstract void setData(AdData data);

}
