/*
 * Declares typed handles for the fragment_partner_list layout: a blank view, a CommonRecyclerView
 * and the included CommonTitleBinding. It also holds one bindable User and the static factories
 * that inflate or bind the layout. setUser is abstract and implemented in
 * FragmentPartnerListBindingImpl; getUser returns the stored field. title is itself a binding, so
 * its views are reached through it rather than through direct view fields.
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
import cn.peldarel.avalon.data.User;
import cn.peldarel.base.databinding.CommonTitleBinding;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class FragmentPartnerListBinding extends ViewDataBinding {
  @NonNull
  public final View blank;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTitleBinding title;

  @Bindable
  protected User mUser;

  /**
   * The subclass passes 2 local fields: one slot for the user and one for the title binding.
   */
  protected FragmentPartnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blank, CommonRecyclerView recyclerView, CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_partner_list and returns the matching binding. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentPartnerListBinding>inflateInternal(inflater, R.layout.fragment_partner_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FragmentPartnerListBinding>inflateInternal(inflater, R.layout.fragment_partner_list, null, false, component);
  }

  public static FragmentPartnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_partner_list; the cast assumes that layout.
    return (FragmentPartnerListBinding)bind(component, view, R.layout.fragment_partner_list);
  }
}
