/*
 * Shows a MsgData's content string in the layout's only view, which is also its root. setData
 * stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings then reads
 * getContent and hands the string to TextViewBindingAdapter. The MsgData is not registered for
 * change notifications, so a change inside it appears only after setData is called again or the
 * binding is invalidated.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MsgItemViewLayoutBindingImpl extends MsgItemViewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public MsgItemViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A one-slot array: slot 0 is the root, which here is the content TextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MsgItemViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.content.setTag(null);
    setRootTag(root);
    // Marks the binding fully dirty so the text is written on the first pass even without setData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only this id maps to a variable; any other id returns false.
    if (23 == variableId) {
      setData((cn.peldarel.avalon.card.data.MsgData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable cn.peldarel.avalon.card.data.MsgData Data) {
    // There is no updateRegistration call, so onFieldChange never receives this object and changes
    // inside it are not observed.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock keeps a concurrent setData from being lost; its bit
    // triggers a further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.peldarel.avalon.card.data.MsgData data = mData;
    java.lang.String dataContent = null;

    // Either a new MsgData (0x1) or a full refresh (0x2) gets here. With a null MsgData,
    // dataContent stays null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The adapter compares the new text with the current one and skips setText when they
        // match, which avoids needless relayouts on repeated binds.
        TextViewBindingAdapter.setText(this.content, dataContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
