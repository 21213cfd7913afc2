/*
 * Binds a GameRecItem to a title row: the item's typeTitle goes into the TextView at slot 1, and
 * its showRefresh value decides whether refreshReclist is shown. setData and setVariable store the
 * item, raise flag 0x1 and request a rebind; invalidateAll instead sets flag 0x2. executeBindings
 * later takes and clears the flags under the lock. If either flag bit is set, it reads the item
 * and pushes both values to the views. The constructor looks up the views once, through the id
 * table and the tag slots, and keeps them in final fields.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class GameRecTitleBindingImpl extends GameRecTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_online has no expression of its own but still gets slot 3, which the private
        // constructor passes to the superclass as its View argument.
        sViewsWithIds.put(R.id.v_online, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public GameRecTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested: 0 is the root LinearLayout, 1 the title TextView, 2
        // refreshReclist, and 3 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameRecTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is captured, so the markers mapBindings used to find it
        // no longer remain on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshReclist.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so the views show the null-item state before any data
        // arrives. In that state the title is null and refreshReclist is GONE, because showRefresh
        // stays 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not the data bit, but it still passes the 0x3 mask in executeBindings, so
                // a full invalidate recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the same id that setData reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding untouched.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.GameRecItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.GameRecItem Data) {
        // Views change only later, when executeBindings runs after requestRebind. This method only
        // stores the item, marks 0x1, and notifies id 23.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed field by field, so changes inside it never trigger a rebind;
        // only a new setData call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setData arriving during this pass
            // raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.GameRecItem Data = mData;
        java.lang.String dataTypeTitle = null;
        int dataShowRefresh = 0;
        boolean dataShowRefreshInt1 = false;
        int dataShowRefreshInt0Visible8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, showRefresh keeps its default of 0 and the title stays null.
                if (Data != null) {
                    // read Data.showRefresh
                    dataShowRefresh = Data.getShowRefresh();
                    // read Data.typeTitle
                    dataTypeTitle = Data.getTypeTitle();
                }
                // read Data.showRefresh == 1
                dataShowRefreshInt1 = (dataShowRefresh) == (1);
            // The chosen branch is recorded only in the local copy: 0x8 when showRefresh is 1,
            // otherwise 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowRefreshInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Data.showRefresh == 1 ? View.VISIBLE : View.GONE
                dataShowRefreshInt0Visible8 = ((dataShowRefreshInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTypeTitle);
            this.refreshReclist.setVisibility(dataShowRefreshInt0Visible8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.showRefresh == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.showRefresh == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
