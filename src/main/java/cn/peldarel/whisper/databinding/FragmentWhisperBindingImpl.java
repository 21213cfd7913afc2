/*
 * Wires two click listeners for the fragment_whisper layout and otherwise binds no data. The
 * constructor builds the listeners and calls invalidateAll, and the first executeBindings sees bit
 * 0x1 and attaches them. Each click then reaches _internalCallbackOnClick with its listener's id.
 * That method looks up WhisperModule at that moment and calls startWhisperRemind or
 * startWhisperSubmit with the root view's context.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.R;

public class FragmentWhisperBindingImpl extends FragmentWhisperBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 6 come from this table; slot 0 is the RelativeLayout root, and slots 1 and 2 hold
    // the remind button and the second ImageButton, so there are 7 slots in total.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 3);
    sViewsWithIds.put(R.id.sliding_tabs, 4);
    sViewsWithIds.put(R.id.whisper_remind, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageButton mboundView2;

  public FragmentWhisperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentWhisperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      , (android.view.View) bindings[3]
      , (androidx.viewpager.widget.ViewPager) bindings[6]
      , (android.widget.ImageView) bindings[5]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageButton) bindings[2];
    this.mboundView2.setTag(null);
    // The tags that located the bound views are cleared before setRootTag tags the root with this
    // binding.
    this.remind.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
    mCallback17 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 2);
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
    // Returns true for every id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no slot is registered for change notifications.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll, so listeners are attached on the first pass after
    // construction or after a full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {

      this.mboundView2.setOnClickListener(mCallback17);
      this.remind.setOnClickListener(mCallback16);
    }
  }
  private final android.view.View.OnClickListener mCallback17;
  private final android.view.View.OnClickListener mCallback16;

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // WhisperModule.get()
        cn.peldarel.avalon.modules.WhisperModuleApi whisperModuleGet = cn.peldarel.avalon.modules.WhisperModule.get();
        // WhisperModule.get() != null
        boolean whisperModuleGetJavaLangObjectNull = false;



        whisperModuleGetJavaLangObjectNull = (whisperModuleGet) != (null);
        // Nothing happens if WhisperModule.get() returns null; otherwise get() is called again,
        // and startWhisperRemind receives the root view's context.
        if (whisperModuleGetJavaLangObjectNull) {


          cn.peldarel.avalon.modules.WhisperModule.get().startWhisperRemind(getRoot().getContext());
        }
        break;
      }
      case 2: {
        // WhisperModule.get()
        cn.peldarel.avalon.modules.WhisperModuleApi whisperModuleGet = cn.peldarel.avalon.modules.WhisperModule.get();
        // WhisperModule.get() != null
        boolean whisperModuleGetJavaLangObjectNull = false;



        whisperModuleGetJavaLangObjectNull = (whisperModuleGet) != (null);
        // Same null check as case 1, then startWhisperSubmit is called with the root view's
        // context.
        if (whisperModuleGetJavaLangObjectNull) {


          cn.peldarel.avalon.modules.WhisperModule.get().startWhisperSubmit(getRoot().getContext());
        }
        break;
      }
    }
  }
  /**
   * All bits are set at first; the constructor's invalidateAll narrows the value to 0x1, and
   * executeBindings zeroes it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
