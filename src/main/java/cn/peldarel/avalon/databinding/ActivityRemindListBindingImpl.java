/*
 * Keeps the remind-list header in step with its RemindReplyListData: the like count is shown as
 * text, and a click on the header row calls MainRouter. setData and invalidateAll set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits in one locked step and updates only the views they cover. The click listener is built
 * once in the constructor and is installed only on a full rebind.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the activity_remind_list layout: the likes' count in the header, which opens the likes' list; the list is found by id.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class ActivityRemindListBindingImpl extends ActivityRemindListBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 in the bindings array is the recycler view. Indexes 0, 2 and 3 are the views
        // this class binds itself, which gives the count of 4 passed to mapBindings.
        sViewsWithIds.put(cn.peldarel.avalon.R.id.recycler_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts as all ones so the binding counts as pending before the constructor's invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityRemindListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRemindListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the listener and the count are applied even if setData is
        // never called; in that case the count shows 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because the full-rebind bit alone already makes
                // executeBindings recompute the data-driven text through its 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (cn.peldarel.avalon.BR.data == variableId) {
            setData((cn.peldarel.avalon.data.RemindReplyListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.RemindReplyListData Data) {
        // The field is written before the dirty bit is set, so the pass that bit triggers reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change made during binding sets
        // a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.RemindReplyListData data = mData;
        int dataLikeNum = 0;
        java.lang.String stringValueOfDataLikeNum = null;

        // 0x3 covers the data bit and the full-rebind bit. For example, setData with likeNum 12
        // sets 0x1 and the text becomes "12"; a null data leaves dataLikeNum at 0 and shows "0".
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.likeNum
                    dataLikeNum = data.getLikeNum();
                }
                // read String.valueOf(data.likeNum)
                stringValueOfDataLikeNum = java.lang.String.valueOf(dataLikeNum);
        }
        // Only the full-rebind bit installs the listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDataLikeNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the likes' list (RemindMemberListActivity), opened from this screen
        cn.peldarel.avalon.router.MainRouter.INSTANCE.gotoRemindMember(getRoot().getContext());
    }
}
