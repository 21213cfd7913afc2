/*
 * Exposes the three views of the activity_cwhisper_photo_list layout that code reaches (the
 * download image, the indicator text and the view pager) as final fields. It also offers static
 * ways to get a binding, either by inflating a new view tree or by binding a tree that already
 * exists. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads inflate through
 * ViewDataBinding.inflateInternal or bind with this layout's id. The layout has no binding
 * variables, so instances only hold view references.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_cwhisper_photo_list layout.
 */
public abstract class ActivityCwhisperPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView download;

  @NonNull
  public final android.widget.TextView indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The views come from the subclass constructor, which reads them out of its bindings array;
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  protected ActivityCwhisperPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView download,
      android.widget.TextView indicator,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCwhisperPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Callers that never set a DataBindingComponent get the app-wide default one here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCwhisperPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCwhisperPhotoListBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.activity_cwhisper_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCwhisperPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCwhisperPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityCwhisperPhotoListBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.activity_cwhisper_photo_list, null, false, component);
  }

  public static ActivityCwhisperPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCwhisperPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_cwhisper_photo_list.
    return (ActivityCwhisperPhotoListBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.activity_cwhisper_photo_list);
  }
}
