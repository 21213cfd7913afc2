/*
 * Binds the fragment_whisper_flow views with no data: executeBindings only clears the dirty flags
 * and no property is observed. The constructor fills the list and root from mapBindings, then
 * calls invalidateAll to schedule that first pass.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.R;

public class FragmentWhisperFlowBindingImpl extends FragmentWhisperFlowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The list fills slot 1 and the RelativeLayout root fills slot 0, so mapBindings is told 2
    // slots.
    sViewsWithIds.put(R.id.list, 1);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentWhisperFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentWhisperFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (cn.peldarel.widget.recyclerview.CommonRecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing this lookup tag before setRootTag leaves only the binding tag on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no slot is registered, so no change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set; invalidateAll in the constructor makes it 0x1, and executeBindings
   * clears it, which hasPendingBindings then reports.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
