/*
 * Declares the view fields and the bindable CricketContent for the cricket message dialog, and
 * offers static factories that inflate R.layout.cricket_msg_dialog or wrap a view already inflated
 * from it. The concrete subclass implements setData and fills content from the data. cancel and ok
 * receive no bound values and are only exposed so callers can wire them up. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so this class and that layout
 * must stay matched.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.CricketContent;

public abstract class CricketMsgDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  /**
   * This holds the last value passed to setData and stays null until then; getData returns this
   * same reference.
   */
  @Bindable
  protected CricketContent mData;

  /**
   * The subclass passes in the views from the slots mapBindings filled. _localFieldCount tells the
   * base how many observable fields to track.
   */
  protected CricketMsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView content, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
  }

  public abstract void setData(@Nullable CricketContent data);

  @Nullable
  public CricketContent getData() {
    return mData;
  }

  @NonNull
  public static CricketMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses the default DataBindingComponent, so custom binding adapters apply only if one was
    // registered through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated and remains for older data binding generation.
   * Use #inflate(LayoutInflater inflater, ViewGroup parent,
   *                            boolean attachToParent) instead
   */
  @Deprecated
  @NonNull
  public static CricketMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CricketMsgDialogBinding>inflateInternal(inflater, R.layout.cricket_msg_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static CricketMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated and remains for older data binding generation.
   * Use #inflate(LayoutInflater inflater) instead
   */
  @Deprecated
  @NonNull
  public static CricketMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CricketMsgDialogBinding>inflateInternal(inflater, R.layout.cricket_msg_dialog, null, false, component);
  }

  /**
   * This wraps a view already inflated from this layout instead of inflating a new one, and casts
   * the result to this type.
   */
  public static CricketMsgDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated and remains for older data binding generation.
   * Use #bind(View view) instead
   */
  @Deprecated
  public static CricketMsgDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CricketMsgDialogBinding)bind(component, view, R.layout.cricket_msg_dialog);
  }
}
