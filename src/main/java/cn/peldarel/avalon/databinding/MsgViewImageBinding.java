/*
 * Declares the typed binding for the msg_view_image layout and holds the MultiMsg being shown. It
 * exposes the time text, the portrait and content images, and the binding of an included user-info
 * layout as public final fields. The constructor only stores the views a subclass passes in. The
 * inflate and bind variants without a component use DataBindingUtil's default component and
 * forward to the deprecated ones, which hand R.layout.msg_view_image to ViewDataBinding; setData
 * is left abstract.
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
import cn.peldarel.avalon.chat.data.MultiMsg;

public abstract class MsgViewImageBinding extends ViewDataBinding {
  /**
   * A binding of the included user-info layout rather than a plain view, so it has its own data
   * and refresh cycle, driven from the subclass.
   */
  @NonNull
  public final cn.peldarel.avalon.databinding.MsgLeftUserInfoLayoutBinding authorInfo;

  @NonNull
  public final cn.peldarel.widget.BBImageView imgcontent;

  @NonNull
  public final cn.peldarel.widget.BBImageView portrait;

  @NonNull
  public final TextView time;

  /**
   * Written by the subclass's setData and returned as is by getData; null until set.
   */
  @Bindable
  protected MultiMsg mData;

  protected MsgViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.avalon.databinding.MsgLeftUserInfoLayoutBinding authorInfo,
      cn.peldarel.widget.BBImageView imgcontent, cn.peldarel.widget.BBImageView portrait,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorInfo = authorInfo;
    this.imgcontent = imgcontent;
    this.portrait = portrait;
    this.time = time;
  }

  public abstract void setData(@Nullable MultiMsg data);

  @Nullable
  public MultiMsg getData() {
    return mData;
  }

  @NonNull
  public static MsgViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgViewImageBinding>inflateInternal(inflater, R.layout.msg_view_image, root, attachToRoot, component);
  }

  @NonNull
  public static MsgViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds getRoot() to a view tree.
    return ViewDataBinding.<MsgViewImageBinding>inflateInternal(inflater, R.layout.msg_view_image, null, false, component);
  }

  public static MsgViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from msg_view_image; the cast assumes that layout.
    return (MsgViewImageBinding)bind(component, view, R.layout.msg_view_image);
  }
}
