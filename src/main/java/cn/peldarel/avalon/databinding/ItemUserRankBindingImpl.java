/*
 * Fills one user-rank row from a UserRank: the portrait image, the nickname, and a gift list
 * handed to GameBindUtil.bindDrawGift for the recycler view. Tapping the portrait or the nickname
 * opens that user's profile. setData sets bit 0x1 and invalidateAll, which the constructor runs,
 * sets 0x2; each requests a rebind that executeBindings later consumes. Either bit rebinds the
 * three data views, but only 0x2 attaches the two click listeners. Both click paths read mData
 * when the tap happens and take the same route to MainRouter.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.router.MainRouter;

public class ItemUserRankBindingImpl extends ItemUserRankBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because there are no included layouts and no id-only views to map.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView2;
    /**
     * The list's contents come only through bindDrawGift; this class sets nothing else on it.
     */
    @NonNull
    private final cn.peldarel.widget.recyclerview2.CommonRecyclerView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces them with 0x2; 0x1 marks
     * new data and 0x2 a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, indexes 0 to 3: root, portrait, nickname and gift list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view after each child's tag has been cleared.
        setRootTag(root);
        // listeners
        mCallback27 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        mCallback28 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 2);
        // Runs last, once every view field is assigned, because the rebind it schedules reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but 0x2 alone passes the 0x3 test, so the data
                // views are rebound too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a setData or invalidateAll has not yet been followed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only accepted id; other ids return false, and a non-UserRank passed with 23
        // fails the cast.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.UserRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.UserRank Data) {
        // Null is accepted; the next pass binds a null URL, a null nickname and a null gift list.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData that lands during this pass sets 0x1
        // again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.UserRank data = mData;
        java.lang.String dataUserInfoPortraitUrl = null;
        java.util.List<cn.peldarel.avalon.data.HitGift> dataGiftList = null;
        java.lang.String dataUserInfoNickName = null;
        cn.peldarel.avalon.data.UserBase dataUserInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three locals stay null.
                if (data != null) {
                    // read data.giftList
                    dataGiftList = data.getGiftList();
                    // read data.userInfo
                    dataUserInfo = data.getUserInfo();
                }


                // Without userInfo the gift list is still bound, but the portrait URL and nickname
                // are null.
                if (dataUserInfo != null) {
                    // read data.userInfo.portraitUrl
                    dataUserInfoPortraitUrl = dataUserInfo.portraitUrl;
                    // read data.userInfo.nickName
                    dataUserInfoNickName = dataUserInfo.nickName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataUserInfoPortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserInfoNickName);
            // The gift list is passed even when it is null; what the recycler then shows is up to
            // bindDrawGift.
            cn.peldarel.avalon.game.GameBindUtil.bindDrawGift(this.mboundView3, dataGiftList);
        }
        // Reached only for 0x2, so repeated setData calls leave the listeners attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback28);
        }
    }

    /**
     * sourceId comes from the two listeners built in the constructor; any id other than 1 or 2
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data.userInfo
                cn.peldarel.avalon.data.UserBase dataUserInfo = null;
                // data
                cn.peldarel.avalon.data.UserRank data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // mData is copied to a local once, so the null check and getUserInfo use the same
                // object even if setData runs meanwhile.
                dataJavaLangObjectNull = (data) != (null);
                // No navigation when the data or MainRouter.INSTANCE is null; userInfo may still
                // be null and is passed on.
                if (MainRouter.INSTANCE != null && dataJavaLangObjectNull) {



                        if (data != null) {
                            // read data.userInfo
                            dataUserInfo = data.getUserInfo();
                        }


                    MainRouter.INSTANCE.gotoProfilePage(this.getRoot().getContext(),dataUserInfo);
                }
                break;
            }
            // Nickname taps follow exactly the same path as portrait taps.
            case 2: {
                // localize variables for thread safety
                // data.userInfo
                cn.peldarel.avalon.data.UserBase dataUserInfo = null;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                cn.peldarel.avalon.data.UserRank data = mData;


                dataJavaLangObjectNull = (data) != (null);
                if (MainRouter.INSTANCE != null && dataJavaLangObjectNull) {



                        if (data != null) {
                            // read data.userInfo
                            dataUserInfo = data.getUserInfo();
                        }


                    MainRouter.INSTANCE.gotoProfilePage(this.getRoot().getContext(),dataUserInfo);
                }
                break;
            }
        }
    }
}
