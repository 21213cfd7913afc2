/*
 * Binds a User to one user row: the portrait image, the nickname and a follow-state icon on the
 * attention button. Tapping the portrait opens the profile page. In mDirtyFlags, 0x1 marks an
 * all-properties change of the UserFollow, 0x2 a new or changed User, 0x4 a change to property 34
 * of the UserFollow, and 0x8 a full invalidation that also attaches the click listener.
 * executeBindings clears these bits and updates only the views they reach.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.data.UserFollow;
import cn.peldarel.avalon.router.MainRouter;
import cn.peldarel.imageloader.BBImageLoader;

public class WidgetUserItemBindingImpl extends WidgetUserItemBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    // small values
    private long mDirtyFlags = -1L;

    public WidgetUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, head at 1, the nickname EmojiTextView at 2 and
        // attention at 3. No view is mapped by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the UserFollow and 1 for the User.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.attention.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        // _internalCallbackOnClick ignores the source id because this is the only callback;
        // invalidateAll then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xf and 0xa masks, so a full pass rebinds the icon,
                // portrait and name and attaches the head listener.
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
        // 23 is the id that setData notifies with; any other id returns false.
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
        // Both id 0 (bit 0x1) and property 34 (bit 0x4) reach only the attention icon; the
        // portrait and name need 0x2 or 0x8.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User data = mData;
        String dataUserBasePortraitUrl = null;
        String dataUserBaseNickName = null;
        Drawable dataUserFollowHasFollowedDrawable = null;
        Drawable attentionDrawable = null;
        UserFollow dataUserFollow = null;
        boolean dataUserFollowHasFollowInt0 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any bit, so observation slot 0 always follows the UserFollow of the current
            // User.
            dataUserFollow = (data != null) ? data.getUserFollow() : null;
            updateRegistration(0, dataUserFollow);

            // read data.userFollow.hasFollow == 0
            dataUserFollowHasFollowInt0 = ((dataUserFollow != null) ? dataUserFollow.getHasFollow() : 0) == 0;
            // A missing UserFollow reads as hasFollow 0, which gives the not-followed icon. Bits
            // 0x80 and 0x40 record the branch in the local copy, and 0x40 then enables the
            // followed-icon block below.
            if (dataUserFollowHasFollowInt0) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }

            // The portrait and nickname are read only when the User changed or on full
            // invalidation; a follow-only change leaves them untouched.
            if ((dirtyFlags & 0xaL) != 0) {
                UserBase dataUserBase = (data != null) ? data.getUserBase() : null;
                if (dataUserBase != null) {
                    dataUserBasePortraitUrl = dataUserBase.portraitUrl;
                    dataUserBaseNickName = dataUserBase.nickName;
                }
            }
        }
        // Reached only when hasFollow is non-zero. With hasFollow 1 and hasFollowed 0, this picks
        // but_fans_25_ygz; with hasFollowed 2, it picks but_fans_25_hxgz.
        if ((dirtyFlags & 0x40L) != 0) {
            // followed: mutual follow icon if the user follows back, plain followed icon otherwise
            boolean dataUserFollowHasFollowed = ((dataUserFollow != null) ? dataUserFollow.hasFollowed : 0) != 0;
            dirtyFlags |= dataUserFollowHasFollowed ? 0x20L : 0x10L;
            dataUserFollowHasFollowedDrawable = AppCompatResources.getDrawable(attention.getContext(),
                    dataUserFollowHasFollowed ? R.drawable.but_fans_25_hxgz : R.drawable.but_fans_25_ygz);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With hasFollow 0 the followed drawable is never computed and stays null, so the
            // not-followed icon is loaded here instead.
            attentionDrawable = dataUserFollowHasFollowInt0
                    ? AppCompatResources.getDrawable(attention.getContext(), R.drawable.but_fans_25_gz)
                    : dataUserFollowHasFollowedDrawable;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.attention, attentionDrawable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // event head.setOnClickListener
                this.head.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null User or UserBase passes null to both the image loader and setText.
            BBImageLoader.loadImage(this.head, dataUserBasePortraitUrl);
            this.mboundView2.setText(dataUserBaseNickName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // event head
        User data = mData;
        // The User is read at click time and passed even when null; nothing happens when
        // MainRouter has no INSTANCE.
        if (MainRouter.INSTANCE != null) {
            MainRouter.INSTANCE.gotoProfilePage(getRoot().getContext(), data);
        }
    }
}
