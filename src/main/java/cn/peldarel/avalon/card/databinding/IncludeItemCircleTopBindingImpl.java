/*
 * Binds a CWhisper item onto a header layout: the user's nickname, portrait, decorations, level
 * badges and sex icon, a position line, and one of two time strings. Setters store a variable, set
 * a bit in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. Bit 0x1 means the observed
 * data.user changed, 0x2 data, 0x4 showRecTime and 0x8 a full refresh. Tapping the portrait opens
 * that user's profile page through MainRouter.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.card.BR;
import cn.peldarel.avalon.card.R;
import cn.peldarel.avalon.card.generated.callback.OnClickListener;

public class IncludeItemCircleTopBindingImpl extends IncludeItemCircleTopBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btn_more is found by its id. It lands in slot 12 of the bindings array, which the
        // constructor passes to the superclass first.
        sViewsWithIds.put(R.id.btn_more, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView2;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;

    public IncludeItemCircleTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 13-slot array (indices 0 to 12); the casts in the next
        // constructor depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeItemCircleTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: a single slot, 0, which executeBindings points
        // at data.user and onFieldChange reads back.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[5]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            );
        this.ivCharm.setTag(null);
        this.ivFight.setTag(null);
        this.ivNoble.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.opensource.svgaplayer.SVGAImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (cn.peldarel.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nickname.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        this.time.setTag(null);
        this.whisperSex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The constructor starts with a full refresh, so the first bind fills every view and
        // attaches the click listener, which is only attached under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 lies inside every mask executeBindings
                // tests (0xb, 0xa, 0xe, 0x8), so every block still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from a change notification on the observed user.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and sets nothing. The (boolean) cast unboxes, so passing
        // null for showRecTime throws NullPointerException.
        if (BR.data == variableId) {
            setData((cn.peldarel.avalon.card.data.CWhisper) variable);
        }
        else if (BR.showRecTime == variableId) {
            setShowRecTime((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.card.data.CWhisper Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xb, 0xa and 0xe, so a new item refreshes the user views, the
            // position line and the time text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setShowRecTime(boolean ShowRecTime) {
        this.mShowRecTime = ShowRecTime;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xe, so toggling it refreshes only the time text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showRecTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds data.user, registered in executeBindings; any other slot reports no
                // change.
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
        // Only a whole-object notification (BR._all) marks the user views dirty. A change reported
        // for a single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock. A setter that runs during this
        // pass then sets fresh bits and gets another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataPositionEmpty = false;
        java.lang.String dataPosition = null;
        int dataPositionVISIBLEGONE = 0;
        cn.peldarel.avalon.card.data.CWhisper data = mData;
        boolean showRecTime = mShowRecTime;
        cn.peldarel.avalon.data.User dataUser = null;
        java.lang.String dataUserUserBaseNickName = null;
        java.lang.String androidxDatabindingEmptyDataExtractFromPathDataUserPortraitUrl = null;
        int dataUserUserNobleGrade = 0;
        cn.peldarel.avalon.data.UserAsset dataUserUserAsset = null;
        int dataUserUserNobleGradeInt0VISIBLEGONE = 0;
        int dataUserUserOutcomeExpLevelNumInt0VISIBLEGONE = 0;
        cn.peldarel.avalon.data.UserOutcome dataUserUserOutcome = null;
        java.lang.String androidxDatabindingEmptyDataExtractFromPathDataUserAssetPortraitCover = null;
        cn.peldarel.avalon.data.PortraitBgInfo androidxDatabindingEmptyDataExtractFromPathDataUserAssetPortraitBgInfo = null;
        cn.peldarel.avalon.data.UserNoble dataUserUserNoble = null;
        int dataUserUserOutcomeExpLevelNum = 0;
        java.lang.String timeStr = null;
        cn.peldarel.avalon.data.UserBase dataUserUserBase = null;
        java.lang.String recTimeStr = null;
        java.lang.String showRecTimeRecTimeStrTimeStr = null;

        // Mask 0xb covers a user change, a data change or a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {



                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }
            // This runs even when dataUser is null. It moves observer slot 0 to the current user,
            // so later notifications from the old user no longer reach onFieldChange.
            updateRegistration(0, dataUser);


                // Each nested read is guarded, so a missing link leaves the later strings null and
                // the numbers 0 instead of throwing.
                if (dataUser != null) {
                    // read data.user.userAsset
                    dataUserUserAsset = dataUser.getUserAsset();
                    // read data.user.userNoble
                    dataUserUserNoble = dataUser.getUserNoble();
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                    // read data.user.userOutcome
                    dataUserUserOutcome = dataUser.getUserOutcome();
                }


                if (dataUserUserAsset != null) {
                    // read data.user.userAsset.portraitBgInfo
                    androidxDatabindingEmptyDataExtractFromPathDataUserAssetPortraitBgInfo = dataUserUserAsset.getPortraitBgInfo();
                    // read data.user.userAsset.portraitCover
                    androidxDatabindingEmptyDataExtractFromPathDataUserAssetPortraitCover = dataUserUserAsset.getPortraitCover();
                }


                if (dataUserUserNoble != null) {
                    // read data.user.userNoble.grade
                    dataUserUserNobleGrade = dataUserUserNoble.grade;
                }


                if (dataUserUserBase != null) {
                    // read data.user.userBase.nickName
                    dataUserUserBaseNickName = dataUserUserBase.nickName;
                    // read data.user.userBase.portraitUrl
                    androidxDatabindingEmptyDataExtractFromPathDataUserPortraitUrl = dataUserUserBase.portraitUrl;
                }


                if (dataUserUserOutcome != null) {
                    // read data.user.userOutcome.getExpLevelNum()
                    dataUserUserOutcomeExpLevelNum = dataUserUserOutcome.getExpLevelNum();
                }
            if((dirtyFlags & 0xbL) != 0) {
                // For example, a noble grade of 3 sets bit 0x200 and shows ivNoble. A grade of 0,
                // or no userNoble at all, sets 0x100 and hides it with GONE.
                if(dataUserUserNobleGrade > 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                // The experience level works the same way: level 0 (or no userOutcome) hides
                // ivFight, and any positive level shows it.
                if(dataUserUserOutcomeExpLevelNum > 0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read data.user.userNoble.grade > 0 ? View.VISIBLE : View.GONE
                dataUserUserNobleGradeInt0VISIBLEGONE = dataUserUserNobleGrade > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read data.user.userOutcome.getExpLevelNum() > 0 ? View.VISIBLE : View.GONE
                dataUserUserOutcomeExpLevelNumInt0VISIBLEGONE = dataUserUserOutcomeExpLevelNum > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0xa covers a data change or a full refresh. The position depends only on data, so a
        // user notification alone skips this block.
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.position
                    dataPosition = data.getPosition();
                }


                // read TextUtils.isEmpty(data.position)
                dataPositionEmpty = android.text.TextUtils.isEmpty(dataPosition);
            if((dirtyFlags & 0xaL) != 0) {
                // TextUtils.isEmpty treats null and "" alike. Both hide the position text, and any
                // other string shows it.
                if(dataPositionEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(data.position) ? View.GONE : View.VISIBLE
                dataPositionVISIBLEGONE = dataPositionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // This records which time string is needed: 0x20 for recTimeStr when showRecTime is true,
        // and 0x10 for timeStr otherwise.
        if ((dirtyFlags & 0xeL) != 0) {
                if (showRecTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // Only the chosen getter is called. For example, with showRecTime true only getRecTimeStr
        // runs and timeStr stays null; a null data leaves both null.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x10L) != 0
                 && data != null) {

                    // read data.timeStr
                    timeStr = data.getTimeStr();
            }
            if((dirtyFlags & 0x20L) != 0
                 && data != null) {

                    // read data.recTimeStr
                    recTimeStr = data.getRecTimeStr();
            }
        }
        // The selection is recomputed whenever data, showRecTime or a full refresh is pending, and
        // the result is written to the time view below.
        if ((dirtyFlags & 0xeL) != 0) {
                // read showRecTime ? data.recTimeStr : data.timeStr
                showRecTimeRecTimeStrTimeStr = showRecTime ? recTimeStr : timeStr;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The position text and its visibility are applied together, so the view is hidden
            // exactly when the text is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataPosition);
            this.mboundView10.setVisibility(dataPositionVISIBLEGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // dataUser can be null here and is passed on unchanged. The helpers receive null or 0
            // for anything missing along the user path.
            cn.peldarel.avalon.card.UserBindingUtil.bindCharmLevelImage(this.ivCharm, dataUser, true);
            cn.peldarel.avalon.card.UserBindingUtil.bindUserGrade(this.ivFight, dataUserUserOutcomeExpLevelNum);
            this.ivFight.setVisibility(dataUserUserOutcomeExpLevelNumInt0VISIBLEGONE);
            cn.peldarel.avalon.card.UserBindingUtil.bindNobelLevelImage(this.ivNoble, dataUser);
            this.ivNoble.setVisibility(dataUserUserNobleGradeInt0VISIBLEGONE);
            cn.peldarel.avalon.util.DataBindingSvgaUtil.loadSimpleSvga(this.mboundView2, androidxDatabindingEmptyDataExtractFromPathDataUserAssetPortraitCover);
            // getDimension turns default_gap_88 into pixels. The same size is given to both
            // portrait-background helpers.
            cn.peldarel.avalon.card.UserBindingUtil.bindUserPortrait(this.mboundView4, androidxDatabindingEmptyDataExtractFromPathDataUserAssetPortraitBgInfo, this.mboundView4.getResources().getDimension(R.dimen.default_gap_88));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dataUserUserBaseNickName);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, androidxDatabindingEmptyDataExtractFromPathDataUserPortraitUrl);
            cn.peldarel.avalon.card.CardBindingUtil.loadSvga(this.portraitBg, androidxDatabindingEmptyDataExtractFromPathDataUserAssetPortraitBgInfo, null, null, this.portraitBg.getResources().getDimension(R.dimen.default_gap_88));
            cn.peldarel.avalon.card.CardBindingUtil.bindSexImage(this.whisperSex, dataUser);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set only on a full refresh. The callback reads mData when it runs,
            // so later setData calls need no new listener.
            this.portrait.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, showRecTimeRecTimeStrTimeStr);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.peldarel.avalon.card.data.CWhisper data = mData;
        // Reading mData at tap time means a tap uses the item bound now. Nothing happens while
        // data is null or MainRouter.INSTANCE is null; a null user is still passed to the router.
        if (cn.peldarel.avalon.router.MainRouter.INSTANCE != null && data != null) {
            // data.user
            cn.peldarel.avalon.data.User dataUser = data.getUser();
            cn.peldarel.avalon.router.MainRouter.INSTANCE.gotoOtherProfilePage(getRoot().getContext(), dataUser);
        }
    }
}
