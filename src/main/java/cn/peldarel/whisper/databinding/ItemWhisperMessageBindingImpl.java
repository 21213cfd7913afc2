/*
 * Fills a reply row from a ReplyData. The avatar, nickname and position come from
 * reply.user.userBase. The row also shows the content, a floor label, and timeInt as a plain
 * number. setReply and observed changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes those bits under the lock and updates only the affected views. Only
 * reply.user is observed, in slot 0. Other ReplyData fields refresh only through setReply or
 * invalidateAll.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.BR;

public class ItemWhisperMessageBindingImpl extends ItemWhisperMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills the slots from the
        // layout's bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemWhisperMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6: the root LinearLayout and six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWhisperMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for reply.user.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside both masks tested in
                // executeBindings, so every view is set.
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
        // Only BR.reply is accepted; any other id returns false.
        if (BR.reply == variableId) {
            setReply((cn.peldarel.whisper.data.ReplyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReply(@Nullable cn.peldarel.whisper.data.ReplyData Reply) {
        this.mReply = Reply;
        synchronized(this) {
            // 0x2 refreshes both the user-derived views and the content, floor and time views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplyUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyUser(cn.peldarel.avalon.data.User ReplyUser, int fieldId) {
        // A whole-object change on the user sets 0x1. That refreshes avatar, nickname and
        // position, but not content, floor or time.
        if (fieldId == BR._all) {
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
            // Bits are swapped out under the lock so changes during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyUserUserBaseJavaLangStringReplyUserUserBasePortrait = null;
        long replyFloor = 0;
        cn.peldarel.whisper.data.ReplyData reply = mReply;
        java.lang.String replyUserUserBasePosition = null;
        java.lang.String replyFloorJavaLangString = null;
        android.content.res.Resources mboundView4AndroidResourcesResources = null;
        java.lang.String replyContent = null;
        java.lang.String replyTimeIntJavaLangString = null;
        int replyTimeInt = 0;
        java.lang.String replyFloorJavaLangStringMboundView4ViewResourcesGetStringFloor = null;
        cn.peldarel.avalon.data.UserBase replyUserUserBase = null;
        java.lang.String replyUserUserBaseJavaLangStringReplyUserUserBaseNickName = null;
        cn.peldarel.avalon.data.User replyUser = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Reply-level text. For example, floor 3 gives "3" followed by the R.string.floor
            // text, and timeInt 1500 shows as 1500. A null reply gives 0 for both and null
            // content.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (reply != null) {
                        // read reply.floor
                        replyFloor = reply.floor;
                    }
                    if (reply != null) {
                        // read reply.timeInt
                        replyTimeInt = reply.timeInt;
                    }
                    if (reply != null) {
                        // read reply.content
                        replyContent = reply.content;
                    }


                    // read String.valueOf(reply.floor)
                    replyFloorJavaLangString = java.lang.String.valueOf(replyFloor);


                    // read String.valueOf(reply.timeInt)
                    replyTimeIntJavaLangString = java.lang.String.valueOf(replyTimeInt);


                    // read mboundView4.getResources()
                    mboundView4AndroidResourcesResources = mboundView4.getResources();


                    // read mboundView4.getResources().getString(R.string.floor)
                    replyFloorJavaLangStringMboundView4ViewResourcesGetStringFloor = mboundView4AndroidResourcesResources.getString(cn.peldarel.whisper.R.string.floor);


                    // read (String.valueOf(reply.floor)) + (mboundView4.getResources().getString(R.string.floor))
                    replyFloorJavaLangStringMboundView4ViewResourcesGetStringFloor = replyFloorJavaLangString + replyFloorJavaLangStringMboundView4ViewResourcesGetStringFloor;
            }

                // The user chain is read on every pass with any bit set, and slot 0 is
                // re-registered so the observer follows the current user. Any null link leaves the
                // three user strings null.
                if (reply != null) {
                    // read reply.user
                    replyUser = reply.user;
                }
            updateRegistration(0, replyUser);


                if (replyUser != null) {
                    // read reply.user.userBase
                    replyUserUserBase = replyUser.getUserBase();
                }


                if (replyUserUserBase != null) {
                    // read reply.user.userBase.portraitUrl
                    replyUserUserBaseJavaLangStringReplyUserUserBasePortrait = replyUserUserBase.portraitUrl;
                    // read reply.user.userBase.position
                    replyUserUserBasePosition = replyUserUserBase.position;
                    // read reply.user.userBase.nickName
                    replyUserUserBaseJavaLangStringReplyUserUserBaseNickName = replyUserUserBase.nickName;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The user views run under 0x7 because user data can change without the reply
            // changing. The portrait URL, possibly null, goes to DataBindingImageUtil.bingImage
            // for mboundView1.
            cn.peldarel.avalon.databinding.DataBindingImageUtil.bingImage(this.mboundView1, replyUserUserBaseJavaLangStringReplyUserUserBasePortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, replyUserUserBaseJavaLangStringReplyUserUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, replyUserUserBasePosition);
        }
        // Reply-level views update only when the reply was set or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, replyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, replyFloorJavaLangStringMboundView4ViewResourcesGetStringFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, replyTimeIntJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
