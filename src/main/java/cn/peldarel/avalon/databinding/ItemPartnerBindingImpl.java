/*
 * Binds a CpItem to the eight views of item_partner. setData stores the item and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings reads data.user and data.cpInfo to load the
 * portrait, set the nickname, pass the day count and info to their views, and switch three views
 * on or off from the user's avalonId. Nothing is observed, so changes inside an already bound
 * CpItem appear only after setData or invalidateAll is called again.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPartnerBindingImpl extends ItemPartnerBinding {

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
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one for each tagged view, read back by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Triggers the first pass so the views are set even before any CpItem arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check in executeBindings, so all views are rebound.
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
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.CpItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.CpItem Data) {
        // The views update later, when pending bindings execute; this call only records the item
        // and the 0x1 bit.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no local fields are registered; every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserNickName = null;
        int dataUserAvalonId = 0;
        cn.peldarel.avalon.data.CpItem data = mData;
        cn.peldarel.avalon.data.CpInfo dataCpInfo = null;
        int dataCpInfoDayNum = 0;
        boolean dataUserAvalonIdInt0 = false;
        cn.peldarel.avalon.data.UserBase dataUser = null;
        java.lang.String dataUserPortraitUrl = null;
        int dataUserAvalonIdJavaLangObjectNullBoolean4AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = 0;
        int dataUserAvalonIdJavaLangObjectNullBoolean4AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, user and cpInfo stay null, avalonId and dayNum stay 0, and the
                // portrait URL and nickname stay null; these defaults are still pushed to the
                // views.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.cpInfo
                    dataCpInfo = data.getCpInfo();
                }


                if (dataUser != null) {
                    // read data.user.avalonId
                    dataUserAvalonId = dataUser.avalonId;
                    // read data.user.portraitUrl
                    dataUserPortraitUrl = dataUser.portraitUrl;
                    // read data.user.nickName
                    dataUserNickName = dataUser.nickName;
                }
                if (dataCpInfo != null) {
                    // read data.cpInfo.dayNum
                    dataCpInfoDayNum = dataCpInfo.getDayNum();
                }


                // read data.user.avalonId == 0
                dataUserAvalonIdInt0 = (dataUserAvalonId) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserAvalonIdInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read (data.user.avalonId == 0) ? View.GONE : View.VISIBLE
                dataUserAvalonIdJavaLangObjectNullBoolean4AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = ((dataUserAvalonIdInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (data.user.avalonId == 0) ? View.VISIBLE : View.GONE
                dataUserAvalonIdJavaLangObjectNullBoolean4AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE8 = ((dataUserAvalonIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: avalonId 1024 shows mboundView2 and mboundView7 and hides mboundView6; avalonId
        // 0, including a missing user, does the opposite, so view 6 is then the only one of the
        // three shown.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataUserPortraitUrl);
            this.mboundView2.setVisibility(dataUserAvalonIdJavaLangObjectNullBoolean4AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUserNickName);
            // dayNum and cpInfo are passed as read, 0 and null included, and the GameBindUtil
            // adapters decide what those views show for them.
            cn.peldarel.avalon.game.GameBindUtil.cpDayDesc(this.mboundView4, dataCpInfoDayNum);
            cn.peldarel.avalon.game.GameBindUtil.cpInfo(this.mboundView5, dataCpInfo);
            this.mboundView6.setVisibility(dataUserAvalonIdJavaLangObjectNullBoolean4AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE8);
            this.mboundView7.setVisibility(dataUserAvalonIdJavaLangObjectNullBoolean4AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
