/*
 * Gives typed access to the views of the activity_whisper_info layout and to three bindable
 * variables: the WhisperData shown, the WhisperInfoActivity that receives clicks, and a binding of
 * this same type named temp. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_whisper_info, and the data
 * binding library maps that layout id to the concrete subclass. The setters are abstract so the
 * subclass can record dirty flags and schedule a rebind. The getters only return the protected
 * fields.
 */
package cn.peldarel.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.post.PostLayout;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.WhisperInfoActivity;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.widget.KeyboardRelativeLayout;
import cn.peldarel.widget.recyclerview.CommonRecyclerView;

public abstract class ActivityWhisperInfoBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardRelativeLayout keyboard;

  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final PostLayout postLayout;

  /**
   * Written only by the subclass setter, which also registers for its property changes; a null
   * whisper makes the like icon fall back to the unselected drawable.
   */
  @Bindable
  protected WhisperData mWhisper;

  @Bindable
  protected WhisperInfoActivity mHandler;

  /**
   * Not read by any binding expression; it is handed unchanged to WhisperHandler.zanWhisper when
   * the like view is clicked.
   */
  @Bindable
  protected ActivityWhisperInfoBinding mTemp;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for change listeners;
   * the subclass passes 2, one each for whisper and temp.
   */
  protected ActivityWhisperInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardRelativeLayout keyboard, CommonRecyclerView list, PostLayout postLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboard = keyboard;
    this.list = list;
    this.postLayout = postLayout;
  }

  @Nullable
  public WhisperData getWhisper() {
    return mWhisper;
  }

  public abstract void setWhisper(@Nullable WhisperData whisper);

  @Nullable
  public WhisperInfoActivity getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable WhisperInfoActivity handler);

  @Nullable
  public ActivityWhisperInfoBinding getTemp() {
    return mTemp;
  }

  public abstract void setTemp(@Nullable ActivityWhisperInfoBinding temp);

  @NonNull
  public static ActivityWhisperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhisperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_whisper_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityWhisperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhisperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_whisper_info, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from activity_whisper_info.
   */
  @NonNull
  public static ActivityWhisperInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhisperInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWhisperInfoBinding)bind(component, view, R.layout.activity_whisper_info);
  }
}
