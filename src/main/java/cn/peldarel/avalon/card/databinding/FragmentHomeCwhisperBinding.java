/*
 * Abstract base for the fragment_home_cwhisper layout. It exposes final references to the post
 * button, the filter button, the search image, a SlidingTabLayout and a ViewPager. The protected
 * constructor assigns them once, from whatever a subclass passes in. The static inflate overloads
 * call inflateInternal with this layout id, and the bind overloads call the inherited bind with
 * the same id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * No variables are declared, so callers work with the views directly.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_home_cwhisper layout.
 */
public abstract class FragmentHomeCwhisperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnPost;

  @NonNull
  public final android.widget.ImageView filterBtn;

  @NonNull
  public final android.widget.ImageView search;

  @NonNull
  public final cn.peldarel.widget.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Subclasses must pass the five views in this parameter order, since the types alone do not
   * separate the three ImageView arguments.
   */
  protected FragmentHomeCwhisperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnPost,
      android.widget.ImageView filterBtn,
      android.widget.ImageView search,
      cn.peldarel.widget.SlidingTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.filterBtn = filterBtn;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeCwhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCwhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // provides layout params.
    return ViewDataBinding.<FragmentHomeCwhisperBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.fragment_home_cwhisper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCwhisperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCwhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot() to a container or screen.
    return ViewDataBinding.<FragmentHomeCwhisperBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.fragment_home_cwhisper, null, false, component);
  }

  public static FragmentHomeCwhisperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCwhisperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home_cwhisper, so the binding found for
    // it is this type.
    return (FragmentHomeCwhisperBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.fragment_home_cwhisper);
  }
}
