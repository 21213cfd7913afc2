/*
 * Binds the room gift tips layout to a MsgData. setData marks bit 0x2. A change to the message's
 * User, which is registered as observable local field 0, marks bit 0x1. executeBindings then sets
 * the content text, hides the whole tip when that text is empty, and loads the user's portrait.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.MsgData;

public class LayoutRoomGiftTipsBindingImpl extends LayoutRoomGiftTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only ll_content is an id-only view (slot 3); the portrait
        // and message views sit in slots 1 and 2, and the root in slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRoomGiftTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root, the two bound views and ll_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRoomGiftTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used to observe data.user.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgContent.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 appears in both masks, 0x7 and 0x6, so the next pass refreshes both the text and the
     * portrait.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 23, the id setData notifies, is accepted; any other id returns false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.MsgData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MsgData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the User registered in executeBindings; no other ids are tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object User change sets 0x1. That bit is in 0x7 but not in 0x6 (0x1 & 0x6 = 0),
     * so only the portrait reloads and the text stays as it is.
     */
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed under the lock, so changes that arrive during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.card.data.MsgData data = mData;
        java.lang.String dataUserUserBasePortraitUrl = null;
        java.lang.String dataContent = null;
        cn.peldarel.avalon.data.UserBase dataUserUserBase = null;
        boolean dataContentIsEmpty = false;
        int roomGiftTipsMboundView0AndroidViewVISIBLEMboundView0AndroidViewGONE = 0;
        cn.peldarel.avalon.data.User dataUser = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.getUser()
                    dataUser = data.getUser();
                }
                // Switches observation to the current User. A null user stops observing, and a new
                // user replaces the old registration.
                updateRegistration(0, dataUser);


                // Any null link in data, user or userBase leaves the URL null, and that null is
                // still passed to loadImage.
                if (dataUser != null) {
                    // read data.getUser().getUserBase()
                    dataUserUserBase = dataUser.getUserBase();
                }


                if (dataUserUserBase != null) {
                    // read data.getUser().getUserBase().portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.portraitUrl;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.getContent()
                    dataContent = data.getContent();
                }


                // read TextUtils.isEmpty(data.getContent())
                dataContentIsEmpty = android.text.TextUtils.isEmpty(dataContent);
            if((dirtyFlags & 0x6L) != 0) {
                // Empty content gives GONE for the root ConstraintLayout, so the whole tip
                // collapses rather than showing a blank line.
                if(dataContentIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE
                roomGiftTipsMboundView0AndroidViewVISIBLEMboundView0AndroidViewGONE = ((dataContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(roomGiftTipsMboundView0AndroidViewVISIBLEMboundView0AndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgContent, dataContent);
        }
        // Runs on any of the three bits, so the portrait reloads when data changes, when the
        // observed user changes, or after invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, dataUserUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.user
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE
     */
}
