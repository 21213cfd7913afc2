/*
 * Writes a User's level, nickname and sex into the row's three views. The User is registered as
 * observed field 0, so both setData and a whole-object change notification from the User set bit
 * 0x1. ViewDataBinding then runs executeBindings. That pass reads userOutcome.expLevelNum and
 * userBase.nickName, checking for null at each step, and hands the whole User to the sex binder.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MsgLeftUserInfoLayoutBindingImpl extends MsgLeftUserInfoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public MsgLeftUserInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, found by binding tag: 0 is the root LinearLayout, 1 the name, 2 the sex image
    // and 3 the grade image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MsgLeftUserInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one local field slot so the User can be observed as field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (cn.peldarel.emoji.widget.EmojiTextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.grade.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    this.sex.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the refresh-everything bit; executeBindings tests 0x3, so it rebinds all
        // three views.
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
    if (23 == variableId) {
      setData((cn.peldarel.avalon.data.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable cn.peldarel.avalon.data.User Data) {
    // Moves the change listener from the old User to the new one, so notifications from a replaced
    // User no longer cause rebinds.
    updateRegistration(0, Data);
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
      case 0 :
        return onChangeData((cn.peldarel.avalon.data.User) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(cn.peldarel.avalon.data.User Data, int fieldId) {
    // Only fieldId 0, a change to the whole object, sets the dirty bit. A single-property change
    // returns false and leaves the views as they are.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the bits and zeroing them under the lock lets a setData made during this pass
    // schedule its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // An int cannot be null, so a missing User or userOutcome sends level 0 to bindUserGrade. For
    // example, a User whose getUserOutcome returns null is shown with grade 0.
    int dataUserOutcomeExpLevelNum = 0;
    cn.peldarel.avalon.data.User data = mData;
    cn.peldarel.avalon.data.UserOutcome dataUserOutcome = null;
    cn.peldarel.avalon.data.UserBase dataUserBase = null;
    java.lang.String dataUserBaseNickName = null;

    // Mask 0x3 means a new User or a full refresh recomputes every value; there is no per-view
    // selection.
    if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.userOutcome
                    dataUserOutcome = data.getUserOutcome();
                    // read data.userBase
                    dataUserBase = data.getUserBase();
                }


                if (dataUserOutcome != null) {
                    // read data.userOutcome.expLevelNum
                    dataUserOutcomeExpLevelNum = dataUserOutcome.getExpLevelNum();
                }


                if (dataUserBase != null) {
                    // read data.userBase.nickName
                    dataUserBaseNickName = dataUserBase.nickName;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        cn.peldarel.avalon.card.UserBindingUtil.bindUserGrade(this.grade, dataUserOutcomeExpLevelNum);
        // A null User or userBase gives a null nickname here.
        TextViewBindingAdapter.setText(this.name, dataUserBaseNickName);
        // bindSexImage receives the User itself, possibly null, rather than a derived field.
        cn.peldarel.avalon.card.CardBindingUtil.bindSexImage(this.sex, data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
