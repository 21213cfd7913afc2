/*
 * Gives typed access to the fragment_whisper layout's remind button, tab strip, status bar view,
 * ViewPager and whisperRemind image, with no bindable variables. The inflate and bind overloads
 * all resolve R.layout.fragment_whisper through ViewDataBinding, which picks the concrete subclass
 * from that layout id. The fields are final and set once in the constructor.
 */
package cn.peldarel.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.whisper.R;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWhisperBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton remind;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * Held as a plain View; the subclass casts it from slot 3 of the bindings array.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView whisperRemind;

  /**
   * Argument order is remind, slidingTabs, statusBar, viewPager, whisperRemind, which the subclass
   * fills from bindings slots 1, 4, 3, 6 and 5.
   */
  protected FragmentWhisperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton remind, TabLayout slidingTabs, View statusBar, ViewPager viewPager,
      ImageView whisperRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remind = remind;
    this.slidingTabs = slidingTabs;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
    this.whisperRemind = whisperRemind;
  }

  /**
   * Delegates with the default binding component to the four-argument overload.
   */
  @NonNull
  public static FragmentWhisperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhisperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWhisperBinding>inflateInternal(inflater, R.layout.fragment_whisper, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentWhisperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhisperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhisperBinding>inflateInternal(inflater, R.layout.fragment_whisper, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view came from fragment_whisper.
   */
  @NonNull
  public static FragmentWhisperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhisperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWhisperBinding)bind(component, view, R.layout.fragment_whisper);
  }
}
