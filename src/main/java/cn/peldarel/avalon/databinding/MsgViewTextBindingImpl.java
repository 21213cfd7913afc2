/*
 * Binds a MultiMsg text message to msg_view_text: content and time come from the message, the
 * portrait from msg.user.userBase.portraitUrl, and an included msg_left_user_info_layout binding
 * receives msg.user. Three bits share mDirtyFlags under this object's lock: 0x1 when the observed
 * User reports a change, 0x2 when setData runs, and 0x4 on invalidateAll. executeBindings walks
 * data.msg.user.userBase once per pass and re-registers the current user. It then updates only the
 * views whose bits are set. A portrait click forwards the current message to
 * ChatBindingUtil.INSTANCE.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.ChatBindingUtil;
import cn.peldarel.avalon.chat.data.IMMsgData;
import cn.peldarel.avalon.chat.data.MultiMsg;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.generated.callback.OnClickListener;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class MsgViewTextBindingImpl extends MsgViewTextBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped. The LinearLayout in slot 3 includes msg_left_user_info_layout, and
        // the binding for that include lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"msg_left_user_info_layout"},
            new int[] {5},
            new int[] {R.layout.msg_left_user_info_layout});
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView3;
    private final MsgLeftUserInfoLayoutBinding mboundView31;
    // listeners
    private final View.OnClickListener mCallback24;

    public MsgViewTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgViewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; executeBindings fills slot 0 with data.msg.user.
        super(bindingComponent, root, 1
            , (EmojiTextView) bindings[4]
            , (BBImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (MsgLeftUserInfoLayoutBinding) bindings[5];
        // Registers the included binding as a child of this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below also forward to it.
        setContainedBinding(this.mboundView31);
        this.portrait.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x7, 0x6 and 0x4 masks, so a full invalidation refreshes every
                // view and also attaches the click listener.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included binding counts too, so this reports true until the user
        // info layout is bound as well.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (23 == variableId) {
                setData((MultiMsg) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(MultiMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside the 0x7 and 0x6 masks but not 0x4. A new message therefore
            // refreshes content, time, portrait and user info, but does not re-set the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataMsgUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMsgUser(User DataMsgUser, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, which the binding library sends for a change to the whole object,
            // sets bit 0x1. Other property ids return false and cause no rebind.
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
            mDirtyFlags = 0;
        }
        MultiMsg data = mData;
        String dataMsgContent = null;
        String dataMsgUserUserBasePortraitUrl = null;
        User dataMsgUser = null;
        UserBase dataMsgUserUserBase = null;
        IMMsgData dataMsg = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.msg
                    dataMsg = data.getMsg();
                }

                // Content is read only when bit 0x2 or 0x4 is set. For example, a user-only change
                // gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so content stays null here and is not
                // written below.
                if ((dirtyFlags & 0x6L) != 0 && dataMsg != null) {
                    // read data.msg.content
                    dataMsgContent = dataMsg.getContent();
                }
                if (dataMsg != null) {
                    // read data.msg.user
                    dataMsgUser = dataMsg.getUser();
                }
                // Points slot 0 at the user this message holds now, so onChangeDataMsgUser hears
                // from that user and no longer from one set earlier.
                updateRegistration(0, dataMsgUser);

                if (dataMsgUser != null) {
                    // read data.msg.user.userBase
                    dataMsgUserUserBase = dataMsgUser.getUserBase();
                }

                if (dataMsgUserUserBase != null) {
                    // read data.msg.user.userBase.portraitUrl
                    dataMsgUserUserBasePortraitUrl = dataMsgUserUserBase.portraitUrl;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits. A missing msg, user or userBase passes null to both
            // the child binding and the image loader.
            this.mboundView31.setData(dataMsgUser);
            BBImageLoader.loadImage(this.portrait, dataMsgUserUserBasePortraitUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.content, dataMsgContent);
            ChatBindingUtil.bindChatMsgTime(this.time, data);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.portrait.setOnClickListener(mCallback24);
        }
        // Runs the child's pending bindings in this same pass, so the user info layout updates
        // together with this one.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MultiMsg data = mData;

        if (ChatBindingUtil.INSTANCE != null) {
            ChatBindingUtil.INSTANCE.clickMsgPortrait(getRoot().getContext(), data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.msg.user
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
