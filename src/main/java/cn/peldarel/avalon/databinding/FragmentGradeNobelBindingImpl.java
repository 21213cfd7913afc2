/*
 * Fills the noble grade screen from two inputs: the User supplies the portrait URL, and the
 * NobleGradeInfo supplies two level texts, two ImageTextView rows, a next-grade picture with its
 * visibility, and the rule text. setUser, setData and the user's change callback OR a bit into
 * mDirtyFlags under the instance lock and request a rebind; invalidateAll overwrites the word
 * instead. executeBindings takes and clears the word, computes the user group when mask 0x5
 * matches and the data group when 0x6 matches, and then writes only those views. Bit 0x1 is the
 * user, 0x2 the data and 0x4 a full refresh.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class FragmentGradeNobelBindingImpl extends FragmentGradeNobelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions sit in slots 8 to 12. The bound views occupy slots 0
        // to 7, so the array size 13 must cover slot 12.
        sViewsWithIds.put(R.id.grade_lay, 8);
        sViewsWithIds.put(R.id.tv_intro, 9);
        sViewsWithIds.put(R.id.subtitle_noble_active, 10);
        sViewsWithIds.put(R.id.subtitle_noble_inactive, 11);
        sViewsWithIds.put(R.id.iv_introduce, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final cn.peldarel.avalon.profile.widget.ImageTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final cn.peldarel.avalon.profile.widget.ImageTextView mboundView5;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentGradeNobelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGradeNobelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the bound portrait; the other views passed up come from the id table.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (cn.peldarel.avalon.profile.widget.ImageTextView) bindings[10]
            , (cn.peldarel.avalon.profile.widget.ImageTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each setTag(null) clears the tag through which mapBindings found a bound view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.avalon.profile.widget.ImageTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.peldarel.avalon.profile.widget.ImageTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.peldarel.widget.BBImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which falls inside both masks, so the next pass
                // redraws both groups.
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
        // Id 88 goes to setUser and id 23 to setData. A mismatched type throws ClassCastException,
        // and any other id returns false.
        if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.NobleGradeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Moves observable slot 0 onto the new user, so the previous user's notifications stop
        // reaching onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.peldarel.avalon.card.data.NobleGradeInfo Data) {
        // No registration is made for the data, so edits inside a NobleGradeInfo need another
        // setData or invalidateAll to appear.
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
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the user dirty and returns true; other ids leave the flags alone.
     */
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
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
        // Reading and clearing together under the lock keeps any bit set concurrently for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.User user = mUser;
        cn.peldarel.avalon.card.data.NobleGradeInfo data = mData;
        java.lang.String userUserBasePortraitUrl = null;
        boolean dataNobleScoreToNextEq0 = false;
        java.lang.String mboundView2AndroidStringNobleLevelNormalMBoundView2ResourcesGetStringR_string_noble_level_normalDataNobleGrade = null;
        java.lang.String dataNobleRuleText = null;
        java.lang.String dataActiveNobleNextGradePic = null;
        int dataActiveNobleGrade = 0;
        java.lang.String mboundView4AndroidStringNobleLevelActiveMBoundView4ResourcesGetStringR_string_noble_level_activeDataActiveNobleGrade = null;
        int dataNobleGrade = 0;
        int dataNobleScoreToNextEq0GoneVISIBLE = 0;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        int dataNobleScoreToNextInt = 0;


        // A null user, or a user whose base is null, leaves the URL null, and loadImage still
        // receives it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.getUserBase()
                    userUserBase = user.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.getUserBase().portraitUrl
                    userUserBasePortraitUrl = userUserBase.portraitUrl;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter is called once, so the texts and visibility below agree on one
                // reading of data. A null data leaves both grades and the score at 0 and both
                // strings null.
                if (data != null) {
                    // read data.activeNobleNextGradePic
                    dataActiveNobleNextGradePic = data.getActiveNobleNextGradePic();
                    // read data.nobleGrade
                    dataNobleGrade = data.getNobleGrade();
                    // read data.activeNobleGrade
                    dataActiveNobleGrade = data.getActiveNobleGrade();
                    // read data.nobleScoreToNext
                    dataNobleScoreToNextInt = data.getNobleScoreToNext();
                    // read data.nobleRuleText
                    dataNobleRuleText = data.getNobleRuleText();
                }


                // read mboundView2.getResources().getString(R.string.noble_level_normal, data.nobleGrade)
                mboundView2AndroidStringNobleLevelNormalMBoundView2ResourcesGetStringR_string_noble_level_normalDataNobleGrade = mboundView2.getResources().getString(R.string.noble_level_normal, dataNobleGrade);


                // read mboundView4.getResources().getString(R.string.noble_level_active, data.activeNobleGrade)
                mboundView4AndroidStringNobleLevelActiveMBoundView4ResourcesGetStringR_string_noble_level_activeDataActiveNobleGrade = mboundView4.getResources().getString(R.string.noble_level_active, dataActiveNobleGrade);
                // read data.nobleScoreToNext == 0
                dataNobleScoreToNextEq0 = (dataNobleScoreToNextInt) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataNobleScoreToNextEq0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read data.nobleScoreToNext == 0 ? View.GONE : View.VISIBLE
                dataNobleScoreToNextEq0GoneVISIBLE = ((dataNobleScoreToNextEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A user-only change skips this block, so the texts and rows stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringNobleLevelNormalMBoundView2ResourcesGetStringR_string_noble_level_normalDataNobleGrade);
                    // Receives the whole NobleGradeInfo, possibly null, instead of values read
                    // above. The active row at 834 does the same.
                    cn.peldarel.avalon.card.UserBindingUtil.bindNobleInfo(this.mboundView3, data);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringNobleLevelActiveMBoundView4ResourcesGetStringR_string_noble_level_activeDataActiveNobleGrade);
                    cn.peldarel.avalon.card.UserBindingUtil.bindNobleActiveInfo(this.mboundView5, data);
                // GONE when nobleScoreToNext is 0, which also happens for a null data. Any other
                // value, including a negative one, leaves the picture VISIBLE.
                this.mboundView6.setVisibility(dataNobleScoreToNextEq0GoneVISIBLE);
                    // The picture is loaded even when the view has just been hidden.
                    cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView6, dataActiveNobleNextGradePic);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataNobleRuleText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                    // Runs only on a user change or a full refresh, so a data update never reloads
                    // the portrait.
                    cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, userUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
