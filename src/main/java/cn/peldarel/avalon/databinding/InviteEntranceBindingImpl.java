/*
 * Shows a user profile's invite reward as formatted text inside a linear-layout container. setData
 * and invalidateAll set bits in a dirty mask and ask for a rebind. executeBindings later copies
 * and clears that mask under the lock, fills a string resource with the reward and writes the
 * result to the text view. Bit 0x1 tracks the data variable and bit 0x2 a full invalidation, so
 * mask 0x3 covers every reason to rebind.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class InviteEntranceBindingImpl extends InviteEntranceBinding  {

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
    private final android.widget.TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public InviteEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views of root into 2 slots: slot 0 is the container and
        // slot 1 the text view. With no includes and no id map, no other views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InviteEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags the layout put on the bound views once they have been resolved.
        this.mboundView1.setTag(null);
        this.topContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-invalidation bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidate-all bit already covers the data
                // bit.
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
        // 23 is the id setData reports through notifyPropertyChanged. Any other id returns false,
        // so the caller knows this binding has no such variable.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.UserProfile) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.UserProfile Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps any pending invalidate-all bit. The write uses the same lock that
            // executeBindings holds while it reads and clears the mask.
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
            // The mask is copied and zeroed in one locked step, so a setData that runs during the
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.UserProfile Data = mData;
        java.lang.String dataInviteRewardreward = null;
        int dataInviteReward = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the reward stays 0, so the format string is still filled, with 0,
                // and the view is not left showing old text.
                if (Data != null) {
                    // read data.inviteReward
                    dataInviteReward = Data.getInviteReward();
                }

                // read mboundView1.getResources().getString(R.string.inviteReward_desc, dataInviteReward)
                dataInviteRewardreward = mboundView1.getResources().getString(R.string.inviteReward_desc, dataInviteReward);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataInviteRewardreward);
        }
    }
}
