/*
 * Shows or hides parts of the page according to a SectIndex: the whole page, the rank button, and
 * either the recommendation list or an empty state with a create button. setData stores the index,
 * raises bit 0x1 and requests a rebind; invalidateAll raises 0x2. executeBindings takes and clears
 * the flags under the lock. It then derives four visibility values from bolJoinSect, sectRankUrl
 * and recList and applies them to six views.
 */
package cn.peldarel.avalon.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class SectUnjoinPageBindingImpl extends SectUnjoinPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title, btn_create and btn_intro carry no expressions, so they are found by id into slots
        // 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.btn_create, 7);
        sViewsWithIds.put(R.id.btn_intro, 8);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SectUnjoinPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five bound views in slots 1 to 5, and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SectUnjoinPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The tags are cleared on the six views whose visibility is bound below.
        this.btnCreate1.setTag(null);
        this.btnRank.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recList.setTag(null);
        this.recTitle.setTag(null);
        setRootTag(root);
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
        // This is the same id the other bindings use for their data variable. An object that is
        // not a SectIndex fails the cast with ClassCastException.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.sect.data.SectIndex) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks the data dirty and schedules a rebind on every call, whether or not the index changed.
     */
    public void setData(@Nullable cn.peldarel.avalon.sect.data.SectIndex Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and then cleared under the lock. A setData made during this
            // pass raises the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataSectRankUrl = null;
        java.util.List<cn.peldarel.avalon.sect.data.SectItem> DataRecList = null;
        cn.peldarel.avalon.sect.data.SectIndex Data = mData;
        int DataBolJoinSect = 0;
        boolean AndroidTextUtilsIsEmptyDataSectRankUrl = false;
        int AndroidTextUtilsIsEmptyDataSectRankUrlView8View0 = 0;
        int DataBolJoinSectInt1View0View8 = 0;
        boolean DataBolJoinSectInt1 = false;
        int DataRecListSize = 0;
        boolean DataRecListSizeInt0 = false;
        int DataRecListSizeInt0View0View8 = 0;
        int DataRecListSizeInt0View8View0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null index the defaults hold: url null, bolJoinSect 0 and list null. The
                // result is a visible page, a hidden rank button and the empty state.
                if (Data != null) {
                    // read Data.sectRankUrl
                    DataSectRankUrl = Data.getSectRankUrl();
                    // read Data.bolJoinSect
                    DataBolJoinSect = Data.getBolJoinSect();
                    // read Data.recList
                    DataRecList = Data.getRecList();
                }


                // read TextUtils.isEmpty(Data.sectRankUrl)
                AndroidTextUtilsIsEmptyDataSectRankUrl = TextUtils.isEmpty(DataSectRankUrl);
                // read Data.bolJoinSect != 1
                DataBolJoinSectInt1 = (DataBolJoinSect) != (1);
            // Bits 0x10 and 0x20 record which branch the rank-url test took. They go into the
            // local copy only, since mDirtyFlags was already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(AndroidTextUtilsIsEmptyDataSectRankUrl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Any bolJoinSect value other than 1, including 0 and 2, shows the root; only exactly
            // 1 hides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(DataBolJoinSectInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read Data.recList.size()
                if (DataRecList != null) {
                    // A null list is treated as size 0, which leads to the empty state.
                    DataRecListSize = DataRecList.size();
                }
            // read TextUtils.isEmpty(Data.sectRankUrl) ? View.GONE : View.VISIBLE
            AndroidTextUtilsIsEmptyDataSectRankUrlView8View0 = ((AndroidTextUtilsIsEmptyDataSectRankUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Data.bolJoinSect != 1 ? View.VISIBLE : View.GONE
            DataBolJoinSectInt1View0View8 = ((DataBolJoinSectInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Data.recList.size() > 0
            DataRecListSizeInt0 = (DataRecListSize) > (0);
            // Example: a list of 3 items gives size 3 > 0, so recList and recTitle become VISIBLE
            // while btnCreate1 and the text in slot 2 become GONE. An empty list gives the
            // reverse.
            if((dirtyFlags & 0x3L) != 0) {
                if(DataRecListSizeInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }

            // read Data.recList.size() > 0 ? View.VISIBLE : View.GONE
            DataRecListSizeInt0View0View8 = ((DataRecListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Data.recList.size() > 0 ? View.GONE : View.VISIBLE
            DataRecListSizeInt0View8View0 = ((DataRecListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All six visibilities are written on every pass that saw either bit.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCreate1.setVisibility(DataRecListSizeInt0View8View0);
            this.btnRank.setVisibility(AndroidTextUtilsIsEmptyDataSectRankUrlView8View0);
            // Hiding the root hides the whole page, whatever visibility its children are given.
            this.mboundView0.setVisibility(DataBolJoinSectInt1View0View8);
            this.mboundView2.setVisibility(DataRecListSizeInt0View8View0);
            this.recList.setVisibility(DataRecListSizeInt0View0View8);
            this.recTitle.setVisibility(DataRecListSizeInt0View0View8);
        }
    }
}
