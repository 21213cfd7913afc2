/*
 * Fills the kickout layout from a MultiMsg. setData stores the message, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later writes the message content into content and hands the
 * whole MultiMsg to ChatBindingUtil for the time view. mDirtyFlags is shared by the setters and
 * the binding pass, and the code reads or writes it only under this object's lock. invalidateAll
 * sets bit 0x2 to force a pass. The vote views are found by id but receive no bound value.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.ChatBindingUtil;
import cn.peldarel.avalon.chat.data.IMMsgData;
import cn.peldarel.avalon.chat.data.MultiMsg;

public class MsgViewKickoutLayoutBindingImpl extends MsgViewKickoutLayoutBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots of the bindings array: vote_agree to 3 and vote_against to 4,
     * matching the casts in the private constructor. The other views are located through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vote_agree, 3);
        sViewsWithIds.put(R.id.vote_against, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public MsgViewKickoutLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgViewKickoutLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Called from the constructor so that the first pass binds even if setData is never
        // called, passing nulls taken from the unset mData.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 23, the same id sent to notifyPropertyChanged, is accepted. Any
            // other id returns false without touching mData, and a value that is not a MultiMsg
            // throws ClassCastException.
            if (23 == variableId) {
                setData((MultiMsg) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(MultiMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot was reserved (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means a setData arriving
            // mid-pass sets fresh bits for the next rebind instead of being wiped.
            mDirtyFlags = 0;
        }
        MultiMsg data = mData;
        String dataMsgContent = null;
        IMMsgData dataMsg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.msg
                    dataMsg = data.getMsg();
                }

                if (dataMsg != null) {
                    // read data.msg.content
                    dataMsgContent = dataMsg.getContent();
                }
        }
        // Either bit refreshes both views. For example, after only setData, dirtyFlags is 0x1, and
        // 0x1 & 0x3 is nonzero. A null data or msg leaves dataMsgContent null, while
        // bindChatMsgTime still receives data as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.content, dataMsgContent);
            ChatBindingUtil.bindChatMsgTime(this.time, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
