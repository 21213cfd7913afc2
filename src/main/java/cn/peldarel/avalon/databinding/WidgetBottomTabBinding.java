/*
 * Exposes the ten views of the widget_bottom_tab layout: a RadioGroup, five RadioButton tabs, a
 * TextView named chatUnread, a LinearLayout tip area and two plain View spacers. It has no
 * bindable variable, so code that changes tab selection or these views works on the fields
 * directly. Instances come from the static inflate and bind methods, which all pass
 * R.layout.widget_bottom_tab to the ViewDataBinding base class.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public abstract class WidgetBottomTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatUnread;

  @NonNull
  public final RadioGroup rbRadio;

  @NonNull
  public final View space;

  @NonNull
  public final View spaceMine;

  @NonNull
  public final RadioButton tabChat;

  @NonNull
  public final RadioButton tabGame;

  @NonNull
  public final RadioButton tabPersonal;

  @NonNull
  public final RadioButton tabSect;

  @NonNull
  public final RadioButton tabWhisper;

  @NonNull
  public final LinearLayout tipArea;

  /**
   * Parameters arrive in alphabetical order by field name, not layout order, and the subclass must
   * pass views in this exact order.
   */
  protected WidgetBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatUnread, RadioGroup rbRadio, View space, View spaceMine, RadioButton tabChat,
      RadioButton tabGame, RadioButton tabPersonal, RadioButton tabSect, RadioButton tabWhisper,
      LinearLayout tipArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatUnread = chatUnread;
    this.rbRadio = rbRadio;
    this.space = space;
    this.spaceMine = spaceMine;
    this.tabChat = tabChat;
    this.tabGame = tabGame;
    this.tabPersonal = tabPersonal;
    this.tabSect = tabSect;
    this.tabWhisper = tabWhisper;
    this.tipArea = tipArea;
  }

  @NonNull
  public static WidgetBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetBottomTabBinding>inflateInternal(inflater, R.layout.widget_bottom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<WidgetBottomTabBinding>inflateInternal(inflater, R.layout.widget_bottom_tab, null, false, component);
  }

  public static WidgetBottomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Given the cast, this is only valid for a view inflated from widget_bottom_tab.
    return (WidgetBottomTabBinding)bind(component, view, R.layout.widget_bottom_tab);
  }
}
