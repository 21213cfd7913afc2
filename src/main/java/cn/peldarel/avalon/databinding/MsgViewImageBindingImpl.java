/*
 * Shows one image message of a MultiMsg in msg_view_image. ChatBindingUtil fills in the picture
 * and the time, BBImageLoader loads the sender portrait, and the sender user is handed to the
 * included user-info binding. setData and observable changes set bits in mDirtyFlags and request a
 * rebind. executeBindings clears those bits under the lock, refreshes only the groups whose bits
 * are set, then runs the included binding. A portrait tap arrives at _internalCallbackOnClick,
 * which reads the current data and asks ChatBindingUtil.INSTANCE to handle it.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgViewImageBindingImpl extends MsgViewImageBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the user-info include lives inside view 0 and its binding lands in
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"msg_left_user_info_layout"},
            new int[] {4},
            new int[] {cn.peldarel.avalon.R.layout.msg_left_user_info_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public MsgViewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgViewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for data.msg.user and 1 for authorInfo. Binding slots 4,
        // 3, 2 and 1 become authorInfo, imgcontent, portrait and time.
        super(bindingComponent, root, 2
            , (cn.peldarel.avalon.databinding.MsgLeftUserInfoLayoutBinding) bindings[4]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers authorInfo as a child binding contained in this one.
        setContainedBinding(this.authorInfo);
        this.imgcontent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portrait.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; together with authorInfo.invalidateAll it makes
                // both bindings redraw everything on the next pass.
                mDirtyFlags = 0x8L;
        }
        authorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (authorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setData((cn.peldarel.avalon.chat.data.MultiMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.chat.data.MultiMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks a new MultiMsg; it is in masks 0xd and 0xc, so image, time, portrait
            // and author info all refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        authorInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataMsgUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 1 :
                // authorInfo changes set bit 0x2, which none of the masks in executeBindings
                // includes, so this binding's own views are not recomputed for them.
                return onChangeAuthorInfo((cn.peldarel.avalon.databinding.MsgLeftUserInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMsgUser(cn.peldarel.avalon.data.User DataMsgUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthorInfo(cn.peldarel.avalon.databinding.MsgLeftUserInfoLayoutBinding AuthorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.String dataUserUserBasePortraitUrl = null;
        cn.peldarel.avalon.data.UserBase dataUserUserBase = null;
        cn.peldarel.avalon.chat.data.IMMsgData dataMsg = null;
        cn.peldarel.avalon.chat.data.MultiMsg data = mData;
        cn.peldarel.avalon.data.User dataMsgUser = null;

        // Mask 0xd is the user, data and full-refresh bits. Each step of data.msg.user.userBase is
        // null-checked, so any missing link leaves the portrait URL null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.msg
                    dataMsg = data.getMsg();
                }


                if (dataMsg != null) {
                    // read data.msg.user
                    dataMsgUser = dataMsg.getUser();
                }
                updateRegistration(0, dataMsgUser);


                if (dataMsgUser != null) {
                    // read data.msg.user.userBase
                    dataUserUserBase = dataMsgUser.getUserBase();
                }


                if (dataUserUserBase != null) {
                    // read data.msg.user.userBase.portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.portraitUrl;
                }
        }
        // Mask 0xc: only a new data or a full refresh rebinds image and time, since both helpers
        // take the whole MultiMsg, even a null one.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.peldarel.avalon.chat.ChatBindingUtil.bindChatImage(this.imgcontent, data);
            cn.peldarel.avalon.chat.ChatBindingUtil.bindChatMsgTime(this.time, data);
        }
        // Only the full-refresh bit sets the click listener, so it is attached once after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.portrait.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.authorInfo.setData(dataMsgUser);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, dataUserUserBasePortraitUrl);
        }
        // Runs the included binding's pending work after its data was set above, so the user info
        // updates in the same pass.
        executeBindingsOn(authorInfo);
    }
    /**
     * sourceId is not checked because mCallback17 is the only click callback; data is passed on to
     * clickMsgPortrait even when null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        cn.peldarel.avalon.chat.data.MultiMsg data = mData;

        // The click is dropped when ChatBindingUtil.INSTANCE is null.
        if(cn.peldarel.avalon.chat.ChatBindingUtil.INSTANCE!= null) {
            cn.peldarel.avalon.chat.ChatBindingUtil.INSTANCE.clickMsgPortrait(getRoot().getContext(), data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.msg.user
        flag 1 (0x2L): authorInfo
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
