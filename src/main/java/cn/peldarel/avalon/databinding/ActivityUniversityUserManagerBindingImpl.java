/*
 * Binds a user to the user-manager layout, writing the avatar picture and nickname taken from the
 * user's userBase. setUser also registers the user as observed object 0, so its notifications
 * reach onFieldChange and then onChangeUser, which sets bit 0x1 when all properties change.
 * executeBindings runs its reads and writes when bit 0x1 (user) or 0x2 (invalidateAll) is set,
 * under mask 0x3; the other views are only exposed as fields.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class ActivityUniversityUserManagerBindingImpl extends ActivityUniversityUserManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 8; slot 0 is the root, 1 the avatar and 2 the nickname
        // view.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.sex, 4);
        sViewsWithIds.put(R.id.level, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView2;

    public ActivityUniversityUserManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUniversityUserManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot 0 that setUser's registration uses.
        super(bindingComponent, root, 1
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (cn.peldarel.avalon.chat.oldwidget.BBListView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (cn.peldarel.widget.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in mask 0x3, so the first bind writes both views.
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
        // Id 88 selects the user; any other id returns false.
        boolean variableSet = true;
        // 88 is the id of "user"
        if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Moves observation from any previous user to the new one before storing it.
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
        // Slot 0 is the only registered object, so it is the only one dispatched.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // Only field id 0 marks the user dirty and returns true; a change to one named property
        // returns false and causes no rebind.
        switch (fieldId) {
            // 0 means all properties changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes during binding get a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.User user = mUser;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        java.lang.String userUserBasePortraitUrl = null;
        java.lang.String userUserBaseNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user or null userBase leaves both values null, so the nickname text is
                // cleared and loadImage is given a null URL.
                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.nickName;
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.portraitUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Avatar and nickname are always rewritten together, whichever bit started the pass.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.head, userUserBasePortraitUrl);
            this.mboundView2.setText(userUserBaseNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
