/*
 * Gives typed access to the two text views of the sect_more_pop layout, and gives static ways to
 * get that access: inflate the layout, or attach to a view already inflated from it. Each overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins pass the layout id to the library, which builds the concrete binding
 * object.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public abstract class SectMorePopBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned.
   */
  @NonNull public final TextView chat;

  @NonNull public final TextView kickout;

  protected SectMorePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chat, TextView kickout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.kickout = kickout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static SectMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectMorePopBinding>inflateInternal(inflater, R.layout.sect_more_pop, root, attachToRoot, component);
  }

  @NonNull
  public static SectMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectMorePopBinding>inflateInternal(inflater, R.layout.sect_more_pop, null, false, component);
  }

  public static SectMorePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectMorePopBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectMorePopBinding)bind(component, view, R.layout.sect_more_pop);
  }
}
