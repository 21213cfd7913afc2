/*
 * Abstract base for the circle_reply_fragment layout. It holds final references to the emoji
 * button, the content text view and the list, and offers static inflate and bind entry points.
 * Every inflate overload ends in inflateInternal with this layout id, and every bind overload ends
 * in the inherited bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the three fields once,
 * through the protected constructor, and they never change afterwards.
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
 * Binding for the circle_reply_fragment layout.
 */
public abstract class CircleReplyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnEmoji;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final cn.peldarel.widget.recyclerview2.CommonRecyclerView list;

  /**
   * The Impl subclass passes slots 1, 2 and 3 of its bindings array in this order, so reordering
   * these parameters breaks the casts there.
   */
  protected CircleReplyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnEmoji,
      android.widget.TextView content,
      cn.peldarel.widget.recyclerview2.CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmoji = btnEmoji;
    this.content = content;
    this.list = list;
  }

  @NonNull
  public static CircleReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: when attachToRoot is false, root only
    // supplies layout params for the new view.
    return ViewDataBinding.<CircleReplyFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.circle_reply_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CircleReplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params until someone
    // adds it to a view group.
    return ViewDataBinding.<CircleReplyFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.circle_reply_fragment, null, false, component);
  }

  public static CircleReplyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleReplyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from circle_reply_fragment, so the binding the
    // library finds for it is of this type.
    return (CircleReplyFragmentBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.circle_reply_fragment);
  }
}
