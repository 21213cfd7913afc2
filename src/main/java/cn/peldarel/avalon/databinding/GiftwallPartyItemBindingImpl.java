/*
 * Binds a GiftWallPartyItem to a LinearLayout row showing the user's portrait, the nickname and a
 * formatted gift-count line; the button is exposed but not bound. setData stores the item, sets
 * bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the flags under the lock. If either bit was set, it reads the item and its user and
 * writes all three views.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class GiftwallPartyItemBindingImpl extends GiftwallPartyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button carries no binding tag, so it is located by its id and placed in slot 4,
        // which the constructor passes to the superclass as btn.
        sViewsWithIds.put(R.id.btn, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GiftwallPartyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the root, portrait, nickname and description views, found through
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftwallPartyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even without an item.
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
        // Only variable id 23 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.GiftWallPartyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.GiftWallPartyItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.GiftWallPartyItem data = mData;
        java.lang.String userNickName = null;
        int dataUpGiftNum = 0;
        java.lang.String giftwallPartyDesc = null;
        int dataGiftNum = 0;
        java.lang.String userPortraitUrl = null;
        cn.peldarel.avalon.data.UserBase dataUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both counts at 0 and the user null.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.upGiftNum
                    dataUpGiftNum = data.getUpGiftNum();
                    // read data.giftNum
                    dataGiftNum = data.getGiftNum();
                }


                // A null user leaves the nickname and portrait URL null, which clears the text and
                // passes null to the image loader.
                if (dataUser != null) {
                    // read data.user.nickName
                    userNickName = dataUser.nickName;
                    // read data.user.portraitUrl
                    userPortraitUrl = dataUser.portraitUrl;
                }

            // read @string/giftwall_party_desc
            giftwallPartyDesc = mboundView3.getResources().getString(R.string.giftwall_party_desc, dataUpGiftNum, dataGiftNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, userPortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, giftwallPartyDesc);
        }
    }
}
