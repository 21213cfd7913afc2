/*
 * Exposes the back button, the recycler view and the right-hand text of the activity_who_can_see
 * layout as final fields. It also holds the titleString variable that the layout shows. The title
 * is set through the abstract setTitleString, which the subclass implements to store mTitleString,
 * mark it dirty and schedule a rebind; getTitleString only reads the stored value. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which work with this layout's id.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_who_can_see layout, with the titleString variable.
 */
public abstract class ActivityWhoCanSeeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView right;

  @Bindable
  protected java.lang.String mTitleString;

  protected ActivityWhoCanSeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.right = right;
  }

  /**
   * The value reaches the view on the next rebind, not at once; executePendingBindings applies it
   * immediately.
   */
  public abstract void setTitleString(@Nullable java.lang.String titleString);

  @Nullable
  public java.lang.String getTitleString() {
    // This can be ahead of what the view shows until the scheduled rebind runs.
    return mTitleString;
  }

  @NonNull
  public static ActivityWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends the root's layout params without adding the
    // view to it.
    return ViewDataBinding.<ActivityWhoCanSeeBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.activity_who_can_see, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhoCanSeeBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.activity_who_can_see, null, false, component);
  }

  public static ActivityWhoCanSeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhoCanSeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_who_can_see.
    return (ActivityWhoCanSeeBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.activity_who_can_see);
  }
}
