/*
 * Binds one ad banner item. From an AdData it fills the ad picture, the ad text and the text
 * colour. From the ad's User it fills the portrait, the cover and frame animations, a framed
 * portrait and an ID label. setData, and change reports from the observed User, set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and uses
 * them to choose which of two view groups to refresh. The User is observed through registration
 * slot 0, re-registered on each pass that reads it.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.CardBindingUtil;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.AdData;
import cn.peldarel.avalon.data.PortraitBgInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.live.msg.MsgBindUtil;
import cn.peldarel.avalon.util.DataBindingSvgaUtil;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public class AdBannerItemBindingImpl extends AdBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all eight views are located through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final SVGAImageView mboundView4;
    @NonNull
    private final BBImageView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public AdBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, picture 1, ad text 2, portrait 3, cover animation 4, frame
        // animation 5, framed portrait 6, ID label 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses for data.user.
        super(bindingComponent, root, 1
            , (BBImageView) bindings[1]
            , (BBImageView) bindings[3]
            , (SVGAImageView) bindings[5]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (SVGAImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (BBImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.portrait.setTag(null);
        this.portraitBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside both masks tested in
                // executeBindings, 0x7 and 0x6, so the next pass refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the generated id of the "data" variable
        if (23 == variableId) {
            setData((AdData) variable);
        }
        else {
            // Any other variable id is rejected by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AdData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 marks data itself as changed. It also lies in both masks, so a new AdData
            // refreshes the ad views and the user views together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for data.user. Reports on any other slot return
                // false and cause no rebind.
                return onChangeDataUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(User DataUser, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole object changed, and only that id sets 0x1 and
            // returns true. A change to a single named property of the user returns false.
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
            // The flags are copied and cleared under the lock. A change arriving during the pass
            // then sets fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        int dataUserAvalonId = 0;
        PortraitBgInfo dataUserUserAssetPortraitBgInfo = null;
        String dataUserBasePortraitUrl = null;
        User dataUser = null;
        String dataUserGet = null;
        long dataAdTextColor = 0;
        UserBase dataUserBase = null;
        String dataPicUrl = null;
        int dataUserVisibility = 0;
        AdData Data = mData;
        String dataUserUserAssetPortraitCover = null;
        String dataAdText = null;
        UserAsset dataUserUserAsset = null;

        // 0x7 covers user, data and invalidate-all. For example, if only the user reports a
        // change, the flags are 0x1: this block runs, but 0x1 & 0x6 is 0, so the ad picture, text
        // and colour are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Data != null) {
                    // read data.user
                    dataUser = Data.getUser();
                }
            // Registering on every pass moves the listener from the previous user to the current
            // one. When data or its user is null, the listener is dropped.
            updateRegistration(0, dataUser);

                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserBase = dataUser.getUserBase();
                    // read data.user.userAsset
                    dataUserUserAsset = dataUser.getUserAsset();
                }
                // read data.user != null
                boolean dataUserJavaLangObjectNull = false;
                // read data.user.userBase != null
                boolean dataUserBaseJavaLangObjectNull = false;
                // read data.user.userAsset != null
                boolean dataUserUserAssetJavaLangObjectNull = false;

                // Each nested read is guarded. A missing userBase gives avalonId 0 and a null
                // portrait URL, and a missing userAsset gives a null frame info and a null cover.
                dataUserJavaLangObjectNull = (dataUser) != (null);
                dataUserBaseJavaLangObjectNull = (dataUserBase) != (null);
                dataUserUserAssetJavaLangObjectNull = (dataUserUserAsset) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataUserJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read data.user.userBase != null ? data.user.userBase.avalonId : 0
                    dataUserAvalonId = ((dataUserBaseJavaLangObjectNull) ? (dataUserBase.avalonId) : (0));
                    // read data.user.userBase != null ? data.user.userBase.portraitUrl : null
                    dataUserBasePortraitUrl = ((dataUserBaseJavaLangObjectNull) ? (dataUserBase.portraitUrl) : (null));
                    // read data.user != null ? View.VISIBLE : View.GONE
                    dataUserVisibility = ((dataUserJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    // read data.user.userAsset != null ? data.user.userAsset.portraitBgInfo : null
                    dataUserUserAssetPortraitBgInfo = ((dataUserUserAssetJavaLangObjectNull) ? (dataUserUserAsset.getPortraitBgInfo()) : (null));
                    // read data.user.userAsset != null ? data.user.userAsset.portraitCover : null
                    dataUserUserAssetPortraitCover = ((dataUserUserAssetJavaLangObjectNull) ? (dataUserUserAsset.getPortraitCover()) : (null));
                    // read ("ID:") + (data.user.userBase != null ? data.user.userBase.avalonId : 0)
                    dataUserGet = ("ID:") + (String.valueOf(dataUserAvalonId));
            }
        // 0x6 covers data and invalidate-all, so ad fields are re-read only for a new AdData or a
        // full refresh. With a null AdData they stay null and 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Data != null) {
                    // read data.adText
                    dataAdText = Data.getAdText();
                    // read data.picUrl
                    dataPicUrl = Data.getPicUrl();
                    // read data.adTextColor
                    dataAdTextColor = Data.getAdTextColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The ad's picture goes to image, and its text and colour go to the view in slot 2.
            BBImageLoader.loadImage(this.image, dataPicUrl);
            TextViewBindingAdapter.setText(this.mboundView2, dataAdText);
            MsgBindUtil.setColor(this.mboundView2, dataAdTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The cover is played as an SVGA animation in slot 4, and it is null when the user has
            // no userAsset.
            DataBindingSvgaUtil.loadSimpleSvga(this.mboundView4, dataUserUserAssetPortraitCover);
            // The same frame info drives the slot 6 portrait and portraitBg below. Both are sized
            // by the default_gap_72 dimension, resolved to pixels by getDimension.
            UserBindingUtil.bindUserPortrait(this.mboundView6, dataUserUserAssetPortraitBgInfo, this.mboundView6.getResources().getDimension(R.dimen.default_gap_72));
            // The ID label is GONE when data.user is null and VISIBLE otherwise.
            this.mboundView7.setVisibility(dataUserVisibility);
            // For example, avalonId 123 gives "ID:123", and a user without userBase gives "ID:0".
            TextViewBindingAdapter.setText(this.mboundView7, dataUserGet);
            BBImageLoader.loadImage(this.portrait, dataUserBasePortraitUrl);
            CardBindingUtil.loadSvga(this.portraitBg, dataUserUserAssetPortraitBgInfo, null, null, this.portraitBg.getResources().getDimension(R.dimen.default_gap_72));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.user
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): data.user != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.user != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
