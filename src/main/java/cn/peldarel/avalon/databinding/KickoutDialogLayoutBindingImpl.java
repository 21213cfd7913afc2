/*
 * Binds a User into the kickout dialog: a portrait image, an SVGA portrait frame, a second frame
 * view and a sex icon. The User is registered as local field 0, so a whole-object change notice
 * from it marks the binding dirty just as setUser does. Each rebind sets bits in mDirtyFlags under
 * the lock and requests a pass; executeBindings then takes the bits, walks user.userBase and
 * user.userAsset with null checks, and hands the values to the image loader and to the
 * CardBindingUtil and UserBindingUtil helpers.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;

public class KickoutDialogLayoutBindingImpl extends KickoutDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression; mapBindings stores them at slots 5 to
        // 10, after the bound slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.seqId, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.btns, 8);
        sViewsWithIds.put(R.id.confirm, 9);
        sViewsWithIds.put(R.id.cancel, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KickoutDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 4 for bound views and 5 to 10 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KickoutDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed User; the view arguments are cast by slot and follow the
        // parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that carry binding markers need clearing; the id-only views keep their tags
        // untouched.
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        this.portraitBg1.setTag(null);
        this.sex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 88 is handled; any other id returns false.
        if (88 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Swaps the observed object to the new User, dropping the old one, so later notices from
        // it reach onFieldChange as local field 0.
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
                // Local field 0 is the User registered in setUser; no other id is registered.
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notice for any single property returns false and leaves the flags unchanged, so it
        // causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserBasePortraitUrl = null;
        cn.peldarel.avalon.data.PortraitBgInfo userAssetPortraitBgInfo = null;
        cn.peldarel.avalon.data.UserAsset userUserAsset = null;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        User user = mUser;

        // True after setUser, a whole-object notice (both 0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With user null, every extracted value stays null; the helpers below then receive
                // nulls, and bindSexImage receives the null user.
                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                    // read user.userAsset
                    userUserAsset = user.getUserAsset();
                }


                // portraitUrl is read as a field, not through a getter.
                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.portraitUrl;
                }
                // A user with a userBase but no userAsset still gets its portrait, while both
                // frame views receive null frame info.
                if (userUserAsset != null) {
                    // read user.userAsset.portraitBgInfo
                    userAssetPortraitBgInfo = userUserAsset.getPortraitBgInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, userUserBasePortraitUrl);
            // The default_gap_120 size is read in pixels from this view's resources at every bind,
            // and is passed to both frame helpers.
            cn.peldarel.avalon.card.CardBindingUtil.loadSvga(this.portraitBg, userAssetPortraitBgInfo, null, null, this.portraitBg.getResources().getDimension(R.dimen.default_gap_120));
            cn.peldarel.avalon.card.UserBindingUtil.bindUserPortrait(this.portraitBg1, userAssetPortraitBgInfo, this.portraitBg1.getResources().getDimension(R.dimen.default_gap_120));
            // This helper gets the whole User rather than an extracted field, so it decides for
            // itself what to do with null.
            cn.peldarel.avalon.card.CardBindingUtil.bindSexImage(this.sex, user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
