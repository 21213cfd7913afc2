/*
 * Declares typed view fields for the university detail screen and two binding variables: a
 * GroupInfo holding the data shown and the UniversityInfoActivity used as handler. Callers get an
 * instance via inflate or bind, then pass values in through setData and setHandler. Those setters
 * are abstract here, so the concrete subclass decides how a new value is stored and when views are
 * rebound; getData and getHandler only read the protected fields. The view fields cover a header
 * image, member and online lists, a university list, a rank text and a title bar.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupInfo;
import cn.peldarel.avalon.university.UniversityInfoActivity;
import cn.peldarel.widget.BBImageView;
import cn.peldarel.widget.TitleBar;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class ActivityUniversityInfoBinding extends ViewDataBinding {
  @Bindable
  protected GroupInfo mData;

  /**
   * Holds the activity used as handler; like mData it stays null until setHandler stores a value.
   */
  @Bindable
  protected UniversityInfoActivity mHandler;

  @NonNull
  public final BBImageView head;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llNoDisturb;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llUniversity;

  @NonNull
  public final LinearLayout memberHeader;

  @NonNull
  public final CommonRecyclerView memberList;

  @NonNull
  public final ListView onlineList;

  @NonNull
  public final LinearLayout onlineTitle;

  @NonNull
  public final ImageView onoff;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInviteAlumna;

  @NonNull
  public final ListView universityList;

  @NonNull
  public final TextView universityRank;

  @NonNull
  public final RelativeLayout universityTitle;

  /**
   * View parameters follow alphabetical field order, from head to universityTitle, and each is
   * stored once in its final field.
   */
  protected ActivityUniversityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView head, LinearLayout llJoin, LinearLayout llMember, LinearLayout llNoDisturb,
      LinearLayout llOnline, LinearLayout llUniversity, LinearLayout memberHeader,
      CommonRecyclerView memberList, ListView onlineList, LinearLayout onlineTitle, ImageView onoff,
      ScrollView scrollView, TitleBar titleBar, TextView tvInviteAlumna, ListView universityList,
      TextView universityRank, RelativeLayout universityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.llJoin = llJoin;
    this.llMember = llMember;
    this.llNoDisturb = llNoDisturb;
    this.llOnline = llOnline;
    this.llUniversity = llUniversity;
    this.memberHeader = memberHeader;
    this.memberList = memberList;
    this.onlineList = onlineList;
    this.onlineTitle = onlineTitle;
    this.onoff = onoff;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvInviteAlumna = tvInviteAlumna;
    this.universityList = universityList;
    this.universityRank = universityRank;
    this.universityTitle = universityTitle;
  }

  /**
   * Implemented by the concrete binding; getData returns whatever that setter last stored, or null
   * before any call.
   */
  public abstract void setData(@Nullable GroupInfo data);

  @Nullable
  public GroupInfo getData() {
    return mData;
  }

  /**
   * Also implemented by the subclass; a null handler is allowed by the annotation, and getHandler
   * then returns null.
   */
  public abstract void setHandler(@Nullable UniversityInfoActivity handler);

  @Nullable
  public UniversityInfoActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityUniversityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root, yet the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<ActivityUniversityInfoBinding>inflateInternal(inflater, R.layout.activity_university_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUniversityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no layout params from a container, and nothing is
    // attached.
    return ViewDataBinding.<ActivityUniversityInfoBinding>inflateInternal(inflater, R.layout.activity_university_info, null, false, component);
  }

  public static ActivityUniversityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUniversityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of activity_university_info that is already inflated; data and handler still
    // have to be set afterwards through the setters.
    return (ActivityUniversityInfoBinding)bind(component, view, R.layout.activity_university_info);
  }
}
