/*
 * Gives typed access to the university screen's views: a search box and its image button, a create
 * link, three BBListView lists, and the panels for joined, unjoined and search-result content.
 * Instances come only from the static inflate and bind helpers, which pass this layout's resource
 * id to the framework. The concrete subclass maps the views and hands them to the protected
 * constructor. No @Bindable variables are declared, so the class exposes views only and has no
 * setters.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.oldwidget.BBListView;
import cn.peldarel.widget.TitleBar;

public abstract class ActivityUniversityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUniversitySearch;

  @NonNull
  public final ImageView ivUniversitySearch;

  @NonNull
  public final BBListView listJoin;

  @NonNull
  public final BBListView listRanking;

  @NonNull
  public final BBListView listSearch;

  @NonNull
  public final LinearLayout llUnJoinTipSearch;

  @NonNull
  public final LinearLayout llUniversityJoin;

  @NonNull
  public final LinearLayout llUniversitySearch;

  /**
   * This class sets no visibility on the five LinearLayout panels, so callers choose which panel
   * is shown.
   */
  @NonNull
  public final LinearLayout llUniversitySearchResult;

  @NonNull
  public final LinearLayout llUniversityUnjoin;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvUnJoinTip;

  @NonNull
  public final TextView tvUniversityCreate;

  /**
   * Parameters follow alphabetical field order (etUniversitySearch first, tvUniversityCreate
   * last), which is why the subclass passes its mapped slots out of sequence.
   */
  protected ActivityUniversityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUniversitySearch, ImageView ivUniversitySearch, BBListView listJoin,
      BBListView listRanking, BBListView listSearch, LinearLayout llUnJoinTipSearch,
      LinearLayout llUniversityJoin, LinearLayout llUniversitySearch,
      LinearLayout llUniversitySearchResult, LinearLayout llUniversityUnjoin, TitleBar titleBar,
      TextView tvUnJoinTip, TextView tvUniversityCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUniversitySearch = etUniversitySearch;
    this.ivUniversitySearch = ivUniversitySearch;
    this.listJoin = listJoin;
    this.listRanking = listRanking;
    this.listSearch = listSearch;
    this.llUnJoinTipSearch = llUnJoinTipSearch;
    this.llUniversityJoin = llUniversityJoin;
    this.llUniversitySearch = llUniversitySearch;
    this.llUniversitySearchResult = llUniversitySearchResult;
    this.llUniversityUnjoin = llUniversityUnjoin;
    this.titleBar = titleBar;
    this.tvUnJoinTip = tvUnJoinTip;
    this.tvUniversityCreate = tvUniversityCreate;
  }

  @NonNull
  public static ActivityUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but the binding still wraps the
    // layout's own root and not the parent.
    return ViewDataBinding.<ActivityUniversityBinding>inflateInternal(inflater, R.layout.activity_university, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout's root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUniversityBinding>inflateInternal(inflater, R.layout.activity_university, null, false, component);
  }

  public static ActivityUniversityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUniversityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of activity_university that is already inflated instead of creating a new one.
    return (ActivityUniversityBinding)bind(component, view, R.layout.activity_university);
  }
}
