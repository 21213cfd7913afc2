/*
 * Declares the binding for the notice_view layout and exposes its single track RelativeLayout.
 * Each inflate or bind overload without a component argument delegates to the matching overload
 * with DataBindingUtil's default component, which calls inflateInternal or bind with the
 * notice_view layout id. Callers get the concrete binding object that this lookup produces.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout track;

  protected NoticeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout track) {
    // _localFieldCount is the number of observable fields the concrete binding will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.track = track;
  }

  public static NoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the inflated view layout params from that
    // parent without adding it.
    return ViewDataBinding.<NoticeViewBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.notice_view, root, attachToRoot, component);
  }

  public static NoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated standalone and is not attached.
    return ViewDataBinding.<NoticeViewBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.notice_view, null, false, component);
  }

  public static NoticeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from notice_view.
    return (NoticeViewBinding)bind(component, view, cn.peldarel.avalon.R.layout.notice_view);
  }
}
