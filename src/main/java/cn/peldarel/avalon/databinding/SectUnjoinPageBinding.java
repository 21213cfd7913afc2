/*
 * Gives typed access to the views of the sect_unjoin_page layout, and holds the SectIndex that
 * drives them. The views are the create, intro and rank buttons, the recommendation list and its
 * title, and the page title. The concrete subclass implements setData to store the index and
 * schedule a rebind; getData returns the last index stored, or null. The static inflate and bind
 * overloads pass this layout's id to the library; those without a component use DataBindingUtil's
 * default.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.sect.data.SectIndex;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class SectUnjoinPageBinding extends ViewDataBinding {
  @NonNull public final TextView btnCreate;

  /**
   * A separate button from btnCreate. The concrete binding sets its visibility from the
   * recommendation list, while btnCreate has no binding.
   */
  @NonNull public final AppCompatButton btnCreate1;

  @NonNull public final TextView btnIntro;

  @NonNull public final TextView btnRank;

  /**
   * Visible only when the index carries a recommendation list with at least one item.
   */
  @NonNull public final CommonRecyclerView recList;

  @NonNull public final TextView recTitle;

  @NonNull public final TextView title;

  /**
   * The last index passed to setData; null until then.
   */
  @Bindable protected SectIndex mData;

  protected SectUnjoinPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCreate, AppCompatButton btnCreate1, TextView btnIntro, TextView btnRank,
      CommonRecyclerView recList, TextView recTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnCreate1 = btnCreate1;
    this.btnIntro = btnIntro;
    this.btnRank = btnRank;
    this.recList = recList;
    this.recTitle = recTitle;
    this.title = title;
  }

  public abstract void setData(@Nullable SectIndex Data);

  @Nullable
  public SectIndex getData() {
    return mData;
  }

  @NonNull
  public static SectUnjoinPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectUnjoinPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectUnjoinPageBinding>inflateInternal(inflater, R.layout.sect_unjoin_page, root, attachToRoot, component);
  }

  @NonNull
  public static SectUnjoinPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectUnjoinPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectUnjoinPageBinding>inflateInternal(inflater, R.layout.sect_unjoin_page, null, false, component);
  }

  /**
   * Attaches to a view already inflated from sect_unjoin_page, without inflating again.
   */
  public static SectUnjoinPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectUnjoinPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectUnjoinPageBinding)bind(component, view, R.layout.sect_unjoin_page);
  }
}
