/*
 * Binds the title-bar layout to code. It holds typed references to seven views (a back button,
 * left and right boxes, left and right texts, a title text and a divider) and one bindable data
 * object. Every inflate overload ends in inflateInternal with the same layout resource, and both
 * bind overloads cast the result of the base class's bind, so callers get this type whichever
 * route they take. The concrete subclass supplies setData and the constructor arguments.
 */
package cn.peldarel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.base.R;
import cn.peldarel.data.CommonData;

public abstract class TitleBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout leftBox;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout rightBox;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Holds the last value a subclass stored through setData and is read back by getData; it is null
   * until one is stored.
   */
  @Bindable
  protected CommonData mData;

  /**
   * Receives views that the subclass has already looked up. localFieldCount is the number of
   * observable fields the base class tracks for change callbacks.
   */
  protected TitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, LinearLayout leftBox, TextView leftText, LinearLayout rightBox,
      TextView rightText, TextView title, View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.leftBox = leftBox;
    this.leftText = leftText;
    this.rightBox = rightBox;
    this.rightText = rightText;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  public abstract void setData(@Nullable CommonData data);

  @Nullable
  public CommonData getData() {
    return mData;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TitleBarLayoutBinding)inflateInternal(inflater, R.layout.title_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view gets no parent layout parameters
    // until the caller adds it somewhere.
    return (TitleBarLayoutBinding)inflateInternal(inflater, R.layout.title_bar_layout, null, false, component);
  }

  public static TitleBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a title_bar_layout inflation, because the cast assumes the
    // mapper returned this layout's binding.
    return (TitleBarLayoutBinding)bind(component, view, R.layout.title_bar_layout);
  }
}
