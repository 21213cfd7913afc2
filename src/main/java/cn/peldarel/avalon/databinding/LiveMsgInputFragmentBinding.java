/*
 * Declares the typed binding for live_msg_input_fragment: six public view references and the
 * nullable Boolean showSend that drives the layout. The subclass passes in the views it found, in
 * the fixed order of the constructor parameters. It also implements setShowSend to store the value
 * and schedule a rebind. The static inflate and bind overloads resolve to ViewDataBinding with
 * this layout's id, using DataBindingUtil's default component when none is given.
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

/**
 * Binding for the live_msg_input_fragment layout, with the showSend variable.
 */
public abstract class LiveMsgInputFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View blank;

  @NonNull
  public final android.widget.ImageView btnEmoji;

  @NonNull
  public final android.widget.EditText content;

  /**
   * Typed as the app's FaceToolLayout, so the view with id emoji must be of that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final cn.peldarel.avalon.post.widget.FaceToolLayout emoji;

  @NonNull
  public final android.widget.LinearLayout inputLayout;

  @NonNull
  public final android.widget.TextView send;

  /**
   * Written only through the subclass's setShowSend; when the binding runs, null counts as false,
   * so the send view is hidden.
   */
  @Bindable
  protected java.lang.Boolean mShowSend;

  protected LiveMsgInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View blank,
      android.widget.ImageView btnEmoji,
      android.widget.EditText content,
      cn.peldarel.avalon.post.widget.FaceToolLayout emoji,
      android.widget.LinearLayout inputLayout,
      android.widget.TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.btnEmoji = btnEmoji;
    this.content = content;
    this.emoji = emoji;
    this.inputLayout = inputLayout;
    this.send = send;
  }

  /**
   * Implementations also mark the value dirty and notify property observers, so callers need not
   * trigger a rebind themselves.
   */
  public abstract void setShowSend(@Nullable java.lang.Boolean showSend);

  @Nullable
  public java.lang.Boolean getShowSend() {
    // Returns the stored object as set, including null; it does not read the send view's current
    // visibility.
    return mShowSend;
  }

  @NonNull
  public static LiveMsgInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMsgInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveMsgInputFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.live_msg_input_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMsgInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMsgInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach leave the inflated root unattached for the caller to place.
    return ViewDataBinding.<LiveMsgInputFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.live_msg_input_fragment, null, false, component);
  }

  public static LiveMsgInputFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from live_msg_input_fragment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMsgInputFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveMsgInputFragmentBinding)bind(component, view, cn.peldarel.avalon.R.layout.live_msg_input_fragment);
  }
}
