/*
 * Gives typed access to the four views of the gift message item layout: two text views, a
 * StrokeTextView for the count and a BBImageView. The layout has no bound variable, so callers set
 * text and images on these public fields directly. The binding comes from inflate or bind, and
 * both go through ViewDataBinding for R.layout.msg_gift_item_layout.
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
import cn.peldarel.avalon.widget.StrokeTextView;
import cn.peldarel.widget.BBImageView;

public abstract class MsgGiftItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final StrokeTextView giftNum;

  @NonNull
  public final BBImageView image;

  /**
   * Only subclasses construct this, passing views they found in the inflated tree. The fields are
   * final, so the binding always points at the same view objects.
   */
  protected MsgGiftItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView giftName, StrokeTextView giftNum, BBImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.image = image;
  }

  @NonNull
  public static MsgGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgGiftItemLayoutBinding>inflateInternal(inflater, R.layout.msg_gift_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MsgGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is left unattached; the caller adds
    // getRoot() to its own container.
    return ViewDataBinding.<MsgGiftItemLayoutBinding>inflateInternal(inflater, R.layout.msg_gift_item_layout, null, false, component);
  }

  public static MsgGiftItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgGiftItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on ViewDataBinding returning the subclass
    // for R.layout.msg_gift_item_layout.
    return (MsgGiftItemLayoutBinding)bind(component, view, R.layout.msg_gift_item_layout);
  }
}
