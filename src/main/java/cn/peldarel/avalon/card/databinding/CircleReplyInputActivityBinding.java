/*
 * Abstract base for the circle_reply_input_activity layout. It exposes final references to a blank
 * view, the emoji button, the editable content field, the FaceToolLayout emoji panel and the send
 * text view. The protected constructor assigns them once, and the concrete subclass supplies them
 * from its bindings array. The static inflate overloads all call inflateInternal with this layout
 * id, and the bind overloads call the inherited bind with the same id. Overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). The binding declares
 * no variables, so callers work with these views directly.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the circle_reply_input_activity layout.
 */
public abstract class CircleReplyInputActivityBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View blank;

  @NonNull
  public final android.widget.ImageView btnEmoji;

  @NonNull
  public final android.widget.EditText content;

  @NonNull
  public final cn.peldarel.avalon.post.widget.FaceToolLayout emoji;

  @NonNull
  public final android.widget.TextView send;

  /**
   * The Impl subclass passes slots 1 to 5 in exactly this parameter order, so reordering the
   * parameters would misassign the casts there.
   */
  protected CircleReplyInputActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View blank,
      android.widget.ImageView btnEmoji,
      android.widget.EditText content,
      cn.peldarel.avalon.post.widget.FaceToolLayout emoji,
      android.widget.TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.btnEmoji = btnEmoji;
    this.content = content;
    this.emoji = emoji;
    this.send = send;
  }

  @NonNull
  public static CircleReplyInputActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyInputActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only provides layout params.
    return ViewDataBinding.<CircleReplyInputActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.circle_reply_input_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CircleReplyInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyInputActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller typically hands getRoot() to setContentView or adds it
    // to a container.
    return ViewDataBinding.<CircleReplyInputActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.circle_reply_input_activity, null, false, component);
  }

  public static CircleReplyInputActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleReplyInputActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from circle_reply_input_activity, so the binding found for it
    // is this type.
    return (CircleReplyInputActivityBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.circle_reply_input_activity);
  }
}
