/*
 * Base binding for the refresh indicator layout, exposing its arrow image, progress bar and status
 * text as final fields. The inflate and bind overloads all resolve to R.layout.refresh_view. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * component-taking ones.
 */
package cn.peldarel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.base.R;

public abstract class RefreshViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView refreshStatus;

  /**
   * Receives views already located by the concrete subclass; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected RefreshViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ProgressBar progressbar, TextView refreshStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.progressbar = progressbar;
    this.refreshStatus = refreshStatus;
  }

  @NonNull
  public static RefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.refresh_view, parent, attachToParent)
   */
  @NonNull
  @Deprecated
  public static RefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.refresh_view under root, honoring attachToRoot, and casts
    // the binding to this type.
    return ViewDataBinding.<RefreshViewBinding>inflateInternal(inflater, R.layout.refresh_view, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.refresh_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns the refresh view detached, for the caller to add
    // where it is needed.
    return ViewDataBinding.<RefreshViewBinding>inflateInternal(inflater, R.layout.refresh_view, null, false, component);
  }

  public static RefreshViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RefreshViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create for a view already inflated from refresh_view.
    return (RefreshViewBinding)bind(component, view, R.layout.refresh_view);
  }
}
