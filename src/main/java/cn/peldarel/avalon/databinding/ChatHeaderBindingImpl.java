/*
 * Binds the chat_header views to a SyncStatusData: three counters from its user statistic become
 * the text of three TextViews, and each view is shown only while its counter is above zero.
 * Setters and field-change callbacks record pending work as bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views covered by the set bits. Click listeners for three areas are attached on a
 * full-invalidate pass, and their clicks return through _internalCallbackOnClick, which opens a
 * screen through MainRouter using the root view's context.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.router.MainRouter;

public class ChatHeaderBindingImpl extends ChatHeaderBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 7, 8 and 9 of the bindings array; mapBindings fills the other
        // slots, 0 to 6, without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remind_like_value, 7);
        sViewsWithIds.put(R.id.remind_value, 8);
        sViewsWithIds.put(R.id.fans_value, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ChatHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count, one above the highest index used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, handled as case 0 in onFieldChange. Slots are
        // passed in the order the base constructor expects: 9 fansValue, 3 remind, 1 remindLike, 7
        // remindLikeValue, 8 remindValue.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag the view carried for the lookup once the view has been
        // resolved.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.remind.setTag(null);
        this.remindLike.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 3);
        // mCallback8, mCallback6 and mCallback7 carry source ids 3, 1 and 2, which
        // _internalCallbackOnClick switches on; they are built before invalidateAll so that the
        // first pass can attach them.
        mCallback6 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        mCallback7 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to run with the full-invalidate bit set, and that bit is what
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and also matches the 0xa mask, so a full pass
                // rewrites both the counters and the listeners; the assignment replaces any
                // earlier bits, including the starting -1.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData, a field change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric id: 23 to setData, 88 to setUser, 57 to setOnLineNum; any other id
        // changes nothing and returns false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.SyncStatusData) variable);
        }
        else if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else if (57 == variableId) {
            // The value for id 57 must be a non-null Integer because it is unboxed to int here.
            setOnLineNum((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.SyncStatusData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is the data bit that executeBindings tests through the 0xa mask; mData is
            // written before the flag and the rebind request, so the pass reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mUser = User;
    }
    @Override
    public void setOnLineNum(int OnLineNum) {
        this.mOnLineNum = OnLineNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observed User, is tracked; any other id returns false.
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when data or its user statistic is null: each count stays 0, so
        // each text becomes "0" and each view is GONE.
        java.lang.String dataUserStatisticsNewReplyNum = null;
        cn.peldarel.avalon.data.SyncStatusData data = mData;
        java.lang.String dataUserStatisticsNewFansNum = null;
        int dataUserStatisticsNewFansNum_1 = 0;
        boolean stringIntDataUserStatisticsNewFansNumJavaLangStringDataUserStatisticsNewFansNum0 = false;
        int newLikeNum = 0;
        java.lang.String dataUserStatisticsNewLikeNum = null;
        cn.peldarel.avalon.data.UserStatistic userStatistic = null;
        int costumInt0000008 = 0;
        int costumIntView0000000IntView0VISIBLEIntView0GONECostumIntView0000000IntView0VISIBLEIntView0GONE = 0;
        int costumIntViewViewVISIBLEViewGONECostumIntViewViewVISIBLEViewGONE = 0;
        boolean stringIntDataUserStatisticsNewLikeNumJavaLangStringDataUserStatisticsNewLikeNum0 = false;
        boolean stringIntDataUserStatisticsNewReplyNumJavaLangStringDataUserStatisticsNewReplyNum0 = false;
        int newReplyNum = 0;

        // 0xa combines the data bit 0x2 and the full-invalidate bit 0x8; either one rereads all
        // three counters.
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.userStatistic
                    userStatistic = data.getUserStatistic();
                }


                if (userStatistic != null) {
                    // read data.userStatistic.newLikeNum
                    newLikeNum = userStatistic.getNewLikeNum();
                    // read data.userStatistic.newFansNum
                    dataUserStatisticsNewFansNum_1 = userStatistic.getNewFansNum();
                    // read data.userStatistic.newReplyNum
                    newReplyNum = userStatistic.getNewReplyNum();
                }


                // read data.userStatistic.newLikeNum > 0
                stringIntDataUserStatisticsNewLikeNumJavaLangStringDataUserStatisticsNewLikeNum0 = (newLikeNum) > (0);
                // read String.valueOf(data.userStatistic.newLikeNum)
                dataUserStatisticsNewLikeNum = java.lang.String.valueOf(newLikeNum);
                // read data.userStatistic.newFansNum > 0
                stringIntDataUserStatisticsNewFansNumJavaLangStringDataUserStatisticsNewFansNum0 = (dataUserStatisticsNewFansNum_1) > (0);
                // read String.valueOf(data.userStatistic.newFansNum)
                dataUserStatisticsNewFansNum = java.lang.String.valueOf(dataUserStatisticsNewFansNum_1);
                // read data.userStatistic.newReplyNum > 0
                stringIntDataUserStatisticsNewReplyNumJavaLangStringDataUserStatisticsNewReplyNum0 = (newReplyNum) > (0);
                // read String.valueOf(data.userStatistic.newReplyNum)
                dataUserStatisticsNewReplyNum = java.lang.String.valueOf(newReplyNum);
            // Bits 0x10 to 0x200 are set only on the local copy to record the branch each count
            // took and are never written back to mDirtyFlags. For example, newLikeNum 3 adds 0x20,
            // newFansNum 0 adds 0x40 and newReplyNum 5 adds 0x200.
            if((dirtyFlags & 0xaL) != 0) {
                if(stringIntDataUserStatisticsNewLikeNumJavaLangStringDataUserStatisticsNewLikeNum0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stringIntDataUserStatisticsNewFansNumJavaLangStringDataUserStatisticsNewFansNum0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stringIntDataUserStatisticsNewReplyNumJavaLangStringDataUserStatisticsNewReplyNum0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (data.userStatistic.newLikeNum > 0) ? View.VISIBLE : View.GONE
                costumInt0000008 = ((stringIntDataUserStatisticsNewLikeNumJavaLangStringDataUserStatisticsNewLikeNum0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.userStatistic.newFansNum > 0) ? View.VISIBLE : View.GONE
                costumIntView0000000IntView0VISIBLEIntView0GONECostumIntView0000000IntView0VISIBLEIntView0GONE = ((stringIntDataUserStatisticsNewFansNumJavaLangStringDataUserStatisticsNewFansNum0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.userStatistic.newReplyNum > 0) ? View.VISIBLE : View.GONE
                costumIntViewViewVISIBLEViewGONECostumIntViewViewVISIBLEViewGONE = ((stringIntDataUserStatisticsNewReplyNumJavaLangStringDataUserStatisticsNewReplyNum0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For newLikeNum 3 the like view shows "3" and is VISIBLE; for 0, or any negative count,
        // it shows the number but is GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView2 takes the like count, mboundView4 the reply count and mboundView6 the
            // fans count, each with its own visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserStatisticsNewLikeNum);
            this.mboundView2.setVisibility(costumInt0000008);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataUserStatisticsNewReplyNum);
            this.mboundView4.setVisibility(costumIntViewViewVISIBLEViewGONECostumIntViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataUserStatisticsNewFansNum);
            this.mboundView6.setVisibility(costumIntView0000000IntView0VISIBLEIntView0GONECostumIntView0000000IntView0VISIBLEIntView0GONE);
        }
        // Listeners are attached only on a full-invalidate pass, never on a plain data change,
        // because setData sets 0x2 alone.
        if ((dirtyFlags & 0x8L) != 0) {

            // mboundView5 opens the user list, remind opens the remind list and remindLike opens
            // the remind-member screen.
            this.mboundView5.setOnClickListener(mCallback8);
            this.remind.setOnClickListener(mCallback7);
            this.remindLike.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener at construction; every case does nothing when
        // MainRouter.INSTANCE is null.
        switch(sourceId) {
            case 3: {
                // MainRouter.INSTANCE != null
                if (MainRouter.INSTANCE != null) {
                    AccountManager.getInst();
                    if (AccountManager.getInst() != null) {
                        // Passes the account's current user from AccountManager rather than the
                        // bound mUser, and skips navigation when getInst() returns null.
                        User user = AccountManager.getInst().getUser();
                        MainRouter.INSTANCE.gotoUserList(getRoot().getContext(), user, 0);
                    }
                }
                break;
            }
            case 1: {
                // MainRouter.INSTANCE != null
                if (MainRouter.INSTANCE != null) {
                    MainRouter.INSTANCE.gotoRemindMember(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // MainRouter.INSTANCE != null
                if (MainRouter.INSTANCE != null) {
                    MainRouter.INSTANCE.gotoRemindList(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
