/*
 * Gives typed access to the views of the wheel_rank_list_dialog layout (two ImageViews, a sliding
 * tab strip and a ScrollControlViewPager) plus one bindable WheelConfig variable. Callers get an
 * instance from the static inflate or bind methods, which pass the layout id to the
 * ViewDataBinding base class. A concrete subclass supplies setConfig and any per-view updates. The
 * view fields are final and set once in the constructor, so they refer to the same views for the
 * life of the binding.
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
import cn.peldarel.avalon.data.WheelConfig;
import cn.peldarel.avalon.post.widget.ScrollControlViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class WheelRankListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ScrollControlViewPager viewPager;

  /**
   * Holds whatever the subclass stores through setConfig; getConfig returns it, and it stays null
   * until something is set.
   */
  @Bindable
  protected WheelConfig mConfig;

  protected WheelRankListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView refresh, SlidingTabLayout tabLayout,
      ScrollControlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setConfig(@Nullable WheelConfig config);

  @Nullable
  public WheelConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static WheelRankListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelRankListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Three-argument calls end here; when root is null, attachToRoot has no effect and the
    // returned root view is detached.
    return ViewDataBinding.<WheelRankListDialogBinding>inflateInternal(inflater, R.layout.wheel_rank_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WheelRankListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelRankListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WheelRankListDialogBinding>inflateInternal(inflater, R.layout.wheel_rank_list_dialog, null, false, component);
  }

  public static WheelRankListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelRankListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view instead of inflating one; the cast relies on the view having
    // come from wheel_rank_list_dialog.
    return (WheelRankListDialogBinding)bind(component, view, R.layout.wheel_rank_list_dialog);
  }
}
