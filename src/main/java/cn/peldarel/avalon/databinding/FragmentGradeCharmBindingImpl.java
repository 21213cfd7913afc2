/*
 * Fills the charm grade screen from two inputs: a CharmGradeInfo drives the level images,
 * experience text, remaining-experience text, progress bar and explanation picture, and a User
 * drives only the portrait. The setters and the observable callback OR a bit into mDirtyFlags
 * under the instance lock, and invalidateAll overwrites that word; each of these then requests a
 * rebind. executeBindings later snapshots and clears the word and recomputes only the groups whose
 * bits are set. Bit 0x1 marks the user, 0x2 the data and 0x4 a full refresh, so mask 0x6 selects
 * the data views and 0x5 the portrait.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.UserBindingUtil;

public class FragmentGradeCharmBindingImpl extends FragmentGradeCharmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are looked up by id here, in slots 8 to 10. Slots
        // 0 to 7 hold the bound views that mapBindings finds through their tags, and the array
        // size 11 leaves room for slot 10.
        sViewsWithIds.put(R.id.grade_lay, 8);
        sViewsWithIds.put(R.id.ll_intr, 9);
        sViewsWithIds.put(R.id.btn_exchange_charm, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentGradeCharmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGradeCharmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views, after which the views
        // are reached only through these fields.
        this.ivIntroduce.setTag(null);
        this.ivNextLevel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.portrait.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it. Because 0x4 lies inside both 0x5 and 0x6, the
                // next executeBindings redraws every view.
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
        // Id 23 goes to setData and id 88 to setUser. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.CharmGradeInfo) variable);
        }
        else if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.CharmGradeInfo Data) {
        // The data object is never registered for callbacks, so changes made inside a
        // CharmGradeInfo appear only after setData or invalidateAll is called again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Registers the user in observable slot 0 before storing it, replacing any earlier
        // registration in that slot. Its later notifications therefore reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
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
     * Only field id 0 marks the user dirty and returns true. Other ids are ignored, so the
     * portrait is not reloaded for them.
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
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a bit raised by another thread
            // after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.CharmGradeInfo data = mData;
        cn.peldarel.avalon.data.User user = mUser;
        java.lang.String dataExplainPic = null;
        java.lang.String userUserBasePortraitUrl = null;
        android.content.res.Resources mboundView6Resources = null;
        java.lang.String mboundView3AndroidStringUserCharmExpMBoundView3ResourcesGetStringR_string_user_charm_expDataExperienceInt = null;
        boolean dataExperienceToNextEq0 = false;
        boolean dataExpLevelNumAddIntSmallerThan1 = false;
        int dataExpLevelNum = 0;
        int ivNextLevelVisibility = 0;
        int mboundView6Visibility = 0;
        int dataExperienceLeft = 0;
        java.lang.String mboundView6AndroidStringCharmexpToLevelupMBoundView6ResourcesGetStringR_string_charmexp_to_levelupDataExperienceLeft = null;
        int dataExperienceInt = 0;
        int dataExperienceProgress = 0;
        int dataExperienceToNextInt = 0;
        int dataExpLevelNumAddInt = 0;
        int nextCharmLevel = 0;
        cn.peldarel.avalon.data.UserBase userUserBase = null;

        // Each getter is read once into a local, so every view below is written from one
        // consistent snapshot of data.
        if ((dirtyFlags & 0x6L) != 0) {



                // When data is null every number stays 0 and the picture stays null. The texts
                // then format 0, experienceToNext == 0 holds, and the next-level views hide.
                if (data != null) {
                    // read data.experience
                    dataExperienceInt = data.getExperience();
                    // read data.explainPic
                    dataExplainPic = data.getExplainPic();
                    // read data.experienceProgress()
                    dataExperienceProgress = data.experienceProgress();
                    // read data.expLevelNum
                    dataExpLevelNum = data.getExpLevelNum();
                    // read data.experienceToNext
                    dataExperienceToNextInt = data.getExperienceToNext();
                }


                // read mboundView3.getResources().getString(R.string.user_charm_exp, data.experience)
                mboundView3AndroidStringUserCharmExpMBoundView3ResourcesGetStringR_string_user_charm_expDataExperienceInt = mboundView3.getResources().getString(R.string.user_charm_exp, dataExperienceInt);
                // read data.expLevelNum + 1
                dataExpLevelNumAddInt = (dataExpLevelNum) + (1);
                // read data.experienceToNext == 0
                dataExperienceToNextEq0 = (dataExperienceToNextInt) == (0);
                // read data.experienceToNext - data.experience
                dataExperienceLeft = (dataExperienceToNextInt) - (dataExperienceInt);
            // After this, the code derives the visibilities and the remaining text. With
            // experienceToNext 500 and experience 320, the text formats 180 and both views are
            // VISIBLE. With experienceToNext 0, the remaining text goes INVISIBLE and keeps its
            // space, while ivNextLevel goes GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataExperienceToNextEq0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read data.expLevelNum + 1 < 1
                dataExpLevelNumAddIntSmallerThan1 = (dataExpLevelNumAddInt) < (1);


                // read data.experienceToNext == 0 ? View.INVISIBLE : View.VISIBLE
                mboundView6Visibility = ((dataExperienceToNextEq0) ? (4) :(0));
                // read data.experienceToNext == 0 ? View.GONE : View.VISIBLE
                ivNextLevelVisibility = ((dataExperienceToNextEq0) ? (8) :(0));


                // read mboundView6.getResources()
                mboundView6Resources = mboundView6.getResources();


                // read mboundView6.getResources().getString(R.string.charmexp_to_levelup, data.experienceToNext - data.experience)
                mboundView6AndroidStringCharmexpToLevelupMBoundView6ResourcesGetStringR_string_charmexp_to_levelupDataExperienceLeft = mboundView6Resources.getString(R.string.charmexp_to_levelup, dataExperienceLeft);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataExpLevelNumAddIntSmallerThan1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // With a null user or a null user base, the URL stays null and is still passed to
        // loadImage.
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
        // Clamps the next level to at least 1. expLevelNum 3 gives 4, and 0 gives 1. Any negative
        // value gives 1, and Integer.MAX_VALUE wraps to a negative sum that also gives 1.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (data.expLevelNum + 1 < 1) ? 1 : data.expLevelNum + 1
                nextCharmLevel = ((dataExpLevelNumAddIntSmallerThan1) ? (1) : (dataExpLevelNumAddInt));
        }
        // Views are written only after all values are computed. A data change never reloads the
        // portrait, and a user change never touches these views.
        if ((dirtyFlags & 0x6L) != 0) {

                cn.peldarel.imageloader.BBImageLoader.loadOrginImage(this.ivIntroduce, dataExplainPic);
                this.ivNextLevel.setVisibility(ivNextLevelVisibility);
                // The next-level image uses the clamped nextCharmLevel, while the current-level
                // image below uses expLevelNum unclamped.
                UserBindingUtil.bindCharmLevelImage(this.ivNextLevel, nextCharmLevel);
                UserBindingUtil.bindCharmLevelImage(this.mboundView2, dataExpLevelNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringUserCharmExpMBoundView3ResourcesGetStringR_string_user_charm_expDataExperienceInt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringCharmexpToLevelupMBoundView6ResourcesGetStringR_string_charmexp_to_levelupDataExperienceLeft);
                this.mboundView6.setVisibility(mboundView6Visibility);
                // The bar takes data.experienceProgress() rather than a ratio computed here, and a
                // null data gives 0.
                this.progress.setProgress(dataExperienceProgress);
        }
        // Reached on a user change or a full refresh; a data-only change skips the image load.
        if ((dirtyFlags & 0x5L) != 0) {

                    cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, userUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
