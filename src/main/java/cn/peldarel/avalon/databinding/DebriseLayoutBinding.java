/*
 * Declares the typed view holder for the debrise_layout resource. It exposes the back and guide
 * buttons, the tab strip, the title and the pager as final fields, and keeps two bindable values:
 * a dialog flag and a DebriseData. Every inflate and bind overload ends in a ViewDataBinding
 * helper called with R.layout.debrise_layout, so callers receive a concrete subclass that
 * implements the two setters. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DebriseData;
import cn.peldarel.avalon.post.widget.ScrollControlViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class DebriseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton guide;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ScrollControlViewPager viewpager;

  /**
   * Holds the last value handed to setIsDialog, which may be null; getIsDialog returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsDialog;

  @Bindable
  protected DebriseData mData;

  /**
   * The subclass passes views it has already looked up in the inflated hierarchy; they are stored
   * once here and never reassigned.
   */
  protected DebriseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, ImageButton guide, SlidingTabLayout tabLayout, TextView title,
      ScrollControlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.guide = guide;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  public abstract void setIsDialog(@Nullable Boolean isDialog);

  @Nullable
  public Boolean getIsDialog() {
    return mIsDialog;
  }

  public abstract void setData(@Nullable DebriseData data);

  @Nullable
  public DebriseData getData() {
    return mData;
  }

  @NonNull
  public static DebriseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebriseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; when it is false, root only
    // supplies layout parameters. The type argument makes the helper return this binding type.
    return ViewDataBinding.<DebriseLayoutBinding>inflateInternal(inflater, R.layout.debrise_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DebriseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebriseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<DebriseLayoutBinding>inflateInternal(inflater, R.layout.debrise_layout, null, false, component);
  }

  public static DebriseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebriseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the cast expects that view to
    // come from debrise_layout.
    return (DebriseLayoutBinding)bind(component, view, R.layout.debrise_layout);
  }
}
