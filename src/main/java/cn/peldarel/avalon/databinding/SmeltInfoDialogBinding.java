/*
 * Declares the typed handle for the smelt info dialog layout. Public final fields expose its
 * views, including the binding of the included more-view layout, and three protected fields hold
 * the bindable variables data, itemSelected and btnSmeltEnabled. The protected constructor stores
 * the views that the subclass resolves from the inflated hierarchy, and the static inflate and
 * bind factories return a binding for R.layout.smelt_info_dialog. The variable setters are
 * abstract; the subclass stores each value and, for two of them, schedules a rebind.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.SmeltInfo;
import cn.peldarel.avalon.data.SmeltItem;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SmeltInfoDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final TextView btnMax;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageButton btnReduce;

  @NonNull
  public final TextView btnSmelt;

  @NonNull
  public final ConstraintLayout editArea;

  @NonNull
  public final TextView inputNum;

  /**
   * The bound SmeltInfo; its two tip strings feed subTitle and a second, unnamed text view.
   */
  @Bindable
  protected SmeltInfo mData;

  /**
   * Read back through getItemSelected; the subclass setter stores it without marking anything for
   * rebind.
   */
  @Bindable
  protected SmeltItem mItemSelected;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false and gives btnSmelt the drawable
   * for the false case.
   */
  @Bindable
  protected Boolean mBtnSmeltEnabled;

  /**
   * The binding of the included layout rather than a plain view; the subclass forwards
   * invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final SmeltMoreViewBinding moreView;

  @NonNull
  public final TextView numDesc;

  @NonNull
  public final CommonRecyclerView recyclerview;

  @NonNull
  public final TextView stuffNeeded;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout subWrap;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final ConstraintLayout wrap;

  protected SmeltInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView bottomBg, ImageButton btnAdd, TextView btnMax, ImageView btnMore,
      ImageButton btnReduce, TextView btnSmelt, ConstraintLayout editArea, TextView inputNum,
      SmeltMoreViewBinding moreView, TextView numDesc, CommonRecyclerView recyclerview,
      TextView stuffNeeded, TextView subTitle, LinearLayout subWrap, SVGAImageView svga,
      ConstraintLayout wrap) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 1, used for
    // moreView.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomBg = bottomBg;
    this.btnAdd = btnAdd;
    this.btnMax = btnMax;
    this.btnMore = btnMore;
    this.btnReduce = btnReduce;
    this.btnSmelt = btnSmelt;
    this.editArea = editArea;
    this.inputNum = inputNum;
    this.moreView = moreView;
    this.numDesc = numDesc;
    this.recyclerview = recyclerview;
    this.stuffNeeded = stuffNeeded;
    this.subTitle = subTitle;
    this.subWrap = subWrap;
    this.svga = svga;
    this.wrap = wrap;
  }

  @Nullable
  public SmeltInfo getData() {
    return mData;
  }

  public abstract void setData(@Nullable SmeltInfo data);

  @Nullable
  public SmeltItem getItemSelected() {
    return mItemSelected;
  }

  public abstract void setItemSelected(@Nullable SmeltItem ItemSelected);

  @Nullable
  public Boolean getBtnSmeltEnabled() {
    return mBtnSmeltEnabled;
  }

  public abstract void setBtnSmeltEnabled(@Nullable Boolean BtnSmeltEnabled);

  @NonNull
  public static SmeltInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; the deprecated overloads take an explicit component
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmeltInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmeltInfoDialogBinding>inflateInternal(inflater, R.layout.smelt_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SmeltInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmeltInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SmeltInfoDialogBinding>inflateInternal(inflater, R.layout.smelt_info_dialog, null, false, component);
  }

  /**
   * For a view already inflated from this layout; its views are looked up again from their tags
   * and ids.
   */
  public static SmeltInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmeltInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmeltInfoDialogBinding)bind(component, view, R.layout.smelt_info_dialog);
  }
}
