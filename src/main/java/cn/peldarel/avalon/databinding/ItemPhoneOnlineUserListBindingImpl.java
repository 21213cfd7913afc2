/*
 * Binds one online-user row: from a LivePostionUser it loads the user's portrait, sets the
 * nickname and picks the quiet button icon from bolMic. setData and the data.user observer OR bits
 * into mDirtyFlags and request a rebind. executeBindings copies and clears them under the lock and
 * updates only the views whose inputs changed. Bits: 0x1 a data.user property changed, 0x2 data
 * set, 0x4 invalidateAll; 0x8 and 0x10 record the bolMic branch.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.LivePostionUser;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.imageloader.BBImageLoader;

public class ItemPhoneOnlineUserListBindingImpl extends ItemPhoneOnlineUserListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // hang_up has no binding expression, so it is found by id at index 4 rather than by tag;
        // that is why it gets no setTag call below.
        sViewsWithIds.put(R.id.hang_up, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPhoneOnlineUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPhoneOnlineUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the id-found hang-up view and bindings[3] is the quiet view; one local
        // field slot is kept for data.user.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.quiet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x6, so a full pass follows.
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
        // Only the data variable exists in this layout; any other id returns false.
        if (23 == variableId) {
            // data
            setData((cn.peldarel.avalon.data.LivePostionUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.LivePostionUser Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies inside both masks, so new data rebinds the portrait, the name and the quiet
            // icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                        // 0x1 lies inside 0x7 but not 0x6, so a user change reloads portrait and
                        // name but keeps the quiet icon. Only fieldId 0 marks the binding dirty.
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
            mDirtyFlags = 0;
        }
        LivePostionUser data = mData;
        Drawable dataBolMicInt0QuietDrawable = null;
        String dataUserUserBaseNickName = null;
        int dataBolMic = 0;
        boolean dataBolMicInt0 = false;
        String dataUserUserBasePortraitUrl = null;
        User dataUser = null;
        UserBase dataUserUserBase = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }
            // Moves the slot-0 observer to the current user, or clears it when data or user is
            // null.
            updateRegistration(0, dataUser);

            if(dataUser!=null) {
                // read data.user.userBase
                dataUserUserBase = dataUser.getUserBase();
            }

            if(dataUserUserBase!=null) {
                // read data.user.userBase.portraitUrl
                dataUserUserBasePortraitUrl = dataUserUserBase.portraitUrl;
                // read data.user.userBase.nickName
                dataUserUserBaseNickName = dataUserUserBase.nickName;
            }
            // bolMic is a data property, so it is re-read only on data or full passes. For
            // example, bolMic 0 picks btn_gd_kaimai, and any other value, including the 0 default
            // when data is null, picks btn_bm_nor.
            if((dirtyFlags & 0x6L) != 0) {
                if(data!=null) {
                    // read data.bolMic
                    dataBolMic = data.getBolMic();
                }

                // read data.bolMic == 0
                dataBolMicInt0 = (dataBolMic) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataBolMicInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read data.bolMic == 0 ? @drawable/btn_gd_kaimai : @drawable/btn_bm_nor
                dataBolMicInt0QuietDrawable = AppCompatResources.getDrawable(quiet.getContext(), ((dataBolMicInt0) ? (R.drawable.btn_gd_kaimai) : (R.drawable.btn_bm_nor)));
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // When data, user or userBase is null, null portrait and name values are passed.
            BBImageLoader.loadImage(this.mboundView1, dataUserUserBasePortraitUrl);
            TextViewBindingAdapter.setText(this.mboundView2, dataUserUserBaseNickName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.quiet, dataBolMicInt0QuietDrawable);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
