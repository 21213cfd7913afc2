/*
 * Gives typed access to nine views of the dialog_share_university layout and holds a Share value
 * for the layout's expressions. A binding comes from an inflate overload or from bind on a view
 * that already exists. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward, and ViewDataBinding builds the concrete
 * subclass that fills these fields in its constructor. setData is abstract so that subclass can
 * store mData and mark it dirty. getData returns the stored value, null before the first set.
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
 * Binding for the dialog_share_university layout, with the data variable.
 */
public abstract class DialogShareUniversityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton close;

  @NonNull
  public final android.widget.LinearLayout line1;

  @NonNull
  public final android.widget.TextView sharePyq;

  @NonNull
  public final android.widget.TextView shareQq;

  @NonNull
  public final android.widget.TextView shareQzone;

  @NonNull
  public final android.widget.TextView shareWx;

  @NonNull
  public final android.widget.TextView space;

  @NonNull
  public final android.widget.TextView space1;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Protected so that only the subclass's setData writes it. A direct assignment would not mark
   * the binding dirty, so no rebind would follow.
   */
  @Bindable
  protected cn.peldarel.avalon.data.Share mData;

  /**
   * Seven of the arguments are TextViews. Their order is therefore the only thing keeping, for
   * example, title apart from shareWx, and each must line up with the field it fills.
   */
  protected DialogShareUniversityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton close,
      android.widget.LinearLayout line1,
      android.widget.TextView sharePyq,
      android.widget.TextView shareQq,
      android.widget.TextView shareQzone,
      android.widget.TextView shareWx,
      android.widget.TextView space,
      android.widget.TextView space1,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.line1 = line1;
    this.sharePyq = sharePyq;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareWx = shareWx;
    this.space = space;
    this.space1 = space1;
    this.title = title;
  }

  public abstract void setData(@Nullable cn.peldarel.avalon.data.Share data);

  @Nullable
  public cn.peldarel.avalon.data.Share getData() {
    return mData;
  }

  @NonNull
  public static DialogShareUniversityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set globally through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareUniversityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class is produced for the inflated view.
    return ViewDataBinding.<DialogShareUniversityBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.dialog_share_university, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareUniversityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareUniversityBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.dialog_share_university, null, false, component);
  }

  /**
   * Use this for a view already inflated from dialog_share_university, for example by a dialog
   * that inflated it itself.
   */
  public static DialogShareUniversityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareUniversityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareUniversityBinding)bind(component, view, cn.peldarel.avalon.R.layout.dialog_share_university);
  }
}
