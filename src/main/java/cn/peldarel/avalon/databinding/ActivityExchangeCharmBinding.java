package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_exchange_charm layout, with the charmNum variable.
 */
public abstract class ActivityExchangeCharmBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.avalon.chat.oldwidget.BBListView list;

  @NonNull
  public final cn.peldarel.widget.TitleBar titleBar;

  @NonNull
  public final android.widget.LinearLayout topContainer;

  @Bindable
  protected java.lang.Integer mCharmNum;

  protected ActivityExchangeCharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.avalon.chat.oldwidget.BBListView list,
      cn.peldarel.widget.TitleBar titleBar,
      android.widget.LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
  }

  public abstract void setCharmNum(@Nullable java.lang.Integer charmNum);

  @Nullable
  public java.lang.Integer getCharmNum() {
    return mCharmNum;
  }

  @NonNull
  public static ActivityExchangeCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeCharmBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_exchange_charm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeCharmBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.activity_exchange_charm, null, false, component);
  }

  public static ActivityExchangeCharmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeCharmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExchangeCharmBinding)bind(component, view, cn.peldarel.avalon.R.layout.activity_exchange_charm);
  }
}
