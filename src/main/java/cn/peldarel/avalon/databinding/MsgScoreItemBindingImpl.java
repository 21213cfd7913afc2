/*
 * Keeps five views of an msg_score_item row in step with one MsgData: the user's portrait, grade
 * icon and nickname, plus the message content, its color and the row's visibility. setData and the
 * user observer record changes as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the view groups whose inputs
 * changed. The user read from data is registered as observable slot 0, so a change it reports
 * refreshes the user views without a new setData call.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgScoreItemBindingImpl extends MsgScoreItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null include and id tables mean mapBindings only collects the five bound views taken
        // below.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MsgScoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root's view tree, one entry per bound view;
        // slot 0 is the root LinearLayout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for data.user in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view even before setData; with
        // data still null that pass hides the whole row (GONE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks in executeBindings (0x7 and 0x6) include
                // it, so both view groups run.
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
        // Only variable id 23 is taken, going to setData; any other id returns false so the caller
        // knows it was not handled here.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.MsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.card.data.MsgData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks a new MsgData; it sits in both masks, so user views and message views
            // alike are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the User registered in executeBindings; no other slot is in use.
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id is ignored and causes
        // no rebind.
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
            // Snapshot and clear in one locked step, so changes arriving while views update set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserNickName = null;
        cn.peldarel.avalon.data.UserOutcome dataUserUserOutcome = null;
        java.lang.String dataContent = null;
        long dataColor = 0L;
        java.lang.String dataUserUserBasePortraitUrl = null;
        boolean dataJavaLangObjectNull = false;
        int dataUserUserOutcomeExpLevelNum = 0;
        boolean dataUserUserOutcomeInt0 = false;
        cn.peldarel.avalon.card.data.MsgData data = mData;
        int dataJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int dataUserGradeVISIBLEGONE = 0;
        cn.peldarel.avalon.data.User dataUser = null;
        cn.peldarel.avalon.data.UserBase dataUserUserBase = null;

        // Mask 0x7 covers the user bit, the data bit and the full-refresh bit; any of them
        // recomputes the user-derived values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }
                // Points slot 0 at the current user, or drops the observer when dataUser is null,
                // so an earlier user's changes stop reaching this binding.
                updateRegistration(0, dataUser);


                // read data.user.userOutcome
                dataUserUserOutcome = dataUser != null ? dataUser.getUserOutcome() : null;
                // read data.user.userBase
                dataUserUserBase = dataUser != null ? dataUser.getUserBase() : null;


                // The level stays 0 when user or outcome is null. Level 0 gives GONE and hides the
                // grade icon, while a level of 3 gives VISIBLE and reaches bindUserGrade as 3.
                if (dataUserUserOutcome != null) {
                    // read data.user.userOutcome.exp_level_num
                    dataUserUserOutcomeExpLevelNum = dataUserUserOutcome.getExpLevelNum();
                }


                // read data.user.userOutcome.exp_level_num == 0
                dataUserUserOutcomeInt0 = (dataUserUserOutcomeExpLevelNum) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataUserUserOutcomeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.user.userOutcome.exp_level_num == 0 ? View.GONE : View.VISIBLE
                dataUserGradeVISIBLEGONE = ((dataUserUserOutcomeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // With no user base, nickname and portrait URL stay null and the text and image
                // are set from null.
                if (dataUserUserBase != null) {
                    // read data.user.userBase.nickName
                    dataUserNickName = dataUserUserBase.nickName;
                    // read data.user.userBase.portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.portraitUrl;
                }

        }

        // Mask 0x6 leaves out the user-only bit 0x1, so a change reported by the User leaves
        // content, color and row visibility alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // read data != null
                dataJavaLangObjectNull = (data) != (null);


            if((dirtyFlags & 0x6L) != 0) {
                if(dataJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // With data null, content stays null, color stays 0 and the row becomes GONE.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.color
                    dataColor = data.getColor();
                }


                // read data != null ? View.VISIBLE : View.GONE
                dataJavaLangObjectNullViewVISIBLEViewGONE = ((dataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // All four user views are written together, even if only one of their values changed.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataUserUserBasePortraitUrl);
            this.mboundView2.setVisibility(dataUserGradeVISIBLEGONE);
            cn.peldarel.avalon.card.UserBindingUtil.bindUserGrade(this.mboundView2, dataUserUserOutcomeExpLevelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUserNickName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(dataJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContent);
            cn.peldarel.avalon.live.msg.MsgBindUtil.setColor(this.mboundView4, dataColor);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.user
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.user.userOutcome.exp_level_num == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): data.user.userOutcome.exp_level_num == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
