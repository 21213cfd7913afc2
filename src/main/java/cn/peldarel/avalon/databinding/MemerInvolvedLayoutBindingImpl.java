/*
 * Binds the involved-member layout by passing its single User variable into the included attention
 * button binding; the portrait, role and sequence views are only located, not set. Changes are
 * kept as bits in mDirtyFlags: 0x1 for the included binding, 0x2 for the user and 0x4 for a full
 * invalidation. Setters and observed changes set bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock, forwards the user and runs the included binding's
 * pending work.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.common.databinding.CommonAttentionButtonBinding;

public class MemerInvolvedLayoutBindingImpl extends MemerInvolvedLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 the included attention button binding, and 2 to 5 the views
    // found by the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"common_attention_button"},
        new int[] {1},
        new int[] {R.layout.common_attention_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.portrait_bg, 2);
    sViewsWithIds.put(R.id.portrait, 3);
    sViewsWithIds.put(R.id.seqId, 4);
    sViewsWithIds.put(R.id.role, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MemerInvolvedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MemerInvolvedLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 matches local ids 0 (the attention button) and 1 (the user) handled in onFieldChange.
    super(bindingComponent, root, 2
        , (cn.peldarel.widget.BBImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (cn.peldarel.common.databinding.CommonAttentionButtonBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.userAttention);
    setRootTag(root);
    // A full invalidation makes the first pass forward the user even if setUser is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit, and it lies inside the 0x6 mask that executeBindings
      // tests.
      mDirtyFlags = 0x4L;
    }
    userAttention.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (userAttention.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29 is the same id that setUser passes to notifyPropertyChanged; other ids return false.
    if (29 == variableId) {
      setUser((cn.peldarel.avalon.data.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    // Observing the user under id 1 makes its property changes reach onChangeUser, which sets the
    // same 0x2 bit.
    updateRegistration(1, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    userAttention.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUserAttention((cn.peldarel.common.databinding.CommonAttentionButtonBinding) object, fieldId);
      case 1 :
        return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUserAttention(
      CommonAttentionButtonBinding UserAttention, int fieldId) {
    // Only fieldId 0 sets bit 0x1; other ids are ignored. No step tests 0x1 alone, so this bit
    // only causes a pass in which the included binding runs.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUser(User User, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    User user = mUser;
    // The mask 0x6 covers the user (0x2) or a full invalidation (0x4). For flags 0x1 the test
    // fails and the user is not reapplied.
    if ((dirtyFlags & 0x6L) != 0) {
      userAttention.setUser(user);
    }

    // Runs on every pass, so a user set just above reaches the button's views now.
    executeBindingsOn(userAttention);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
