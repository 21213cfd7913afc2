/*
 * Shows a PartyItem in the entrance layout: its text in an emoji text view, its user's portrait in
 * one image view and its sIcon URL in sicon. setData stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings reads all three values when bit 0x1 or 0x2 is set and pushes them to the
 * views. The item is not registered for change observation, so changes inside it show only after
 * setData is called again.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WishEntranceBindingImpl extends WishEntranceBinding  {

    /**
     * No includes or id-only views; all four views come from binding tags.
     */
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
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView3;

    public WishEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is entrance, 1 is sicon, 2 is the text view and 3 is the portrait image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WishEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since setData does not register the item with
        // updateRegistration.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.entrance.setTag(null);
        this.mboundView2 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.sicon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask in executeBindings, so this rebinds all three
                // views.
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
        // 23 matches the id that setData passes to notifyPropertyChanged; other ids return false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.PartyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.card.data.PartyItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change reaches this switch.
        switch (localFieldId) {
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
        java.lang.String dataText = null;
        java.lang.String dataUserUserBasePortraitUrl = null;
        java.lang.String dataSIcon = null;
        cn.peldarel.avalon.card.data.PartyItem data = mData;
        cn.peldarel.avalon.data.UserBase dataUser = null;

        // A null item leaves the text, user and sIcon null, and a null user leaves the portrait
        // URL null. Those nulls are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.user
                    dataUser = data.getUser();
                    // read data.sIcon
                    dataSIcon = data.getSIcon();
                }
            if(dataUser != null) {
                // read data.user.portraitUrl
                dataUserUserBasePortraitUrl = dataUser.portraitUrl;
            }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {


            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView3, dataUserUserBasePortraitUrl);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.sicon, dataSIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
