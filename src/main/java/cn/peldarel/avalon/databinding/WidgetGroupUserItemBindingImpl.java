/*
 * Binds a User to a row: portrait from userBase.portraitUrl, nickname text, level through
 * UserBindingUtil.bindUserGrade, sex image through CardBindingUtil.bindPureSexImage, an attention
 * button whose drawable follows the UserFollow state, and a LinearLayout shown only while
 * data.self is 0. setData and the two observed objects (the UserFollow in slot 0, the User in slot
 * 1) set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock and
 * refreshes only the views whose inputs are marked. A tap on head goes through mCallback20 to
 * _internalCallbackOnClick, which asks MainRouter to open the current User's profile.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetGroupUserItemBindingImpl extends WidgetGroupUserItemBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    public WidgetGroupUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetGroupUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable slots: 0 holds the UserFollow and 1 holds the User, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[6]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.attention.setTag(null);
        this.head.setTag(null);
        this.level.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.sex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so the first pass fills every view and attaches the click listener, which is
        // bound only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 alone passes the 0xf, 0xa and 0x8 checks in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // 23 is the id setData notifies with; any other id returns false and the variable is
        // ignored.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.User Data) {
        // Moves the slot 1 observer to the new User, so its later changes reach onFieldChange as
        // localFieldId 1.
        updateRegistration(1, Data);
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
                return onChangeDataUserFollow((cn.peldarel.avalon.data.UserFollow) object, fieldId);
            case 1 :
                return onChangeData((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUserFollow(cn.peldarel.avalon.data.UserFollow DataUserFollow, int fieldId) {
        // fieldId 0 sets 0x1 and fieldId 34 sets 0x4. Both bits fall only in the 0xf mask, so only
        // the attention drawable is recomputed. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(cn.peldarel.avalon.data.User Data, int fieldId) {
        // fieldId 0 sets 0x2, the same bit a new setData sets; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen in one locked step, so a change during the pass sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxDataUserOutcomeExpLevelNum = 0;
        int dataSelfViewVISIBLEViewGONE = 0;
        int dataSelf = 0;
        boolean dataSelfBoolean_b = false;
        boolean dataUserFollowHasFollowBoolean_b = false;
        boolean dataUserFollowHasFollowed = false;
        java.lang.String dataUserBasePortraitUrl = null;
        java.lang.String dataUserBaseNickName = null;
        cn.peldarel.avalon.data.UserFollow DataUserFollow = null;
        cn.peldarel.avalon.data.UserOutcome DataUserOutcome = null;
        cn.peldarel.avalon.data.UserBase DataUserBase = null;
        cn.peldarel.avalon.data.User Data = mData;
        android.graphics.drawable.Drawable dataUserFollowHasFollowedDrawable = null;
        android.graphics.drawable.Drawable attentionDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa is 0x2 plus 0x8: User fields are read only after setData, a User change, or full
            // invalidation.
            if ((dirtyFlags & 0xaL) != 0) {

                // A null User keeps the defaults: level 0, dataSelf 0 so the LinearLayout stays
                // VISIBLE, and a null URL and nickname.
                if (Data != null) {
                    // read data.userOutcome
                    DataUserOutcome = Data.getUserOutcome();
                    // read data.self
                    dataSelf = Data.isSelf();
                    // read data.userBase
                    DataUserBase = Data.getUserBase();
                }
                if (DataUserOutcome != null) {
                    // read data.userOutcome.expLevelNum
                    androidxDatabindingViewDataBindingSafeUnboxDataUserOutcomeExpLevelNum = DataUserOutcome.getExpLevelNum();
                }

                // read !data.self
                dataSelfBoolean_b = dataSelf == 0;
                if(dataSelfBoolean_b) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                if (DataUserBase != null) {
                    // read data.userBase.portraitUrl
                    dataUserBasePortraitUrl = DataUserBase.portraitUrl;
                    // read data.userBase.nickName
                    dataUserBaseNickName = DataUserBase.nickName;
                }

                // the member row is shown only for other users
                dataSelfViewVISIBLEViewGONE = dataSelfBoolean_b ? View.VISIBLE : View.GONE;
            }

            // Read on any input bit, not only under 0xa, because slot 0 must track whatever
            // UserFollow the User now returns.
            if (Data != null) {
                // read data.getUserFollow()
                DataUserFollow = Data.getUserFollow();
            }
            updateRegistration(0, DataUserFollow);

            // read !data.getUserFollow().getHasFollow()
            dataUserFollowHasFollowBoolean_b = (DataUserFollow != null ? DataUserFollow.getHasFollow() : 0) == 0;
            if(dataUserFollowHasFollowBoolean_b) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // 0x100 was set above only when getHasFollow() is nonzero, so hasFollowed is read only in
        // that case.
        if ((dirtyFlags & 0x100L) != 0) {

            // read data.userFollow.hasFollowed
            dataUserFollowHasFollowed = DataUserFollow != null && DataUserFollow.hasFollowed != 0;
            if(dataUserFollowHasFollowed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // Example: getHasFollow() 1 and hasFollowed 2 give true and but_fans_25_hxgz;
            // hasFollowed 0 gives but_fans_25_ygz.
            dataUserFollowHasFollowedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(attention.getContext(),
                    dataUserFollowHasFollowed ? cn.peldarel.avalon.R.drawable.but_fans_25_hxgz : cn.peldarel.avalon.R.drawable.but_fans_25_ygz);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            attentionDrawable = dataUserFollowHasFollowBoolean_b
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(attention.getContext(), cn.peldarel.avalon.R.drawable.but_fans_25_gz)
                    : dataUserFollowHasFollowedDrawable;

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.attention, attentionDrawable);
        }
        // The listener doesn't depend on data, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.head.setOnClickListener(mCallback20);
        }
        // These views depend only on the User, so a UserFollow change alone (0x1 or 0x4) leaves
        // them as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.head, dataUserBasePortraitUrl);
            cn.peldarel.avalon.card.UserBindingUtil.bindUserGrade(this.level, androidxDatabindingViewDataBindingSafeUnboxDataUserOutcomeExpLevelNum);
            this.mboundView2.setText(dataUserBaseNickName);
            this.mboundView5.setVisibility(dataSelfViewVISIBLEViewGONE);
            cn.peldarel.avalon.card.CardBindingUtil.bindPureSexImage(this.sex, Data);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mData is read at tap time, so the profile opened is for the User bound at that moment.
        cn.peldarel.avalon.data.User Data = mData;
        if (cn.peldarel.avalon.router.MainRouter.INSTANCE != null) {
            cn.peldarel.avalon.router.MainRouter.INSTANCE.gotoProfilePage(getRoot().getContext(), Data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
