/*
 * Holds the grade image, the EmojiTextView for the nickname and the sex image of the left user
 * info row, plus the User they describe. The static inflate methods load
 * R.layout.msg_left_user_info_layout, and bind wraps a view already inflated from it; both go
 * through ViewDataBinding. The subclass implements setData and fills the three views from the
 * User; getData returns whatever was last set.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.emoji.widget.EmojiTextView;

public abstract class MsgLeftUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView grade;

  @NonNull
  public final EmojiTextView name;

  @NonNull
  public final ImageView sex;

  /**
   * Last User passed to setData, or null before any call; the subclass reads it on each rebind.
   */
  @Bindable
  protected User mData;

  /**
   * Views are supplied once by the subclass after mapBindings finds them. Because the fields are
   * final, they cannot be swapped later.
   */
  protected MsgLeftUserInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView grade, EmojiTextView name, ImageView sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grade = grade;
    this.name = name;
    this.sex = sex;
  }

  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return mData;
  }

  @NonNull
  public static MsgLeftUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was set for the whole application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgLeftUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgLeftUserInfoLayoutBinding>inflateInternal(inflater, R.layout.msg_left_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MsgLeftUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgLeftUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached; callers must place
    // getRoot() themselves.
    return ViewDataBinding.<MsgLeftUserInfoLayoutBinding>inflateInternal(inflater, R.layout.msg_left_user_info_layout, null, false, component);
  }

  public static MsgLeftUserInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgLeftUserInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding returning the subclass for
    // R.layout.msg_left_user_info_layout.
    return (MsgLeftUserInfoLayoutBinding)bind(component, view, R.layout.msg_left_user_info_layout);
  }
}
