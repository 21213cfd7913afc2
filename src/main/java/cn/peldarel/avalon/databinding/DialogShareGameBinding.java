/*
 * Exposes the views of the dialog_share_game layout as final fields and holds a Share value that
 * the layout's expressions read. Callers get an instance from an inflate overload or from bind on
 * a view already inflated. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those pass the
 * layout id to ViewDataBinding, which creates the concrete subclass that fills these fields.
 * setData is abstract so that subclass can store mData and schedule a rebind. getData returns
 * whatever was last stored, which is null until setData runs.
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
 * Binding for the dialog_share_game layout, with the data variable.
 */
public abstract class DialogShareGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton close;

  @NonNull
  public final android.widget.TextView shareLocal;

  @NonNull
  public final android.widget.TextView sharePyq;

  @NonNull
  public final android.widget.TextView shareQq;

  @NonNull
  public final android.widget.TextView shareQzone;

  @NonNull
  public final android.widget.TextView shareWx;

  /**
   * Only setData in the subclass writes this. Assigning it directly would change the value without
   * marking anything dirty, so the text on screen would not follow.
   */
  @Bindable
  protected cn.peldarel.avalon.data.Share mData;

  /**
   * The view arguments are assigned in the order listed. Five of them are TextViews, so passing
   * them in the wrong order would still compile but would swap the fields.
   */
  protected DialogShareGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton close,
      android.widget.TextView shareLocal,
      android.widget.TextView sharePyq,
      android.widget.TextView shareQq,
      android.widget.TextView shareQzone,
      android.widget.TextView shareWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.shareLocal = shareLocal;
    this.sharePyq = sharePyq;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareWx = shareWx;
  }

  public abstract void setData(@Nullable cn.peldarel.avalon.data.Share data);

  @Nullable
  public cn.peldarel.avalon.data.Share getData() {
    return mData;
  }

  @NonNull
  public static DialogShareGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null it supplies layout params for the inflated view. attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareGameBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.dialog_share_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogShareGameBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.dialog_share_game, null, false, component);
  }

  /**
   * The view must come from dialog_share_game, since that layout id is what selects this binding
   * type.
   */
  public static DialogShareGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareGameBinding)bind(component, view, cn.peldarel.avalon.R.layout.dialog_share_game);
  }
}
