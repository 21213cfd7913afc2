/*
 * Binds one party seat item: from a LivePostionUser and an isHost flag it sets the seat label, the
 * portrait and its background, several SVGA animations, and the visibility of the mic, empty-seat
 * and selection markers. setIsHost, setData and the data.user observer each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits under the
 * lock, derives more bits from the values it reads, and uses them to decide which views to touch.
 * data.user is watched in local field slot 0, so a property change on the user re-runs the
 * user-dependent bindings without a new setData call.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.LivePostionUser;
import cn.peldarel.avalon.data.PortraitBgInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.party.PartyBinder;
import cn.peldarel.avalon.util.DataBindingSvgaUtil;
import cn.peldarel.avalon.widget.BBSVGAImageViewKt;
import cn.peldarel.imageloader.BBImageLoader;

/**
 * Input bits in mDirtyFlags: 0x1 means a property of data.user changed, 0x2 isHost was set, 0x4
 * data was set, and 0x8 comes from invalidateAll. Masks 0xf, 0xd and 0xc pick which of these
 * inputs a step depends on. Higher bits are only set inside executeBindings, to record branch
 * choices.
 */
public class ItemPartyUserBindingImpl extends ItemPartyUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, and no view is located by id alone, so every bound view comes from
        // the tag-indexed array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final cn.peldarel.avalon.widget.BBSVGAImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView8;
    @NonNull
    private final cn.peldarel.avalon.widget.BBSVGAImageView mboundView9;

    public ItemPartyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array indexed by each view's
        // layout tag number; the private constructor casts by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPartyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which executeBindings uses as slot 0
        // for data.user. The views at indices 4 and 5 go to the superclass constructor.
        super(bindingComponent, root, 1
            , (cn.peldarel.widget.BBImageView) bindings[4]
            , (cn.peldarel.avalon.widget.BBSVGAImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (cn.peldarel.avalon.widget.BBSVGAImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (cn.peldarel.widget.BBImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.peldarel.widget.BBImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.peldarel.avalon.widget.BBSVGAImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        setRootTag(root);
        // Scheduling a full pass here binds every view even before any setter runs; with null data
        // the seat renders as empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x8 alone is covered by every mask used in
                // executeBindings (0xf, 0xd, 0xc), so one full pass replaces whatever was pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, input or otherwise, counts as pending until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those sent by notifyPropertyChanged in the setters. An unknown id returns
        // false so the caller can tell this layout lacks that variable, and a value of the wrong
        // type fails the cast.
        if (45 == variableId) {
            // isHost
            setIsHost((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            // data
            setData((cn.peldarel.avalon.data.LivePostionUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHost(@Nullable java.lang.Boolean IsHost) {
        this.mIsHost = IsHost;
        synchronized(this) {
            // 0x2 falls inside 0xf but not inside 0xd or 0xc, so an isHost change only recomputes
            // the label text and leaves portraits, animations and visibilities alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.LivePostionUser Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 falls inside all three masks, so new data rebinds every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, through updateRegistration(0, dataUser); other slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
        switch (fieldId) {
            // any property of data.user changed
            case 0: {
                synchronized(this) {
                        // 0x1 falls inside 0xf and 0xd but not 0xc, so user changes skip the
                        // selection and speaking-animation views. Only fieldId 0 marks the binding
                        // dirty; a notification for a single named property returns false.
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
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works from one consistent
        // snapshot.
        java.lang.Boolean isHost = mIsHost;
        LivePostionUser data = mData;
        User dataUser = null;
        UserAsset dataUserUserAsset = null;
        UserBase dataUserUserBase = null;
        String dataUserUserBasePortraitUrl = null;
        PortraitBgInfo dataUserUserAssetPortraitBgInfo = null;
        String dataUserUserAssetPortraitCover = null;
        String dataUserUserAssetSpeakCircleUrl = null;
        String dataUserUserBaseNickName = null;
        boolean dataUserNull = false;
        boolean dataUserNotNull = false;
        boolean dataShowAnim = false;
        boolean dataIsSelect = false;
        int dataBolMic = 0;
        int dataPositionIndex = 0;
        boolean dataUserNotNullDataBolMic0 = false;
        boolean dataShowAnimDataBolMic1 = false;
        boolean isHostUnboxed = false;
        Drawable dataShowAnimDataBolMic1Drawable = null;
        int dataUserNullViewVISIBLEViewGONE = 0;
        int dataUserNotNullDataBolMic0ViewVISIBLEViewGONE = 0;
        int dataIsSelectViewVISIBLEViewGONE = 0;
        String isHostPartyHostPartyIndex = null;
        String mboundView12Text = null;

        // data.user is re-read on any input bit, and updateRegistration moves the observer from
        // the previously registered user to the current one, or drops it when the user is null.
        if ((dirtyFlags & 0xfL) != 0) {

                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }
            updateRegistration(0, dataUser);

            // userAsset and userBase are read only when user or data changed; on an isHost-only
            // pass they stay null.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataUser!=null) {
                    // read data.user.userAsset
                    dataUserUserAsset = dataUser.getUserAsset();
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                }

                // read data.user == null
                dataUserNull = (dataUser) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(dataUserNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                if(dataUserUserAsset!=null) {
                    // read data.user.userAsset.portraitBgInfo
                    dataUserUserAssetPortraitBgInfo = dataUserUserAsset.getPortraitBgInfo();
                    // read data.user.userAsset.portraitCover
                    dataUserUserAssetPortraitCover = dataUserUserAsset.getPortraitCover();
                    // read data.user.userAsset.speakCircleUrl
                    dataUserUserAssetSpeakCircleUrl = dataUserUserAsset.getSpeakCircleUrl();
                }
                if(dataUserUserBase!=null) {
                    // read data.user.userBase.portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.portraitUrl;
                }

                // read data.user == null ? View.VISIBLE : View.GONE
                dataUserNullViewVISIBLEViewGONE = ((dataUserNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read data.user != null
                dataUserNotNull = (dataUser) != (null);
            // 0x80 marks a seated user and 0x40 an empty seat; later blocks use these to choose
            // between nickname and position label.
            if((dirtyFlags & 0xfL) != 0) {
                if(dataUserNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // showAnim and isSelect are data properties, so they are read on data or full passes
            // only, not on user changes.
            if((dirtyFlags & 0xcL) != 0) {
                if(data!=null) {
                    // read data.showAnim
                    dataShowAnim = data.getShowAnim();
                    // read data.isSelect
                    dataIsSelect = data.isSelect();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsSelect) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read data.isSelect ? View.VISIBLE : View.GONE
                dataIsSelectViewVISIBLEViewGONE = ((dataIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // bolMic feeds the mic marker: it shows only for a seated user with bolMic 0, e.g.
            // user present and bolMic 0 gives VISIBLE, and bolMic 1 gives GONE.
            if((dirtyFlags & 0xdL) != 0) {
                if(data!=null) {
                    // read data.bolMic
                    dataBolMic = data.getBolMic();
                }

                // read data.user != null && data.bolMic == 0
                dataUserNotNullDataBolMic0 = (dataUserNotNull) && ((dataBolMic) == (0));
            if((dirtyFlags & 0xdL) != 0) {
                if(dataUserNotNullDataBolMic0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read data.user != null && data.bolMic == 0 ? View.VISIBLE : View.GONE
                dataUserNotNullDataBolMic0ViewVISIBLEViewGONE = ((dataUserNotNullDataBolMic0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // 0xc lies within 0xd, so this nested step runs on data or full passes. For
                // example, showAnim true with bolMic 1 loads live_phone_white_volume and turns the
                // scale animation on; any other pair gives a null background.
                if((dirtyFlags & 0xcL) != 0) {

                    // read data.showAnim && data.bolMic == 1
                    dataShowAnimDataBolMic1 = (dataShowAnim) && ((dataBolMic) == (1));
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataShowAnimDataBolMic1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read data.showAnim && data.bolMic == 1 ? @drawable/live_phone_white_volume : null
                    dataShowAnimDataBolMic1Drawable = ((dataShowAnimDataBolMic1) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.live_phone_white_volume)) : (null));
                }
            }
        }

        // isHost matters only for an empty seat. safeUnbox turns a null Boolean into false, so a
        // null isHost labels the seat by index.
        if ((dirtyFlags & 0x40L) != 0) {

                    // read isHost
                    isHostUnboxed = ViewDataBinding.safeUnbox(isHost);
            if((dirtyFlags & 0x40L) != 0) {
                if(isHostUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // userBase is read again because 0x80 can be set on an isHost-only pass, where the 0xd
        // block above was skipped and left it null.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (dataUser != null) {
                        // read data.user.userBase
                        dataUserUserBase = dataUser.getUserBase();
                    }

                    if (dataUserUserBase != null) {
                        // read data.user.userBase.nickName
                        dataUserUserBaseNickName = dataUserUserBase.nickName;
                    }
        }
        // 0x100 means an empty seat and not host. For example, positionIndex 3 gives
        // String.format(party_index, 3); a null data leaves the index at 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (data != null) {
                    // read data.positionIndex
                    dataPositionIndex = data.getPositionIndex();
                }
                // read String.format(@string/party_index, data.positionIndex)
                isHostPartyHostPartyIndex = String.format(mboundView12.getResources().getString(R.string.party_index), java.lang.Integer.valueOf(dataPositionIndex));
        }
        // For a host the party_host string replaces the index label computed above.
        if ((dirtyFlags & 0x40L) != 0) {

                // read isHost ? @string/party_host : String.format(@string/party_index, data.positionIndex)
                if (isHostUnboxed) {
                    isHostPartyHostPartyIndex = mboundView12.getResources().getString(R.string.party_host);
                }
        }
        // For example, a seated user shows its nickName (null if userBase is absent), and an empty
        // seat with isHost true shows party_host.
        if ((dirtyFlags & 0xfL) != 0) {

                // read data.user != null ? data.user.userBase.nickName : (isHost ? party_host : party_index)
                mboundView12Text = ((dataUserNotNull) ? (dataUserUserBaseNickName) : (isHostPartyHostPartyIndex));
        }

        // Selection markers and the speaking background share the 0xc mask because all of them
        // depend on data fields only.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, dataShowAnimDataBolMic1Drawable);
            PartyBinder.showscaleAnim(this.mboundView1, dataShowAnimDataBolMic1);
                this.mboundView10.setVisibility(dataIsSelectViewVISIBLEViewGONE);
                this.mboundView11.setVisibility(dataIsSelectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
        }
        // Runs on user or data changes but not on an isHost-only change. When the user or asset is
        // absent, each helper receives null values. portraitCover feeds both the image loader on
        // mboundView8 and the SVGA loader on mboundView9.
        if ((dirtyFlags & 0xdL) != 0) {
            DataBindingSvgaUtil.loadSimpleSvga(this.mboundView2, dataUserUserAssetSpeakCircleUrl);
                this.mboundView3.setVisibility(dataUserNullViewVISIBLEViewGONE);
            // The portrait background helpers receive default_gap_110 as a float pixel size taken
            // from the view's resources.
            UserBindingUtil.bindUserPortrait(this.mboundView6, dataUserUserAssetPortraitBgInfo, this.mboundView6.getResources().getDimension(R.dimen.default_gap_110));
                this.mboundView7.setVisibility(dataUserNotNullDataBolMic0ViewVISIBLEViewGONE);
            BBImageLoader.loadImage(this.mboundView8, dataUserUserAssetPortraitCover);
            DataBindingSvgaUtil.loadSimpleSvga(this.mboundView9, dataUserUserAssetPortraitCover);
            BBImageLoader.loadImage(this.portrait, dataUserUserBasePortraitUrl);
            BBSVGAImageViewKt.bindSVGAUrl(this.portraitBg, dataUserUserAssetPortraitBgInfo, this.portraitBg.getResources().getDimension(R.dimen.default_gap_110));
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
