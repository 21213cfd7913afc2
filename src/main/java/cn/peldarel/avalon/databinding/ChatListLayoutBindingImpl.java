/*
 * Connects the chat_list_layout views to this binding without writing any values into them. The
 * constructor resolves seven slots and tags the root, the setters only store their values, and
 * executeBindings only clears the pending flags. Bits follow the table at the end: 0x1 marks a
 * field change on the observed User, 0x2 is listed for syncstatus and 0x4 marks a full invalidate.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class ChatListLayoutBindingImpl extends ChatListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id-bearing view gets its own slot from 1 to 6; slot 0 is the root LinearLayout,
        // found without this table, so mapBindings needs 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_university, 2);
        sViewsWithIds.put(R.id.iv_university, 3);
        sViewsWithIds.put(R.id.tv_university, 4);
        sViewsWithIds.put(R.id.empty_tip, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ChatListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, handled as case 0 in onFieldChange. Slots go
        // to the base constructor as 5 emptyTip, 3 ivUniversity, 6 list, 2 llUniversity, 1
        // titleBar and 4 tvUniversity.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.avalon.chat.oldwidget.BBListView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (cn.peldarel.widget.TitleBar) bindings[1]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; assigning it replaces the starting -1 and leaves
                // exactly one pending bit.
                mDirtyFlags = 0x4L;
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
        // Id 81 goes to setSyncstatus and 88 to setUser; any other id changes nothing and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (81 == variableId) {
            setSyncstatus((cn.peldarel.avalon.data.SyncStatusData) variable);
        }
        else if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyncstatus(@Nullable cn.peldarel.avalon.data.SyncStatusData Syncstatus) {
        // Stores the reference only; no bit is set and no rebind is requested.
        this.mSyncstatus = Syncstatus;
    }
    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the User, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // Property id 0 sets bit 0x1 and returns true so the base class schedules a rebind; other
        // ids are ignored.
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
        synchronized(this) {
            // Clears every bit under the lock so that hasPendingBindings reports false afterwards;
            // no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): syncstatus
        flag 2 (0x4L): null
    flag mapping end*/
}
