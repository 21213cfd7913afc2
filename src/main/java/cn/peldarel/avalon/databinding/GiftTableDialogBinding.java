/*
 * Gives typed access to the gift_table_dialog layout. It exposes fourteen public fields: buttons,
 * texts, four radio buttons inside a radio group, lists, a pager and a nested giftAd binding. It
 * also has five bindable variables: type, userNum, data, syncGiftdata and gift. Every setter is
 * abstract so the concrete subclass can flag the change and schedule a rebind. The getters only
 * return the stored value, and any of them may be null until set. As in the other bindings, the
 * inflate and bind overloads resolve to one layout id and use the default component when none is
 * given.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftItemData;
import cn.peldarel.avalon.data.GiftList;
import cn.peldarel.avalon.data.SyncGiftData;
import cn.peldarel.avalon.gift.HorizontalBatchView;
import cn.peldarel.avalon.post.widget.ScrollControlViewPager;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftTableDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final GiftAdBinding giftAd;

  @NonNull
  public final RadioButton giftClassic;

  @NonNull
  public final RadioButton giftCp;

  @NonNull
  public final RadioButton giftFight;

  @NonNull
  public final RadioButton giftPack;

  @NonNull
  public final HorizontalBatchView horizontalBatch;

  @NonNull
  public final TextView inviteCoin;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View trans;

  @NonNull
  public final CommonRecyclerView userList;

  @NonNull
  public final ScrollControlViewPager viewPager;

  /**
   * Boxed Integer, so the value can be null; callers must check before unboxing.
   */
  @Bindable
  protected Integer mType;

  /**
   * Also a boxed Integer that may be null before setUserNum is called.
   */
  @Bindable
  protected Integer mUserNum;

  @Bindable
  protected GiftList mData;

  @Bindable
  protected SyncGiftData mSyncGiftdata;

  @Bindable
  protected GiftItemData mGift;

  /**
   * Parameters run in alphabetical order of the field names; a subclass must pass its views in
   * exactly this order.
   */
  protected GiftTableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, LinearLayout centerView, TextView coinNum, GiftAdBinding giftAd,
      RadioButton giftClassic, RadioButton giftCp, RadioButton giftFight, RadioButton giftPack,
      HorizontalBatchView horizontalBatch, TextView inviteCoin, RadioGroup radioGroup, View trans,
      CommonRecyclerView userList, ScrollControlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.centerView = centerView;
    this.coinNum = coinNum;
    this.giftAd = giftAd;
    this.giftClassic = giftClassic;
    this.giftCp = giftCp;
    this.giftFight = giftFight;
    this.giftPack = giftPack;
    this.horizontalBatch = horizontalBatch;
    this.inviteCoin = inviteCoin;
    this.radioGroup = radioGroup;
    this.trans = trans;
    this.userList = userList;
    this.viewPager = viewPager;
  }

  /**
   * Like the other setters below, implementations must store the value in the matching field and
   * request a rebind for the views to follow.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setUserNum(@Nullable Integer userNum);

  @Nullable
  public Integer getUserNum() {
    return mUserNum;
  }

  public abstract void setData(@Nullable GiftList data);

  @Nullable
  public GiftList getData() {
    return mData;
  }

  public abstract void setSyncGiftdata(@Nullable SyncGiftData syncGiftdata);

  @Nullable
  public SyncGiftData getSyncGiftdata() {
    return mSyncGiftdata;
  }

  public abstract void setGift(@Nullable GiftItemData gift);

  @Nullable
  public GiftItemData getGift() {
    return mGift;
  }

  @NonNull
  public static GiftTableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftTableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftTableDialogBinding>inflateInternal(inflater, R.layout.gift_table_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GiftTableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftTableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller attaches, for example as dialog content.
    return ViewDataBinding.<GiftTableDialogBinding>inflateInternal(inflater, R.layout.gift_table_dialog, null, false, component);
  }

  public static GiftTableDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftTableDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a gift_table_dialog tree.
    return (GiftTableDialogBinding)bind(component, view, R.layout.gift_table_dialog);
  }
}
