/*
 * Binds one weekly-wish level card. It takes a WishWeekLevel (data) and the panel-wide
 * WishWeekInfo (info) and writes the title, the reach user's avatar and nickname, the gift and
 * user lists and several row visibilities onto fourteen views that are looked up once at
 * construction. setInfo and setData store their value, raise a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose inputs changed. Views that depend on data alone refresh on bit 0x2 or 0x4; views
 * that compare data with info refresh on 0x1, 0x2 or 0x4.
 */
package cn.peldarel.avalon.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.data.WishWeekGift;
import cn.peldarel.avalon.data.WishWeekInfo;
import cn.peldarel.avalon.data.WishWeekLevel;
import cn.peldarel.imageloader.BBImageLoader;

import java.util.List;

public class WishWeekItemBindingImpl extends WishWeekItemBinding  {

    /**
     * Both stay null because this layout has no included layouts and no views that are looked up
     * only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views cached from the bindings array; each suffix is the index mapBindings gave that view,
     * so mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and returns 14 views at indices 0 to 13, which the private
     * constructor splits into fields.
     */
    public WishWeekItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WishWeekItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered. The CommonRecyclerView
        // entries at indices 10 and 13 go to the superclass constructor.
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[10]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[13]
            );
        // Clearing each tag removes the layout tag that was used to locate the view; setRootTag
        // then lets this binding be found from the root.
        this.giftList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.peldarel.widget.BBImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userList.setTag(null);
        setRootTag(root);
        // Runs a full first bind even while info and data are still null.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone; 0x4 passes both the 0x6 and the 0x7 masks in
     * executeBindings, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a generic variable by id: 41 goes to setInfo and 23 goes to setData, matching the ids
     * those setters pass to notifyPropertyChanged. Any other id returns false. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setInfo((cn.peldarel.avalon.data.WishWeekInfo) variable);
        }
        else if (23 == variableId) {
            setData((cn.peldarel.avalon.data.WishWeekLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 passes only the 0x7 mask. A new info therefore refreshes the background and the
     * level-comparison visibilities, but none of the data-only views. Null is accepted, and
     * info.level is then read as 0.
     */
    @Override
    public void setInfo(@Nullable cn.peldarel.avalon.data.WishWeekInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes both masks, so a new level redraws every view. Null data leaves level and
     * status at 0, strings null and list sizes 0.
     */
    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.WishWeekLevel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock. A setter that runs during the pass then
     * leaves its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishWeekInfo info = mInfo;
        WishWeekLevel data = mData;
        java.lang.String dataTitle = null;
        java.lang.String reachUserPortraitUrl = null;
        java.lang.String reachUserNickName = null;
        // These default to 0, so a missing info or data compares as level 0 and status 0. For
        // example, data level 3 with null info still counts as above info.
        int infoLevel = 0;
        int dataLevel = 0;
        int dataStatus = 0;
        int dataLevelAboveInfoVisibility = 0;
        int sameLevelDataStatus0Visibility = 0;
        int dataStatus0Visibility = 0;
        int dataStatus1Visibility = 0;
        int giftListVisibility = 0;
        int titleVisibility = 0;
        int reachUserVisibility = 0;
        int userListVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (info != null) {
                    // read info.level
                    infoLevel = info.getLevel();
                }
                if (data != null) {
                    // read data.level
                    dataLevel = data.getLevel();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // read data.level > info.level
                boolean dataLevelAboveInfo = (dataLevel) > (infoLevel);
                // read info.level == data.level
                boolean infoLevelDataLevel = (infoLevel) == (dataLevel);
                // read data.status == 0
                boolean dataStatus0 = (dataStatus) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataLevelAboveInfo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataStatus0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read data.level > info.level ? VISIBLE : GONE
                dataLevelAboveInfoVisibility = ((dataLevelAboveInfo) ? (View.VISIBLE) : (View.GONE));


                // read info.level == data.level && data.status == 0
                boolean sameLevelDataStatus0 = ((infoLevelDataLevel) && (dataStatus0));
            // Example: info.level 2 and data.level 2 with status 0 show mboundView11 and
            // mboundView12. With data.level 3 those stay GONE, and mboundView8 becomes VISIBLE
            // because 3 > 2.
            if((dirtyFlags & 0x7L) != 0) {
                if(sameLevelDataStatus0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read info.level == data.level && data.status == 0 ? VISIBLE : GONE
                sameLevelDataStatus0Visibility = ((sameLevelDataStatus0) ? (View.VISIBLE) : (View.GONE));

            // Data-only values are computed only for bit 0x2 or 0x4. After setInfo alone they keep
            // their defaults, and the 0x6 block that would apply them is skipped as well.
            if((dirtyFlags & 0x6L) != 0) {
                // read data.status == 0 ? VISIBLE : GONE
                dataStatus0Visibility = ((dataStatus0) ? (View.VISIBLE) : (View.GONE));

                // read data.status == 1
                boolean dataStatus1 = (dataStatus) == (1);
                // Status 1 shows mboundView9 with the title text, even when the title is empty.
                // Status 0 shows mboundView2 and, if the title is non-empty, mboundView7. Any
                // other status hides all three.
                if(dataStatus1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read data.status == 1 ? VISIBLE : GONE
                dataStatus1Visibility = ((dataStatus1) ? (View.VISIBLE) : (View.GONE));

                List<WishWeekGift> dataGiftList = null;
                List<UserBase> dataUserList = null;
                UserBase dataReachUser = null;
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.giftList
                    dataGiftList = data.getGiftList();
                    // read data.reachUser
                    dataReachUser = data.getReachUser();
                    // read data.userList
                    dataUserList = data.getUserList();
                }


                boolean dataTitleEmpty = TextUtils.isEmpty(dataTitle);
                // A null list counts as size 0, so giftList and userList are GONE for both null
                // and empty lists.
                int dataGiftListSize = dataGiftList != null ? dataGiftList.size() : 0;
                // Without a reach user, the URL and nickname stay null: mboundView4 is hidden, and
                // the image loader and the text view receive null.
                if (dataReachUser != null) {
                    // read data.reachUser.portraitUrl
                    reachUserPortraitUrl = dataReachUser.portraitUrl;
                    // read data.reachUser.nickName
                    reachUserNickName = dataReachUser.nickName;
                }
                int dataUserListSize = dataUserList != null ? dataUserList.size() : 0;
                boolean hasGifts = dataGiftListSize > 0;
                boolean reachUserPortraitUrlEmpty = TextUtils.isEmpty(reachUserPortraitUrl);
                boolean hasUsers = dataUserListSize > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(hasGifts) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(reachUserPortraitUrlEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasUsers) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // the title row shows only while data.status == 0
                boolean showTitle = !dataTitleEmpty && dataStatus0;
                giftListVisibility = ((hasGifts) ? (View.VISIBLE) : (View.GONE));
                // Only the portrait URL decides this row, so a user with a nickname but an empty
                // URL is still hidden.
                reachUserVisibility = ((reachUserPortraitUrlEmpty) ? (View.GONE) : (View.VISIBLE));
                userListVisibility = ((hasUsers) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(showTitle) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                titleVisibility = ((showTitle) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The DataBindingUserUtil helpers here receive the whole WishWeekLevel, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.giftList.setVisibility(giftListVisibility);
            DataBindingUserUtil.bindWeekRecord(this.mboundView1, data);
            this.mboundView2.setVisibility(dataStatus0Visibility);
            DataBindingUserUtil.bindWeekSofa(this.mboundView3, data);
            this.mboundView4.setVisibility(reachUserVisibility);
            BBImageLoader.loadImage(this.mboundView5,  reachUserPortraitUrl);
            TextViewBindingAdapter.setText(this.mboundView6, reachUserNickName);
            TextViewBindingAdapter.setText(this.mboundView7, dataTitle);
            this.mboundView7.setVisibility(titleVisibility);
            DataBindingUserUtil.bindWeekLock(this.mboundView8, data);
            TextViewBindingAdapter.setText(this.mboundView9, dataTitle);
            this.mboundView9.setVisibility(dataStatus1Visibility);
            DataBindingUserUtil.bindWeekRank(this.userList, data);
            this.userList.setVisibility(userListVisibility);
        }
        // Runs on any change to info or data, because the background uses both and these
        // visibilities compare data.level with info.level.
        if ((dirtyFlags & 0x7L) != 0) {

            DataBindingUserUtil.bindWeekBg(this.mboundView0, data, info);
            this.mboundView11.setVisibility(sameLevelDataStatus0Visibility);
            this.mboundView12.setVisibility(sameLevelDataStatus0Visibility);
            this.mboundView8.setVisibility(dataLevelAboveInfoVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
