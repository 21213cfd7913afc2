/*
 * Shows a User in the murder dialog. The portrait image comes from userBase.portraitUrl. The
 * userAsset.portraitBgInfo background goes both to the BBImageView mboundView3 through
 * UserBindingUtil and to the SVGA view through CardBindingUtil, and both are sized by
 * R.dimen.default_gap_160. setUser registers the user as an observable in slot 0, so a
 * whole-object change on that user sets bit 0x1 just as setUser does; invalidateAll sets 0x2. The
 * title, close and button views are located by id and not bound.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.CardBindingUtil;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.PortraitBgInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public class MurderDialogLayoutBindingImpl extends MurderDialogLayoutBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title, close, cancel_btn and murder_btn map to slots 4 to 7, which the constructor casts
        // to the matching parent fields. Slots 0 to 3 are found through binding tags.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.cancel_btn, 6);
        sViewsWithIds.put(R.id.murder_btn, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final BBImageView mboundView3;

    public MurderDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MurderDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 later holds the User passed to setUser.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[6]
            , (ImageView) bindings[5]
            , (AppCompatButton) bindings[7]
            , (BBImageView) bindings[1]
            , (SVGAImageView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is matched by the 0x3 mask, so a full pass runs even while mUser is still
                // null.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 88 is accepted, and it matches the id sent by notifyPropertyChanged
            // in setUser. Other ids return false, and a non-User value throws ClassCastException.
            if (88 == variableId) {
                setUser((User) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUser(User User) {
        // Registering before storing swaps the observed object in slot 0 to the new user. A change
        // reported by a previously set User then no longer reaches onChangeUser.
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
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, which the binding library sends when the whole object changes, marks
            // the user dirty. Any other property id returns false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock keeps a setUser that arrives
            // during the pass for the next rebind.
            mDirtyFlags = 0;
        }
        User user = mUser;
        String userUserBasePortraitUrl = null;
        UserAsset userUserAsset = null;
        PortraitBgInfo userUserAssetPortraitBgInfo = null;
        UserBase userUserBase = null;

        // Either bit runs the whole pass: setUser gives 0x1 and invalidateAll gives 0x2, and both
        // are nonzero against 0x3. A null user, userBase or userAsset leaves the matching value
        // null, and those nulls are still passed to the calls below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                    // read user.userAsset
                    userUserAsset = user.getUserAsset();
                }

                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.portraitUrl;
                }
                if (userUserAsset != null) {
                    // read user.userAsset.portraitBgInfo
                    userUserAssetPortraitBgInfo = userUserAsset.getPortraitBgInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension turns default_gap_160 into a float pixel size, and the same size is
            // passed to both portrait background calls.
            UserBindingUtil.bindUserPortrait(this.mboundView3, userUserAssetPortraitBgInfo, this.mboundView3.getResources().getDimension(R.dimen.default_gap_160));
            BBImageLoader.loadImage(this.portrait, userUserBasePortraitUrl);
            CardBindingUtil.loadSvga(this.portraitBg, userUserAssetPortraitBgInfo, null, null, this.portraitBg.getResources().getDimension(R.dimen.default_gap_160));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
