/*
 * Binds a group and a handler to the join layout; the one value it writes is the group's gName
 * into the title bar. setData sets bit 0x2 and asks for a rebind, invalidateAll sets 0x4, and
 * executeBindings writes the title whenever either bit is in mask 0x6. setHandler stores the
 * handler without setting any bit.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class ActivityUniversityJoinBindingImpl extends ActivityUniversityJoinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the note field is found by id, at slot 2; slot 0 is the root and slot 1 the title
        // bar.
        sViewsWithIds.put(R.id.et_note, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUniversityJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUniversityJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (cn.peldarel.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x6, so the first bind sets the title.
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
        // Id 33 selects the handler and 23 the data; any other id returns false.
        boolean variableSet = true;
        // 33 is the id of "handler", 23 the id of "data"
        if (33 == variableId) {
            setHandler((cn.peldarel.avalon.university.UniversityJoinActivity) variable);
        }
        else if (23 == variableId) {
            setData((cn.peldarel.avalon.chat.data.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.peldarel.avalon.university.UniversityJoinActivity Handler) {
        // Sets no dirty bit and requests no rebind; the value is kept for getHandler.
        this.mHandler = Handler;
    }
    @Override
    public void setData(@Nullable cn.peldarel.avalon.chat.data.GroupData Data) {
        // Example: 0x2 & 0x6 = 0x2, so the next pass rewrites the title.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setData during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.chat.data.GroupData data = mData;
        java.lang.String dataGName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null group leaves the title text null.
                if (data != null) {
                    // read data.gName
                    dataGName = data.getGName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBar.setText(dataGName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
