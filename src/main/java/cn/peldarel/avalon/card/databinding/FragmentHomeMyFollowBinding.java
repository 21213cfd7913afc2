/*
 * Gives typed access to the list view of fragment_home_my_follow, plus the static ways to get a
 * binding: inflate the layout, or bind a view that already holds it. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass this
 * layout's id to ViewDataBinding, which builds the concrete binding.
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
 * Binding for the fragment_home_my_follow layout.
 */
public abstract class FragmentHomeMyFollowBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the subclass's id-mapped view array.
   */
  @NonNull
  public final cn.peldarel.widget.recyclerview2.CommonRecyclerView list;

  protected FragmentHomeMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.widget.recyclerview2.CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentHomeMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentHomeMyFollowBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.fragment_home_my_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentHomeMyFollowBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.fragment_home_my_follow, null, false, component);
  }

  public static FragmentHomeMyFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMyFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_home_my_follow.
    return (FragmentHomeMyFollowBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.fragment_home_my_follow);
  }
}
