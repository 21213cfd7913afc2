/*
 * Declares the typed view fields and bindable variables for the sect_detail_layout layout, and the
 * static ways to create one. Each view reference is assigned once in the constructor from the
 * subclass's bindings array, and header holds the nested header binding so callers reach its views
 * through it. data, user and bolMainPage live in protected fields the getters return directly,
 * while the setters are abstract and left to the subclass, which decides whether a change triggers
 * a rebind. The inflate and bind helpers all end in inflateInternal or bind with
 * R.layout.sect_detail_layout.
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

import cn.peldarel.avalon.R;

public abstract class SectDetailLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;
  @NonNull
  public final android.widget.TextView back;
  @NonNull
  public final android.widget.ImageView back1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnApply;
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingBar;
  @NonNull
  public final android.widget.RelativeLayout container;
  @NonNull
  public final cn.peldarel.avalon.databinding.SectDetailHeaderBinding header;
  @NonNull
  public final cn.peldarel.widget.recyclerview2.CommonRecyclerView memberList;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @Bindable
  protected cn.peldarel.avalon.sect.data.SectDetail mData;
  @Bindable
  protected cn.peldarel.avalon.data.User mUser;
  /**
   * A boxed Boolean, so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected java.lang.Boolean mBolMainPage;

  protected SectDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar, android.widget.TextView back,
      android.widget.ImageView back1, androidx.appcompat.widget.AppCompatButton btnApply,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingBar,
      android.widget.RelativeLayout container, cn.peldarel.avalon.databinding.SectDetailHeaderBinding header,
      cn.peldarel.widget.recyclerview2.CommonRecyclerView memberList,
      androidx.appcompat.widget.Toolbar toolbar) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks;
    // SectDetailLayoutBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.back1 = back1;
    this.btnApply = btnApply;
    this.collapsingBar = collapsingBar;
    this.container = container;
    this.header = header;
    this.memberList = memberList;
    this.toolbar = toolbar;
  }
  public abstract void setData(@Nullable cn.peldarel.avalon.sect.data.SectDetail Data);
  @Nullable
  public cn.peldarel.avalon.sect.data.SectDetail getData() {
    return mData;
  }
  public abstract void setUser(@Nullable cn.peldarel.avalon.data.User User);
  @Nullable
  public cn.peldarel.avalon.data.User getUser() {
    return mUser;
  }
  public abstract void setBolMainPage(@Nullable java.lang.Boolean BolMainPage);
  @Nullable
  public java.lang.Boolean getBolMainPage() {
    return mBolMainPage;
  }
  @NonNull
  public static SectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sect_detail_layout under root and attaches it there only
    // when attachToRoot is true.
    return ViewDataBinding.<SectDetailLayoutBinding>inflateInternal(inflater, R.layout.sect_detail_layout, root, attachToRoot, component);
  }
  @NonNull
  public static SectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a detached view, so layout params from the layout's root
    // element are not applied.
    return ViewDataBinding.<SectDetailLayoutBinding>inflateInternal(inflater, R.layout.sect_detail_layout, null, false, component);
  }
  @NonNull
  public static SectDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sect_detail_layout.
    return (SectDetailLayoutBinding)bind(component, view, R.layout.sect_detail_layout);
  }
}
