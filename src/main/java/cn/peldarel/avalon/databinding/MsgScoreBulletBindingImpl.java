/*
 * Binds the msg_score_bullet layout, whose LinearLayout root includes six msg_score_item layouts,
 * each held as its own MsgScoreItemBinding. Most of the work is passed down to those children:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each visit all six in
 * turn after handling this binding's own flags. The children are observed as local fields 0 to 5,
 * and a whole-object change from any of them sets that child's dirty bit. setData only stores the
 * MsgData, and executeBindings reads no variable.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class MsgScoreBulletBindingImpl extends MsgScoreBulletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: slot 0 is the root, which holds the includes at slots 1 to 6, each
        // inflated from R.layout.msg_score_item.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"msg_score_item", "msg_score_item", "msg_score_item", "msg_score_item", "msg_score_item", "msg_score_item"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.msg_score_item, R.layout.msg_score_item, R.layout.msg_score_item, R.layout.msg_score_item, R.layout.msg_score_item, R.layout.msg_score_item});
        sViewsWithIds = null;
    }

    public MsgScoreBulletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsgScoreBulletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six local fields, one per child; slot 0 becomes track, and slots 1 to 6 become
        // bullet1 to bullet6 in order.
        super(bindingComponent, root, 6
            , (cn.peldarel.avalon.databinding.MsgScoreItemBinding) bindings[1]
            , (cn.peldarel.avalon.databinding.MsgScoreItemBinding) bindings[2]
            , (cn.peldarel.avalon.databinding.MsgScoreItemBinding) bindings[3]
            , (cn.peldarel.avalon.databinding.MsgScoreItemBinding) bindings[4]
            , (cn.peldarel.avalon.databinding.MsgScoreItemBinding) bindings[5]
            , (cn.peldarel.avalon.databinding.MsgScoreItemBinding) bindings[6]
            , (LinearLayout) bindings[0]
            );
        // Makes this binding the containing binding of each child, so a rebind request from a
        // child is handled through this one.
        setContainedBinding(bullet1);
        setContainedBinding(bullet2);
        setContainedBinding(bullet3);
        setContainedBinding(bullet4);
        setContainedBinding(bullet5);
        setContainedBinding(bullet6);
        this.track.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the full-refresh bit here is not enough on its own; each child is
                // invalidated too, so its own views are rewritten on the next pass.
                mDirtyFlags = 0x80L;
        }
        bullet1.invalidateAll();
        bullet2.invalidateAll();
        bullet3.invalidateAll();
        bullet4.invalidateAll();
        bullet5.invalidateAll();
        bullet6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work anywhere in the tree: its own flags first, then the children in
        // order, stopping at the first child with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bullet1.hasPendingBindings()) {
            return true;
        }
        if (bullet2.hasPendingBindings()) {
            return true;
        }
        if (bullet3.hasPendingBindings()) {
            return true;
        }
        if (bullet4.hasPendingBindings()) {
            return true;
        }
        if (bullet5.hasPendingBindings()) {
            return true;
        }
        if (bullet6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.MsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.card.data.MsgData Data) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to every child, so the included layouts use the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        bullet1.setLifecycleOwner(lifecycleOwner);
        bullet2.setLifecycleOwner(lifecycleOwner);
        bullet3.setLifecycleOwner(lifecycleOwner);
        bullet4.setLifecycleOwner(lifecycleOwner);
        bullet5.setLifecycleOwner(lifecycleOwner);
        bullet6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the child numbers: 0 bullet1, 1 bullet5, 2 bullet4, 3
        // bullet3, 4 bullet2, 5 bullet6; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBullet1((cn.peldarel.avalon.databinding.MsgScoreItemBinding) object, fieldId);
            case 1 :
                return onChangeBullet5((cn.peldarel.avalon.databinding.MsgScoreItemBinding) object, fieldId);
            case 2 :
                return onChangeBullet4((cn.peldarel.avalon.databinding.MsgScoreItemBinding) object, fieldId);
            case 3 :
                return onChangeBullet3((cn.peldarel.avalon.databinding.MsgScoreItemBinding) object, fieldId);
            case 4 :
                return onChangeBullet2((cn.peldarel.avalon.databinding.MsgScoreItemBinding) object, fieldId);
            case 5 :
                return onChangeBullet6((cn.peldarel.avalon.databinding.MsgScoreItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBullet1(cn.peldarel.avalon.databinding.MsgScoreItemBinding Bullet1, int fieldId) {
        // Only field id 0 sets the bit, and returning true lets the base class schedule a rebind;
        // this pattern repeats for all six handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBullet5(cn.peldarel.avalon.databinding.MsgScoreItemBinding Bullet5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBullet4(cn.peldarel.avalon.databinding.MsgScoreItemBinding Bullet4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBullet3(cn.peldarel.avalon.databinding.MsgScoreItemBinding Bullet3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBullet2(cn.peldarel.avalon.databinding.MsgScoreItemBinding Bullet2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBullet6(cn.peldarel.avalon.databinding.MsgScoreItemBinding Bullet6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because this binding writes no views
            // itself; each pass only runs the children's pending bindings, bullet1 through
            // bullet6.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bullet1);
        executeBindingsOn(bullet2);
        executeBindingsOn(bullet3);
        executeBindingsOn(bullet4);
        executeBindingsOn(bullet5);
        executeBindingsOn(bullet6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bullet1
        flag 1 (0x2L): bullet5
        flag 2 (0x4L): bullet4
        flag 3 (0x8L): bullet3
        flag 4 (0x10L): bullet2
        flag 5 (0x20L): bullet6
        flag 7 (0x80L): null
    flag mapping end*/
}
