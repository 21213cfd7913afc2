/*
 * Declares the typed binding for the msg_score_item layout. It holds the MsgData shown in that
 * layout and offers factory methods that either inflate the layout or attach to a view already
 * built from it. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.msg_score_item to ViewDataBinding.
 * setData is abstract, so a subclass decides how a new value marks views for refresh.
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
import cn.peldarel.avalon.card.data.MsgData;

public abstract class MsgScoreItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData and read back unchanged by getData; null until set.
   */
  @Bindable
  protected MsgData mData;

  protected MsgScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MsgData data);

  @Nullable
  public MsgData getData() {
    return mData;
  }

  @NonNull
  public static MsgScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding inflates msg_score_item. As with LayoutInflater,
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<MsgScoreItemBinding>inflateInternal(inflater, R.layout.msg_score_item, root, attachToRoot, component);
  }

  @NonNull
  public static MsgScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<MsgScoreItemBinding>inflateInternal(inflater, R.layout.msg_score_item, null, false, component);
  }

  public static MsgScoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgScoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from msg_score_item instead of inflating a new one; the cast
    // assumes that layout.
    return (MsgScoreItemBinding)bind(component, view, R.layout.msg_score_item);
  }
}
