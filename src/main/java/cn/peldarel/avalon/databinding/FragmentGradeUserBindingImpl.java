/*
 * Fills the grade screen's views from a UserGradeInfo and a User, and keeps them current. Each
 * setter ORs a bit into mDirtyFlags and asks for a rebind: 0x1 for the user and 0x2 for the data,
 * while invalidateAll sets 0x4 for everything. executeBindings then takes and clears the flags
 * under the lock. It refreshes only the view groups whose mask matches: 0x6 for the data-driven
 * views and 0x5 for the portrait. The user is also registered in observable slot 0, so a change it
 * reports sets bit 0x1 again through onFieldChange.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class FragmentGradeUserBindingImpl extends FragmentGradeUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // grade_lay has an id but no expression, so it only gets slot 8 in the bindings array that
        // the constructor reads.
        sViewsWithIds.put(R.id.grade_lay, 8);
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGradeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 9 slots: tagged views by their binding
        // index, plus the id-mapped grade_lay at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGradeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable slot that setUser uses.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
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
        // Links the root view to this binding, so bind on the same view finds it.
        setRootTag(root);
        // Forces a first full pass, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside both masks tested in executeBindings,
                // so both view groups refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 routes to setData and 88 routes to setUser. Any other id returns false,
        // so the caller knows the variable was not taken.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.UserGradeInfo) variable);
        }
        else if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.UserGradeInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies within mask 0x6 but not 0x5, so only the data-driven views refresh and
            // the portrait is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Registers the new user in observable slot 0, replacing any earlier registration, so that
        // later property changes reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 lies within mask 0x5 only, so only the portrait reloads.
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
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object. Only that id re-dirties
        // the user; any other id returns false.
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
            // Copies and clears the flags under the lock, so a setter running during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.UserGradeInfo data = mData;
        cn.peldarel.avalon.data.User user = mUser;

        java.lang.String dataGetExperience0 = null;
        java.lang.String dataExplainPic = null;
        int dataExperienceProgress = 0;
        int dataExperienceGet = 0;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterSetTextMboundView6AndroidStringFightexpToLevelupMboundView6AndroidStringFightexpToLevelupAddDataExperienceToNext = null;
        int dataExpLevelNum = 0;
        int dataExpLevelNump1 = 0;
        int dataExperience = 0;
        cn.peldarel.avalon.data.UserBase avalonCardUserBindingUtilGetUserBaseUser = null;
        int dataExperienceToNext = 0;
        int mboundView6VISIBLEMboundView6GONE = 0;
        java.lang.String avalonCardUserBindingUtilGetUserBaseUserPortraitUrl = null;
        boolean dataExperienceLtI = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every number stays 0. The experience text formats 0 and the level
                // images get 0 and 1. toNext is not negative, so the hint stays visible and
                // formats 0 - 0 = 0.
                if (data != null) {
                    // read data.getExperience()
                    dataExperience = data.getExperience();
                    // read data.getExplainPic()
                    dataExplainPic = data.getExplainPic();
                    // read data.experienceProgress()
                    dataExperienceProgress = data.experienceProgress();
                    // read data.getExpLevelNum()
                    dataExpLevelNum = data.getExpLevelNum();
                    // read data.getExperienceToNext()
                    dataExperienceToNext = data.getExperienceToNext();
                }


                // read @string/user_fight_exp with data.getExperience()
                dataGetExperience0 = mboundView3.getResources().getString(R.string.user_fight_exp, dataExperience);
                // read data.getExpLevelNum() + 1
                dataExpLevelNump1 = dataExpLevelNum + 1;
                // read data.getExperienceToNext() < 0
                dataExperienceLtI = (dataExperienceToNext) < (0);
                // 0x10 or 0x8 is set only in the local copy and records which branch the negative
                // test took.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataExperienceLtI) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read data.getExperienceToNext() - data.getExperience()
                dataExperienceGet = dataExperienceToNext - dataExperience;
                // read @string/fightexp_to_levelup with data.getExperienceToNext() - data.getExperience()
                androidxDatabindingAdaptersTextViewBindingAdapterSetTextMboundView6AndroidStringFightexpToLevelupMboundView6AndroidStringFightexpToLevelupAddDataExperienceToNext = mboundView6.getResources().getString(R.string.fightexp_to_levelup, dataExperienceGet);
            // read data.getExperienceToNext() < 0 ? View.GONE : View.VISIBLE
            mboundView6VISIBLEMboundView6GONE = ((dataExperienceLtI) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.getUserBase()
                    avalonCardUserBindingUtilGetUserBaseUser = user.getUserBase();
                }


                // A missing user and a missing UserBase both leave the portrait URL null, and that
                // null is still passed to loadImage.
                if (avalonCardUserBindingUtilGetUserBaseUser != null) {
                    // read user.getUserBase().portraitUrl
                    avalonCardUserBindingUtilGetUserBaseUserPortraitUrl = avalonCardUserBindingUtilGetUserBaseUser.portraitUrl;
                }
            else {
                // read null
                avalonCardUserBindingUtilGetUserBaseUserPortraitUrl = null;
            }
        }
        // Both level images go through bindUserGrade: the next-level one with level + 1 and the
        // current one with the level itself.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadOrginImage(this.ivIntroduce, dataExplainPic);
            cn.peldarel.avalon.card.UserBindingUtil.bindUserGrade(this.ivNextLevel, dataExpLevelNump1);
            cn.peldarel.avalon.card.UserBindingUtil.bindUserGrade(this.mboundView2, dataExpLevelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetExperience0);
            this.mboundView6.setVisibility(mboundView6VISIBLEMboundView6GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingAdaptersTextViewBindingAdapterSetTextMboundView6AndroidStringFightexpToLevelupMboundView6AndroidStringFightexpToLevelupAddDataExperienceToNext);
            this.progress.setProgress(dataExperienceProgress);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only on bit 0x1 or 0x4, so the portrait is not reloaded when only the data
            // changes.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, avalonCardUserBindingUtilGetUserBaseUserPortraitUrl);
        }
    }
}
