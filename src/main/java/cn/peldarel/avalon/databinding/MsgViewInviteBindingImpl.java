/*
 * Binds one invite message of a MultiMsg to msg_view_invite: its text, its time, the sender
 * portrait, and the sender user passed to a nested user-info binding. setData and changes on the
 * observed user set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, reads only the values the set bits need, updates the matching views and
 * then runs the nested binding. Two click callbacks share _internalCallbackOnClick and are told
 * apart by source id: 1 for the portrait and 2 for the content layout.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgViewInviteBindingImpl extends MsgViewInviteBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the user-info include sits inside view 3 and its binding fills slot
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"msg_left_user_info_layout"},
            new int[] {6},
            new int[] {cn.peldarel.avalon.R.layout.msg_left_user_info_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Nested binding for the include inside mboundView3; it has no public field, so this class
     * alone feeds it data and the lifecycle owner.
     */
    @NonNull
    private final cn.peldarel.avalon.databinding.MsgLeftUserInfoLayoutBinding mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback15;

    public MsgViewInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsgViewInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for data.msg.user. Binding slots 5, 4, 2 and 1 become content,
        // contentLayout, portrait and time.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.content.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (cn.peldarel.avalon.databinding.MsgLeftUserInfoLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.portrait.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 2);
        mCallback15 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and the only bit that attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so it also redraws fully on the next pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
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
            // Bit 0x2 marks a new MultiMsg and sits in both 0x6 and 0x7, so text, time, portrait
            // and user info all refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; the nested binding is not registered as an observable
                // slot here.
                return onChangeDataMsgUser((cn.peldarel.avalon.data.User) object, fieldId);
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
        java.lang.String dataMsgContent = null;
        cn.peldarel.avalon.chat.data.MultiMsg data = mData;
        cn.peldarel.avalon.data.User dataMsgUser = null;

        // Mask 0x7: a change in the user, in the data, or a full refresh recomputes the user and
        // the portrait URL.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.msg
                    dataMsg = data.getMsg();
                }


                // Content is read only when data or full refresh is dirty. When just the user
                // changed (0x1) it stays null, but the 0x6 block that writes it is skipped as
                // well, so the shown text is kept.
                if (((dirtyFlags & 0x6L) != 0) && (dataMsg != null)) {
                    // read data.msg.content
                    dataMsgContent = dataMsg.getContent();
                }
                if (dataMsg != null) {
                    // read data.msg.user
                    dataMsgUser = dataMsg.getUser();
                }
                // Moves the user observer to the current data.msg.user, dropping it when that is
                // null.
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
        // Listeners are attached only on full refresh, once after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(mCallback16);
            this.portrait.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataMsgContent);
            // bindChatMsgTime receives the whole MultiMsg, including a null one.
            cn.peldarel.avalon.chat.ChatBindingUtil.bindChatMsgTime(this.time, data);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView31.setData(dataMsgUser);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, dataUserUserBasePortraitUrl);
        }
        // Runs the nested binding's pending work after its data was set above.
        executeBindingsOn(mboundView31);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        cn.peldarel.avalon.chat.data.MultiMsg data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.msg
        cn.peldarel.avalon.chat.data.IMMsgData dataMsg = null;
        // data.msg != null
        boolean dataMsgJavaLangObjectNull = false;



        switch(sourceId) {
            // Content-layout click: gameSearch runs with data.msg's zCode only when
            // ChatBindingUtil.INSTANCE, data and data.msg are all non-null; otherwise the click
            // does nothing.
            case 2: {
                if(cn.peldarel.avalon.chat.ChatBindingUtil.INSTANCE!= null) {
                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        // read data.msg
                        dataMsg = data.getMsg();

                        dataMsgJavaLangObjectNull = (dataMsg) != (null);
                        if (dataMsgJavaLangObjectNull) {
                            // data.msg.zCode
                            int zCode = 0;

                            zCode = dataMsg.getZCode();

                            cn.peldarel.avalon.chat.ChatBindingUtil.INSTANCE.gameSearch(getRoot().getContext(), zCode);
                        }
                    }
                }
                break;
            }
            // Portrait click: data is passed on even when null; only a null INSTANCE drops the
            // click.
            case 1: {
                if(cn.peldarel.avalon.chat.ChatBindingUtil.INSTANCE!= null) {
                    cn.peldarel.avalon.chat.ChatBindingUtil.INSTANCE.clickMsgPortrait(getRoot().getContext(), data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.msg.user
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
