/*
 * Fills one party item view from a PartyItem: the user's nickname and portrait, the item's text,
 * and the image URL from getSIcon. setData stores the item, sets flag 0x1 and requests a rebind;
 * executeBindings then takes and clears the flags under the lock, reads the values with null
 * checks and writes all four views together. No observers are registered, so later changes inside
 * the item appear only after the item is set again through setData or setVariable.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartyItemBindingImpl extends PartyItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot in this layout has a bound expression, so no id-only views are indexed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView4;

    public PartyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers slots 0 through 4, matching the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings are 0x3, so this bit or the data bit alone rebinds
                // all four views.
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
        // Id 23 is the only variable this binding accepts; any other id returns false without
        // touching mData.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.PartyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.card.data.PartyItem Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so that a pending invalidateAll bit is kept until the next pass.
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
        cn.peldarel.avalon.card.data.PartyItem data = mData;
        java.lang.String dataSIcon = null;
        cn.peldarel.avalon.data.UserBase dataUser = null;
        java.lang.String dataUserNickName = null;
        java.lang.String dataText = null;
        java.lang.String dataUserPortraitUrl = null;

        // A null item leaves every string null, and a null user leaves the nickname and portrait
        // URL null. The views are then set from null rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.user
                    dataUser = data.getUser();
                    // read data.SIcon
                    dataSIcon = data.getSIcon();
                }


                // nickName and portraitUrl are read as fields directly, not through getters.
                if (dataUser != null) {
                    // read data.user.nickName
                    dataUserNickName = dataUser.nickName;
                    // read data.user.portraitUrl
                    dataUserPortraitUrl = dataUser.portraitUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataText);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView4, dataSIcon);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, dataUserPortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
