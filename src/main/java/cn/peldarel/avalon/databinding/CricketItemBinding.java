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
import cn.peldarel.widget.BBImageView;

/**
 * This is the base binding for cricket_item: one BBImageView that shows an image from a String
 * data variable.
 */
public abstract class CricketItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView image;

  @Bindable
  protected String mData;

  protected CricketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. The image itself is not
   * updated synchronously.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static CricketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses the app-wide default DataBindingComponent. A null parent with attachToParent false
    // gives a detached root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated and remains for older data binding generation.
   * Use #inflate(LayoutInflater inflater, ViewGroup parent,
   *                            boolean attachToParent) instead
   */
  @Deprecated
  @NonNull
  public static CricketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This goes through inflateInternal so the layout id is resolved to the matching generated
    // Impl class.
    return ViewDataBinding.<CricketItemBinding>inflateInternal(inflater, R.layout.cricket_item, parent, attachToParent, component);
  }

  @NonNull
  public static CricketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated and remains for older data binding generation.
   * Use #inflate(LayoutInflater inflater) instead
   */
  @Deprecated
  @NonNull
  public static CricketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CricketItemBinding>inflateInternal(inflater, R.layout.cricket_item, null, false, component);
  }

  public static CricketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated and remains for older data binding generation.
   * Use #bind(View view) instead
   */
  @Deprecated
  public static CricketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cricket_item layout. A view from another layout does not map
    // to this class.
    return (CricketItemBinding)bind(component, view, R.layout.cricket_item);
  }
}
