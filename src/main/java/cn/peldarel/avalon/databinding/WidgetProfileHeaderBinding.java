/*
 * Abstract binding for widget_profile_header that publishes six views as final fields (baseInfo,
 * fansNum, fansRemind, id, name, portrait) and holds a bindable User. Static inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component overloads. Those
 * overloads inflate R.layout.widget_profile_header through ViewDataBinding.inflateInternal, while
 * bind wraps a view already inflated from that layout. A subclass constructs it with the mapped
 * views and implements setUser.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

public abstract class WidgetProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public static WidgetProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the header is returned
    // detached.
    return ViewDataBinding.<WidgetProfileHeaderBinding>inflateInternal(inflater, R.layout.widget_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned header is not attached anywhere.
    return ViewDataBinding.<WidgetProfileHeaderBinding>inflateInternal(inflater, R.layout.widget_profile_header, null, false, component);
  }

  public static WidgetProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast yields this abstract type for a view inflated from the header layout.
    return (WidgetProfileHeaderBinding)bind(component, view, R.layout.widget_profile_header);
  }

  public final LinearLayout baseInfo;

  public final TextView fansNum;

  public final ImageView fansRemind;

  public final TextView id;

  public final EmojiTextView name;

  public final BBImageView portrait;

  /**
   * Each view argument comes from the subclass's mapped bindings array and is stored in the
   * matching final field.
   */
  protected WidgetProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseInfo, TextView fansNum, ImageView fansRemind, TextView id,
      EmojiTextView name, BBImageView portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfo = baseInfo;
    this.fansNum = fansNum;
    this.fansRemind = fansRemind;
    this.id = id;
    this.name = name;
    this.portrait = portrait;
  }

  /**
   * Returns mUser, which is null until a subclass assigns it.
   */
  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User User);
  @Bindable
  protected User mUser;
}
