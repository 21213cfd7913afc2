/*
 * Fills the result dialog from one ExtraInfo that carries a left and a right side. setData stores
 * the object and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings reads eight getters
 * when either bit is set. Those values load portraits, set the two nicknames, pass the result and
 * both cricket lists to GameBindUtil.bindCricketResult, and set the visibility of btnRevenge and
 * two unnamed images. The bits in mDirtyFlags, under the instance lock, are the only state the
 * setter, invalidateAll, hasPendingBindings and executeBindings share.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.ExtraInfo;

public class CricketResultDialogBindingImpl extends CricketResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bg, close and btnAgain sit in slots 12 to 14 of the 15-slot array. Slots 0 to 11 are the
        // tagged views, including btnRevenge at 11, so any new index must be unique and below 15.
        sViewsWithIds.put(R.id.bg, 12);
        sViewsWithIds.put(R.id.close, 13);
        sViewsWithIds.put(R.id.btn_again, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final cn.peldarel.widget.recyclerview2.CommonRecyclerView mboundView8;
    @NonNull
    private final cn.peldarel.widget.recyclerview2.CommonRecyclerView mboundView9;

    public CricketResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CricketResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order is bg, btnAgain, btnRevenge, close, leftUser, rightUser, so the
        // slots arrive as 12, 14, 11, 13, 1, 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            );
        // Tags are cleared only on the views that take bound values. bg, close and btnAgain were
        // found by id and are left alone.
        this.btnRevenge.setTag(null);
        this.leftUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.peldarel.widget.BBImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightUser.setTag(null);
        setRootTag(root);
        // Only the full-refresh bit is set, so the first pass writes every view even with no data.
        // In that case result is 0, which hides both result images, and the revenge URL is null,
        // which hides btnRevenge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of OR-ing them, since 0x2 alone already forces
                // the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is still owed; executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is handled. Other ids return false, and a value that is not an ExtraInfo
        // fails the cast.
        if (23 == variableId) {
            setData((ExtraInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ExtraInfo Data) {
        // The field is stored before the bit is set, so the scheduled pass sees it. A null value
        // makes that pass fall back to the defaults.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setData during the pass sets
            // the bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataResultEqual1 = false;
        int dataResult = 0;
        java.lang.String stringDataLeftPortrait = null;
        java.lang.String dataRightNickName = null;
        boolean dataResultEqual2 = false;
        boolean androidTextTextUtilsIsEmptyDataRevengeUrl = false;
        int androidTextTextUtilsIsEmptyDataRevengeUrlAndroidTextTextUtilsIsEmptyDataRevengeUrlViewGOneViewVISIBLE = 0;
        java.lang.String dataLeftNickName = null;
        java.lang.String dataRevengeUrl = null;
        int dataResultEqual2ViewGoneViewVISIBLE = 0;
        java.util.List<java.lang.String> dataRightCricketList = null;
        java.util.List<java.lang.String> dataLeftCricketList = null;
        int dataResultEqual1ViewGoneViewVISIBLE = 0;
        java.lang.String dataRightPortrait = null;
        cn.peldarel.avalon.card.data.ExtraInfo data = mData;

        // The mask 0x3 covers the data bit and the full-refresh bit. Either one re-reads all eight
        // getters and rewrites all eleven bound views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default: result is 0, and all strings and
                // lists are null.
                if (data != null) {
                    // read data.rightCricketList
                    dataRightCricketList = data.getRightCricketList();
                    // read data.leftNickName
                    dataLeftNickName = data.getLeftNickName();
                    // read data.rightNickName
                    dataRightNickName = data.getRightNickName();
                    // read data.result
                    dataResult = data.getResult();
                    // read data.leftCricketList
                    dataLeftCricketList = data.getLeftCricketList();
                    // read data.rightPortrait
                    dataRightPortrait = data.getRightPortrait();
                    // read data.revengeUrl
                    dataRevengeUrl = data.getRevengeUrl();
                    // read data.leftPortrait
                    stringDataLeftPortrait = data.getLeftPortrait();
                }
            // read (data.result) == (1)
            dataResultEqual1 = ((dataResult) == (1)) ? true : false;
            // read (data.result) == (2)
            dataResultEqual2 = ((dataResult) == (2)) ? true : false;
            // read TextUtils.isEmpty(data.revengeUrl)
            androidTextTextUtilsIsEmptyDataRevengeUrl = android.text.TextUtils.isEmpty(dataRevengeUrl);
            // Bits 0x4 to 0x80 mark in the local copy which side of each of the three ternaries
            // applies, in pairs as the flag mapping lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataResultEqual1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataResultEqual2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyDataRevengeUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (data.result) == (1) ? View.VISIBLE : View.GONE
                dataResultEqual1ViewGoneViewVISIBLE = ((dataResultEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (data.result) == (2) ? View.VISIBLE : View.GONE
                dataResultEqual2ViewGoneViewVISIBLE = ((dataResultEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(data.revengeUrl) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyDataRevengeUrlAndroidTextTextUtilsIsEmptyDataRevengeUrlViewGOneViewVISIBLE = ((androidTextTextUtilsIsEmptyDataRevengeUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, result 1 shows mboundView5 and hides mboundView4, result 2 does the
        // reverse, and any other value such as 0 hides both. A null or empty revengeUrl hides
        // btnRevenge; any other value shows it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnRevenge.setVisibility(androidTextTextUtilsIsEmptyDataRevengeUrlAndroidTextTextUtilsIsEmptyDataRevengeUrlViewGOneViewVISIBLE);
            // leftUser and mboundView6 both load the left portrait, while only rightUser loads the
            // right one.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.leftUser, stringDataLeftPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataRightNickName);
            // bindCricketResult receives the raw result for the image mboundView3, and each side's
            // string list for the recycler views mboundView8 and mboundView9. With null data those
            // lists are null.
            cn.peldarel.avalon.game.GameBindUtil.bindCricketResult(this.mboundView3, dataResult);
            this.mboundView4.setVisibility(dataResultEqual2ViewGoneViewVISIBLE);
            this.mboundView5.setVisibility(dataResultEqual1ViewGoneViewVISIBLE);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView6, stringDataLeftPortrait);
            // The left nickname goes to mboundView7, and the right nickname was already written to
            // mboundView10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataLeftNickName);
            cn.peldarel.avalon.game.GameBindUtil.bindCricketResult(this.mboundView8, dataLeftCricketList);
            cn.peldarel.avalon.game.GameBindUtil.bindCricketResult(this.mboundView9, dataRightCricketList);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.rightUser, dataRightPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.revengeUrl) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.revengeUrl) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.result == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.result == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.result == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.result == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
