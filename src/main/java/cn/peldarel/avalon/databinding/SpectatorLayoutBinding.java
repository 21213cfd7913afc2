/*
 * Declares the typed binding for the spectator layout. It holds public references to the spectator
 * list view and the self frame, plus two bindable variables, the game status and the spectator
 * list, whose setters a subclass supplies. The static inflate and bind methods create or attach an
 * instance for this layout; the forms without a component use DataBindingUtil's default one.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GameStatus;
import cn.peldarel.avalon.data.SpectatorList;
import cn.peldarel.widget.recyclerview.CommonRecyclerView;

public abstract class SpectatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final FrameLayout self;

  /**
   * Both fields are written only by the subclass setters; the getters return them as last set,
   * which may be null.
   */
  @Bindable
  protected GameStatus mStatus;

  @Bindable
  protected SpectatorList mSpectatorlist;

  protected SpectatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list, FrameLayout self) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.self = self;
  }

  public abstract void setStatus(@Nullable GameStatus status);

  @Nullable
  public GameStatus getStatus() {
    return mStatus;
  }

  public abstract void setSpectatorlist(@Nullable SpectatorList spectatorlist);

  @Nullable
  public SpectatorList getSpectatorlist() {
    return mSpectatorlist;
  }

  @NonNull
  public static SpectatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so LayoutInflater's usual root and attachToRoot rules
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpectatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpectatorLayoutBinding>inflateInternal(inflater, R.layout.spectator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpectatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpectatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach gives a detached tree that the caller adds to a parent itself.
    return ViewDataBinding.<SpectatorLayoutBinding>inflateInternal(inflater, R.layout.spectator_layout, null, false, component);
  }

  public static SpectatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpectatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (SpectatorLayoutBinding)bind(component, view, R.layout.spectator_layout);
  }
}
