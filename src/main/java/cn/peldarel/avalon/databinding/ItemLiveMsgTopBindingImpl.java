/*
 * Fills the views of item_live_msg_top from a MsgData. setData stores the object and marks it
 * dirty; the library later calls executeBindings, which reads data.user and its noble, base and
 * outcome parts and pushes images, visibility and the nickname into the views. A 64-bit dirty
 * mask, guarded by synchronizing on this, records what changed: bit 0x1 the observed User, bit 0x2
 * the data variable, bit 0x4 a full invalidation. The User behind data.user is watched through
 * registration slot 0, so its change notifications trigger a rebind without a new setData call.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLiveMsgTopBindingImpl extends ItemLiveMsgTopBinding {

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
    private final cn.peldarel.avalon.widget.LiveNameplateView mboundView5;

    public ItemLiveMsgTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, one per tagged view, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveMsgTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot
        // used for data.user; bindings 3, 4, 2, 1 and 0 go to ivCharm, ivFight, ivNoble, nickname
        // and top.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the binding tags after mapBindings has read them leaves the views with no
        // leftover tag.
        this.ivCharm.setTag(null);
        this.ivFight.setTag(null);
        this.ivNoble.setTag(null);
        this.mboundView5 = (cn.peldarel.avalon.widget.LiveNameplateView) bindings[5];
        this.mboundView5.setTag(null);
        this.nickname.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views reflect the initial null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x4 alone passes both the 0x7 and the 0x6
                // checks in executeBindings, so every view is rewritten.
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
        if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.MsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the data bit 0x2 and requests a rebind; the views change only when the pending bindings
     * run, not inside this call.
     */
    public void setData(@Nullable cn.peldarel.avalon.card.data.MsgData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the watched User sets bit 0x1 and reports a change; any other property
     * id is ignored and returns false.
     */
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving while this method runs
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataUserUserNobleGrade = 0;
        cn.peldarel.avalon.data.UserBase dataUserUserBase = null;
        int dataUserUserOutcomeExpLevelNum = 0;
        java.lang.String dataUserUserBaseNickName = null;
        cn.peldarel.avalon.card.data.MsgData data = mData;
        cn.peldarel.avalon.data.User dataUser = null;
        boolean dataUserUserNobleGradeInt0 = false;
        cn.peldarel.avalon.data.UserOutcome dataUserUserOutcome = null;
        int dataUserUserNobleGradeInt0JavaLangObjectNullBoolean16 = 0;
        cn.peldarel.avalon.data.UserNoble dataUserUserNoble = null;
        boolean dataUserUserOutcomeExpLevelNumInt0 = false;
        int dataUserUserOutcomeExpLevelNumInt0JavaLangObjectNullBoolean8 = 0;

        // Any of the three bits forces the user-derived values to be recomputed; a null anywhere
        // along data.user leaves grade and level at 0 and the nickname null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }

                // Moves slot 0 to the current User, or clears it when dataUser is null, so only
                // the user of the latest data is observed.
                updateRegistration(0, dataUser);


                if (dataUser != null) {
                    // read data.user.userNoble
                    dataUserUserNoble = dataUser.getUserNoble();
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                    // read data.user.userOutcome
                    dataUserUserOutcome = dataUser.getUserOutcome();
                }


                if (dataUserUserNoble != null) {
                    // read data.user.userNoble.grade
                    dataUserUserNobleGrade = dataUserUserNoble.grade;
                }
                if (dataUserUserBase != null) {
                    // read data.user.userBase.nickName
                    dataUserUserBaseNickName = dataUserUserBase.nickName;
                }
                if (dataUserUserOutcome != null) {
                    // read data.user.userOutcome.expLevelNum
                    dataUserUserOutcomeExpLevelNum = dataUserUserOutcome.getExpLevelNum();
                }


                // read data.user.userNoble.grade > 0
                dataUserUserNobleGradeInt0 = (dataUserUserNobleGrade) > (0);
                // read data.user.userOutcome.expLevelNum > 0
                dataUserUserOutcomeExpLevelNumInt0 = (dataUserUserOutcomeExpLevelNum) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataUserUserNobleGradeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataUserUserOutcomeExpLevelNumInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (data.user.userNoble.grade > 0) ? View.VISIBLE : View.GONE
                dataUserUserNobleGradeInt0JavaLangObjectNullBoolean16 = ((dataUserUserNobleGradeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.user.userOutcome.expLevelNum > 0) ? View.VISIBLE : View.GONE
                dataUserUserOutcomeExpLevelNumInt0JavaLangObjectNullBoolean8 = ((dataUserUserOutcomeExpLevelNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: grade 3 with expLevelNum 0 shows ivNoble and sets ivFight to GONE; with no user
        // both values are 0, so both icons are GONE while bindCharmLevelImage still receives a
        // null user.
        if ((dirtyFlags & 0x7L) != 0) {

            cn.peldarel.avalon.card.UserBindingUtil.bindCharmLevelImage(this.ivCharm, dataUser, true);
            cn.peldarel.avalon.card.UserBindingUtil.bindUserGrade(this.ivFight, dataUserUserOutcomeExpLevelNum);
            this.ivFight.setVisibility(dataUserUserOutcomeExpLevelNumInt0JavaLangObjectNullBoolean8);
            cn.peldarel.avalon.card.UserBindingUtil.bindNobelLevelImage(this.ivNoble, dataUser);
            this.ivNoble.setVisibility(dataUserUserNobleGradeInt0JavaLangObjectNullBoolean16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dataUserUserBaseNickName);
        }
        // The nameplate takes the whole MsgData, so it skips user-only changes (0x1) and runs only
        // for a new data value or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

                cn.peldarel.avalon.widget.LiveNameplateViewKt.bindData(this.mboundView5, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
