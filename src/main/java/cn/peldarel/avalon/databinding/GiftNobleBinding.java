/*
 * Declares the views of the gift_noble layout and its two variables, a Noble and a SkillConfig,
 * together with static factories. A caller inflates or binds through the static methods, then
 * supplies the two values through the abstract setters. The concrete subclass maps them onto the
 * views, and the getters return whatever was last set, null until then. The views are exposed as
 * final public fields.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.Noble;
import cn.peldarel.avalon.data.SkillConfig;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftNobleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final AppCompatButton buy;

  @NonNull
  public final ImageButton guide;

  @NonNull
  public final CommonRecyclerView recyclerview;

  @NonNull
  public final TextView tips;

  /**
   * Assigned by the subclass's setData; its page title is shown in the screen's title text.
   */
  @Bindable
  protected SkillConfig mData;

  /**
   * Assigned by setNoble; its status, button text and tips drive the buy button and the tips text.
   */
  @Bindable
  protected Noble mNoble;

  protected GiftNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, AppCompatButton buy, ImageButton guide, CommonRecyclerView recyclerview,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buy = buy;
    this.guide = guide;
    this.recyclerview = recyclerview;
    this.tips = tips;
  }

  /**
   * Implementations store the Noble and schedule a rebind; null is accepted.
   */
  public abstract void setNoble(@Nullable Noble noble);

  @Nullable
  public Noble getNoble() {
    return mNoble;
  }

  /**
   * Implementations store the SkillConfig and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable SkillConfig data);

  @Nullable
  public SkillConfig getData() {
    return mData;
  }

  /**
   * With attachToParent false the parent only supplies layout parameters to the inflated root.
   */
  @NonNull
  public static GiftNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GiftNobleBinding>inflateInternal(inflater, R.layout.gift_noble, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static GiftNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftNobleBinding>inflateInternal(inflater, R.layout.gift_noble, null, false, component);
  }

  /**
   * Binds a view already inflated from gift_noble, using the default component.
   */
  public static GiftNobleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftNobleBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftNobleBinding)bind(component, view, R.layout.gift_noble);
  }
}
