/*
 * Base binding for effects_fragment_layout. It exposes four views the layout names (the included
 * portrait preview binding, a CommonRecyclerView, a NestedScrollView and the set button) and four
 * bindable inputs: the selected EffectsItem, an EffectsMyList, a User and an EffectsList. The
 * setters are abstract so the subclass can mark its own dirty bits and schedule a refresh, while
 * the getters return the stored fields. The static helpers inflate or bind
 * R.layout.effects_fragment_layout, using DataBindingUtil's default component when none is given.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.EffectsItem;
import cn.peldarel.avalon.data.EffectsList;
import cn.peldarel.avalon.data.EffectsMyList;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class EffectsFragmentLayoutBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a plain view. The subclass sets its variables and its root
   * visibility.
   */
  @NonNull
  public final EffectsPortraitBinding portraitPreview;

  @NonNull
  public final CommonRecyclerView recylerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton setBtn;

  /**
   * Each of these fields is written only by its matching setter and stays null until that setter
   * runs.
   */
  @Bindable
  protected EffectsItem mItemSelected;

  @Bindable
  protected EffectsMyList mData;

  @Bindable
  protected User mUser;

  @Bindable
  protected EffectsList mList;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 2, one slot for the
   * user and one for the portrait preview.
   */
  protected EffectsFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EffectsPortraitBinding portraitPreview, CommonRecyclerView recylerview,
      NestedScrollView scrollView, AppCompatButton setBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitPreview = portraitPreview;
    this.recylerview = recylerview;
    this.scrollView = scrollView;
    this.setBtn = setBtn;
  }

  public abstract void setItemSelected(@Nullable EffectsItem itemSelected);

  @Nullable
  public EffectsItem getItemSelected() {
    return mItemSelected;
  }

  public abstract void setData(@Nullable EffectsMyList data);

  @Nullable
  public EffectsMyList getData() {
    return mData;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setList(@Nullable EffectsList list);

  @Nullable
  public EffectsList getList() {
    return mList;
  }

  @NonNull
  public static EffectsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static EffectsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EffectsFragmentLayoutBinding>inflateInternal(inflater, R.layout.effects_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EffectsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static EffectsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is in no hierarchy until the
    // caller adds it.
    return ViewDataBinding.<EffectsFragmentLayoutBinding>inflateInternal(inflater, R.layout.effects_fragment_layout, null, false, component);
  }

  public static EffectsFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static EffectsFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from effects_fragment_layout.
    return (EffectsFragmentLayoutBinding)bind(component, view, R.layout.effects_fragment_layout);
  }
}
