/*
 * Fills one host-rank row from a UserHostRank: the score text, the nickname, the portrait image
 * and whether the rank-to-room label shows, plus a portrait click that opens the user's profile.
 * setData stores the item and sets bit 0x1. invalidateAll, which the constructor also runs, sets
 * bit 0x2, and both request a rebind that executeBindings later consumes. Either bit rewrites all
 * four view values, but only 0x2 attaches the click listener. The click handler reads mData at
 * click time.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.router.MainRouter;

public class ItemUserHostRankBindingImpl extends ItemUserHostRankBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Score text view, which has no public field, so only this class writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces them with 0x2; 0x1 means
     * new data, 0x2 means a full rebind, and each access holds the object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserHostRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, indexes 0 to 4, which the private constructor casts by
        // position: 0 root, 1 portrait, 2 nickname, 3 rank-to-room, 4 score.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserHostRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nickName.setTag(null);
        this.portrait.setTag(null);
        this.rankToRoom.setTag(null);
        // setRootTag stores this binding on the root view after each bound view's tag has been
        // cleared.
        setRootTag(root);
        // listeners
        mCallback19 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        // Must run after every field is assigned, because the rebind it schedules reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, but 0x2 alone still passes the 0x3 test in
                // executeBindings, so the data views are rebound too.
                mDirtyFlags = 0x2L;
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
        // 23 is the only variable id accepted; any other id returns false and changes nothing, and
        // a non-UserHostRank passed with 23 fails the cast.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.UserHostRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.UserHostRank Data) {
        // Null is accepted; the next pass then shows score "0", a null nickname and a hidden rank
        // label.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 23 as in setVariable; the views update only when the scheduled rebind runs.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a setData that arrives during this
        // pass sets 0x1 again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.UserHostRank data = mData;
        java.lang.String dataUserInfoPortraitUrl = null;
        int dataBolGame = 0;
        boolean dataBolGameInt1 = false;
        int dataScore = 0;
        java.lang.String dataScoreToString = null;
        cn.peldarel.avalon.data.UserBase dataUserInfo = null;
        java.lang.String dataUserInfoNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default: no URL, bolGame 0 and score 0.
                if (data != null) {
                    // read data.userInfo
                    dataUserInfo = data.getUserInfo();
                    // read data.bolGame
                    dataBolGame = data.getBolGame();
                    // read data.score
                    dataScore = data.getScore();
                }


                // A rank without userInfo still binds its score, but with a null nickname and
                // portrait URL.
                if (dataUserInfo != null) {
                    // read data.userInfo.portraitUrl
                    dataUserInfoPortraitUrl = dataUserInfo.portraitUrl;
                    // read data.userInfo.nickName
                    dataUserInfoNickName = dataUserInfo.nickName;
                }
            // read data.bolGame == 1
            dataBolGameInt1 = (dataBolGame) == (1);
            // read data.score.toString()
            dataScoreToString = java.lang.String.valueOf(dataScore);

            if((dirtyFlags & 0x3L) != 0) {
                if(dataBolGameInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataScoreToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, dataUserInfoNickName);
            // The possibly null portrait URL is handed to BBImageLoader.loadImage together with
            // the view.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, dataUserInfoPortraitUrl);
            this.rankToRoom.setVisibility(((dataBolGameInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Only the 0x2 bit reaches this point, so repeated setData calls never reattach the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.portrait.setOnClickListener(mCallback19);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data.userInfo
        cn.peldarel.avalon.data.UserBase dataUserInfo = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        cn.peldarel.avalon.data.UserHostRank data = mData;


        // mData is copied to a local once, so the null check and getUserInfo see the same object
        // even if setData runs meanwhile.
        dataJavaLangObjectNull = (data) != (null);
        // A tap does nothing when there is no data or when MainRouter.INSTANCE is null.
        if (MainRouter.INSTANCE != null && dataJavaLangObjectNull) {



                if (data != null) {
                    // read data.userInfo
                    dataUserInfo = data.getUserInfo();
                }


            // userInfo can still be null here and is passed on as is, together with the row root's
            // context.
            MainRouter.INSTANCE.gotoProfilePage(this.getRoot().getContext(),dataUserInfo);
        }
    }
}
