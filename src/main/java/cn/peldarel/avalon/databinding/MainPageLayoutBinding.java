/*
 * Exposes the views of main_page_layout together with nine bindable variables for a concrete
 * subclass to apply to those views: user, app config, ad list, medals, group, sync status, game
 * recommendations, a youth-mode flag and a MainFragment handler. Each variable has a public getter
 * that returns the protected field and an abstract setter, so every write goes through the
 * subclass's setter logic. The inflate and bind factories resolve R.layout.main_page_layout
 * through ViewDataBinding with DataBindingUtil's default component unless a component is passed
 * in.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.data.AdListData;
import cn.peldarel.avalon.data.AppConfig;
import cn.peldarel.avalon.data.GameReclist;
import cn.peldarel.avalon.data.MedalList;
import cn.peldarel.avalon.data.SyncStatusData;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.main.MainFragment;
import cn.peldarel.avalon.main.widget.AdBannerView;
import cn.peldarel.avalon.widget.HeadlinenewsBannerView;
import cn.peldarel.widget.BBImageView;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class MainPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView bannerLayout;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final ImageView createRoom;

  @NonNull
  public final AppCompatButton exitYouth;

  @NonNull
  public final BBImageView fastJoin6;

  @NonNull
  public final ImageView fightGrade;

  @NonNull
  public final HeadlinenewsBannerView headlinenews;

  @NonNull
  public final ImageView helper;

  @NonNull
  public final ImageView honor;

  @NonNull
  public final BBImageView join;

  @NonNull
  public final FrameLayout level4;

  @NonNull
  public final RelativeLayout levellimit;

  @NonNull
  public final LinearLayout llUniversity;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView noble;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final ConstraintLayout party;

  /**
   * Typed only as View, so only View-level calls are available without a cast.
   */
  @NonNull
  public final View partyOnline;

  @NonNull
  public final CommonRecyclerView partyRecyclerview;

  @NonNull
  public final TextView partyTitle;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final CommonRecyclerView recRecyclerview;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SVGAImageView svgaPortraitBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonRecyclerView universityList;

  @NonNull
  public final TextView universityRank;

  @NonNull
  public final RelativeLayout universityTitle;

  /**
   * Bindable variables are written only by subclass setters; the getters return them as they are
   * and give null until a setter runs.
   */
  @Bindable
  protected GameReclist mGameReclist;

  /**
   * Boxed Boolean, so it can be null as well as true or false; code that reads it must handle the
   * unset case before unboxing.
   */
  @Bindable
  protected Boolean mBolYouthOpened;

  @Bindable
  protected User mUser;

  @Bindable
  protected AdListData mAdListData;

  @Bindable
  protected MedalList mMedalList;

  @Bindable
  protected GroupData mGroup;

  @Bindable
  protected SyncStatusData mSyncStatusData;

  /**
   * Typed as MainFragment, so only that fragment class or a subclass can be set as the handler.
   */
  @Bindable
  protected MainFragment mHandler;

  @Bindable
  protected AppConfig mAppConfig;

  /**
   * Each argument is stored in the final field of the same name by position; swapping two of the
   * same type (several ImageView, TextView, BBImageView and CommonRecyclerView parameters) would
   * compile but wire the wrong view.
   */
  protected MainPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView bannerLayout, TextView coinNum, ImageView createRoom, AppCompatButton exitYouth,
      BBImageView fastJoin6, ImageView fightGrade, HeadlinenewsBannerView headlinenews,
      ImageView helper, ImageView honor, BBImageView join, FrameLayout level4,
      RelativeLayout levellimit, LinearLayout llUniversity, TextView nickname, TextView noble,
      ImageView nobleIcon, ConstraintLayout party, View partyOnline,
      CommonRecyclerView partyRecyclerview, TextView partyTitle, BBImageView portrait,
      ImageView rank, CommonRecyclerView recRecyclerview, ImageView search,
      SVGAImageView svgaPortraitBg, TextView title, CommonRecyclerView universityList,
      TextView universityRank, RelativeLayout universityTitle) {
    // _localFieldCount must be passed up before the fields are set, since the superclass sizes its
    // field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.coinNum = coinNum;
    this.createRoom = createRoom;
    this.exitYouth = exitYouth;
    this.fastJoin6 = fastJoin6;
    this.fightGrade = fightGrade;
    this.headlinenews = headlinenews;
    this.helper = helper;
    this.honor = honor;
    this.join = join;
    this.level4 = level4;
    this.levellimit = levellimit;
    this.llUniversity = llUniversity;
    this.nickname = nickname;
    this.noble = noble;
    this.nobleIcon = nobleIcon;
    this.party = party;
    this.partyOnline = partyOnline;
    this.partyRecyclerview = partyRecyclerview;
    this.partyTitle = partyTitle;
    this.portrait = portrait;
    this.rank = rank;
    this.recRecyclerview = recRecyclerview;
    this.search = search;
    this.svgaPortraitBg = svgaPortraitBg;
    this.title = title;
    this.universityList = universityList;
    this.universityRank = universityRank;
    this.universityTitle = universityTitle;
  }

  /**
   * The concrete binding decides how a new value is tracked; the matching getter reads the field
   * directly and never triggers a rebind.
   */
  public abstract void setGameReclist(@Nullable GameReclist gameReclist);

  @Nullable
  public GameReclist getGameReclist() {
    return mGameReclist;
  }

  public abstract void setBolYouthOpened(@Nullable Boolean bolYouthOpened);

  @Nullable
  public Boolean getBolYouthOpened() {
    return mBolYouthOpened;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setAdListData(@Nullable AdListData AdListData);

  @Nullable
  public AdListData getAdListData() {
    return mAdListData;
  }

  public abstract void setMedalList(@Nullable MedalList medalList);

  @Nullable
  public MedalList getMedalList() {
    return mMedalList;
  }

  public abstract void setGroup(@Nullable GroupData group);

  @Nullable
  public GroupData getGroup() {
    return mGroup;
  }

  public abstract void setSyncStatusData(@Nullable SyncStatusData SyncStatusData);

  @Nullable
  public SyncStatusData getSyncStatusData() {
    return mSyncStatusData;
  }

  public abstract void setHandler(@Nullable MainFragment handler);

  @Nullable
  public MainFragment getHandler() {
    return mHandler;
  }

  public abstract void setAppConfig(@Nullable AppConfig appConfig);

  @Nullable
  public AppConfig getAppConfig() {
    return mAppConfig;
  }

  @NonNull
  public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads are the non-deprecated entry points; both end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<MainPageLayoutBinding>inflateInternal(inflater, R.layout.main_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<MainPageLayoutBinding>inflateInternal(inflater, R.layout.main_page_layout, null, false, component);
  }

  public static MainPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from main_page_layout; the result is cast to this
    // abstract type.
    return (MainPageLayoutBinding)bind(component, view, R.layout.main_page_layout);
  }
}
