/*
 * Fills one applicant row of sect_join_item from a User. Slot 1 gets the portrait through
 * BBImageLoader and slot 2 the nickname, while slots 3 and 4 follow the user's mInnerIsSelect.
 * setData stores the user, ORs in 0x1 and requests a rebind. invalidateAll sets 0x2.
 * executeBindings swaps the flags out under the lock, reads every value from its local copy of
 * mData, then writes all five views in one step, so either bit causes the same full update.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the sect_join_item layout: the applicant's portrait and nickname; once agreed (mInnerIsSelect)
 * ignore is gone and agree reads sect_join_agreed, disabled.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class SectJoinItemBindingImpl extends SectJoinItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * -1 means all bits are set until the constructor's invalidateAll assigns 0x2. Only
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public SectJoinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four bound views at 1 through 4, each placed by its
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SectJoinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced. That loses
                // nothing, because 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // Only BR.data is accepted. A value of another type under that id fails the User cast with
        // ClassCastException.
        if (cn.peldarel.avalon.BR.data == variableId) {
            setData((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.User Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any pending 0x2, so a forced full refresh is not dropped by a later
            // setData.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear of the new data before the rebind is
        // scheduled.
        notifyPropertyChanged(cn.peldarel.avalon.BR.data);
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
            // The snapshot and reset happen under the lock, so a setData that lands during this
            // pass sets fresh bits for the next pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mData once means all five views come from the same user, even if setData runs
        // meanwhile.
        cn.peldarel.avalon.data.User data = mData;
        cn.peldarel.avalon.data.UserBase dataUserBase = null;
        java.lang.String dataUserBasePortraitUrl = null;
        java.lang.String dataUserBaseNickName = null;
        boolean dataMInnerIsSelect = false;
        int dataMInnerIsSelectViewGONEViewVISIBLE = 0;
        java.lang.String dataMInnerIsSelectSectJoinAgreedSectJoinAgree = null;

        // Either bit passes the mask. For example, flags 0x2 after invalidateAll give 0x2 & 0x3 =
        // 0x2, which is non-zero, so every value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user, every string stays null and mInnerIsSelect stays false, so the
                // row shows no text and an enabled agree label.
                if (data != null) {
                    // read data.userBase
                    dataUserBase = data.getUserBase();
                    // read data.mInnerIsSelect
                    dataMInnerIsSelect = data.mInnerIsSelect;
                }

                // If getUserBase() returns null, portrait and nickname stay null, but the button
                // state still follows mInnerIsSelect.
                if (dataUserBase != null) {
                    // read data.userBase.portraitUrl
                    dataUserBasePortraitUrl = dataUserBase.portraitUrl;
                    // read data.userBase.nickName
                    dataUserBaseNickName = dataUserBase.nickName;
                }

                // read data.mInnerIsSelect ? View.GONE : View.VISIBLE
                dataMInnerIsSelectViewGONEViewVISIBLE = ((dataMInnerIsSelect) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.mInnerIsSelect ? @string/sect_join_agreed : @string/sect_join_agree
                dataMInnerIsSelectSectJoinAgreedSectJoinAgree = ((dataMInnerIsSelect) ? (mboundView4.getResources().getString(cn.peldarel.avalon.R.string.sect_join_agreed)) : (mboundView4.getResources().getString(cn.peldarel.avalon.R.string.sect_join_agree)));
        }
        // Uses the same mask as the read step, so views are written exactly when their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataUserBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserBaseNickName);
            this.mboundView3.setVisibility(dataMInnerIsSelectViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMInnerIsSelectSectJoinAgreedSectJoinAgree);
            // When mInnerIsSelect is true, slot 3 is GONE and slot 4 shows sect_join_agreed and is
            // disabled. When it is false, slot 3 is VISIBLE and slot 4 shows sect_join_agree and
            // is enabled.
            this.mboundView4.setEnabled(!dataMInnerIsSelect);
        }
    }
}
