/*
 * Binds a notice item row: a message's sender and receiver users, the message portrait and a gift
 * picture. setGift and setMsg store their value, set a dirty bit and request a rebind.
 * onFieldChange sets a bit when an observed sender or receiver User reports a whole-object change.
 * executeBindings later takes and clears the bits and refreshes only the view groups whose masks
 * match. The bits in mDirtyFlags are the shared state and are guarded by synchronizing on this;
 * the two User objects are observed only after an executeBindings pass has registered them.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.CardBindingUtil;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.card.data.MsgData;
import cn.peldarel.avalon.data.GiftItemData;
import cn.peldarel.imageloader.BBImageLoader;

public class NoticeItemViewBindingImpl extends NoticeItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag go into slots 10 to 14 of the mapped
        // bindings array; tagged views fill slots 0 to 9.
        sViewsWithIds.put(R.id.svga_bg, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.msg_view, 13);
        sViewsWithIds.put(R.id.content, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * receiverLabel and giftPicture, like rootLayout, are held only in this class because the
     * parent constructor does not take them, and executeBindings writes both.
     */
    @NonNull
    private final android.widget.TextView receiverLabel;
    @NonNull
    private final cn.peldarel.widget.BBImageView giftPicture;

    public NoticeItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 15-slot array, one slot per tagged or
        // id-listed view; the private constructor then casts the slots to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NoticeItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds msg.yuser and slot 1 holds
        // msg.user, the same ids used by updateRegistration and onFieldChange. The casts are
        // positional and must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[8]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[4]
            );
        // Clearing each bound view's tag removes the marker mapBindings read; setRootTag then ties
        // the root view to this binding.
        this.grade.setTag(null);
        this.gradeReceiver.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiverLabel = (android.widget.TextView) bindings[5];
        this.receiverLabel.setTag(null);
        this.giftPicture = (cn.peldarel.widget.BBImageView) bindings[9];
        this.giftPicture.setTag(null);
        this.sex.setTag(null);
        this.sexReceiver.setTag(null);
        this.userReceiver.setTag(null);
        this.userSender.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so the gift, sender, receiver and portrait groups all rebind on the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones setGift and setMsg pass to notifyPropertyChanged; any other id
        // returns false to say this binding does not take it.
        boolean variableSet = true;
        if (30 == variableId) {
            setGift((cn.peldarel.avalon.data.GiftItemData) variable);
        }
        else if (53 == variableId) {
            setMsg((cn.peldarel.avalon.card.data.MsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable GiftItemData Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0x14, so a gift change reloads giftPicture and leaves
            // every message view as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setMsg(@Nullable MsgData Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x1b, 0x19, 0x1a and 0x18 but not 0x14, so a new message
            // rebinds sender, receiver and portrait but not the gift picture. The message itself
            // is not registered for observation; only its yuser and user are, during
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgYuser((cn.peldarel.avalon.data.User) object, fieldId);
            case 1 :
                return onChangeMsgUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgYuser(cn.peldarel.avalon.data.User MsgYuser, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets the receiver bit 0x1; a change to a
        // single named property returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgUser(cn.peldarel.avalon.data.User MsgUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as the receiver, but it sets the sender bit 0x2.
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
            // Copying and zeroing under the lock means a setter or field change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.GiftItemData gift = mGift;
        String giftIPicUrl = null;
        cn.peldarel.avalon.card.data.MsgData msg = mMsg;
        boolean msgYuserUserBaseNickNameIsEmpty = false;
        cn.peldarel.avalon.data.User msgYuser = null;
        cn.peldarel.avalon.data.UserBase msgYuserUserBase = null;
        cn.peldarel.avalon.data.User msgUser = null;
        int msgYuserVISIBLEGONE = 0;
        java.lang.String msgYuserUserBaseNickName = null;
        java.lang.String msgPortraitUrl = null;
        boolean msgPortraitUrlIsEmpty = false;
        cn.peldarel.avalon.data.UserBase msgUserUserBase = null;
        java.lang.String msgUserUserBaseNickName = null;
        boolean msgUserUserBaseNickNameIsEmpty = false;
        int msgUserVISIBLEGONE = 0;

        // 0x14 is the gift bit 0x4 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                if (gift != null) {
                    // read gift.IPicUrl
                    giftIPicUrl = gift.getIPicUrl();
                }
        }
        // 0x1b covers every message-related bit (0x1, 0x2, 0x8, 0x10), so after a gift-only change
        // all the user reads below are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means the receiver changed, the message was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (msg != null) {
                        // read msg.yuser
                        msgYuser = msg.getYuser();
                    }
                    // Registering slot 0 with the current receiver moves observation to that
                    // object, so its later changes reach onFieldChange; a null receiver only drops
                    // the old listener.
                    updateRegistration(0, msgYuser);


                    if (msgYuser != null) {
                        // read msg.yuser.userBase
                        msgYuserUserBase = msgYuser.getUserBase();
                    }


                    // read msg.yuser != null ? View.VISIBLE : View.GONE
                    msgYuserVISIBLEGONE = msgYuser != null ? android.view.View.VISIBLE : android.view.View.GONE;

                    if((dirtyFlags & 0x19L) != 0) {
                        if(msgYuser != null) {
                                // The branch bits from 0x20 upward are ORed into the local copy
                                // only, after mDirtyFlags was cleared, so they do not carry into
                                // the next pass; the view updates below test only bits 0x1 to
                                // 0x10.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    if (msgYuserUserBase != null) {
                        // read msg.yuser.userBase.nickName
                        msgYuserUserBaseNickName = msgYuserUserBase.nickName;
                    }


                    // read TextUtils.isEmpty(msg.yuser.userBase.nickName)
                    msgYuserUserBaseNickNameIsEmpty = android.text.TextUtils.isEmpty(msgYuserUserBaseNickName);
                if((dirtyFlags & 0x19L) != 0) {
                    if(msgYuserUserBaseNickNameIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1a means the sender changed, the message was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (msg != null) {
                        // read msg.user
                        msgUser = msg.getUser();
                    }
                    // Same swap as slot 0, for the sender object.
                    updateRegistration(1, msgUser);


                    if (msgUser != null) {
                        // read msg.user.userBase
                        msgUserUserBase = msgUser.getUserBase();
                    }


                    if (msgUserUserBase != null) {
                        // read msg.user.userBase.nickName
                        msgUserUserBaseNickName = msgUserUserBase.nickName;
                    }


                    // read TextUtils.isEmpty(msg.user.userBase.nickName)
                    msgUserUserBaseNickNameIsEmpty = android.text.TextUtils.isEmpty(msgUserUserBaseNickName);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(msgUserUserBaseNickNameIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read TextUtils.isEmpty(msg.user.userBase.nickName) ? View.GONE : View.VISIBLE
                msgUserVISIBLEGONE = msgUserUserBaseNickNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x18 is the message bit plus full refresh; the portrait does not depend on either
            // user's field changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (msg != null) {
                        // read msg.portraitUrl
                        msgPortraitUrl = msg.getPortraitUrl();
                    }


                    // read TextUtils.isEmpty(msg.portraitUrl)
                    msgPortraitUrlIsEmpty = android.text.TextUtils.isEmpty(msgPortraitUrl);
                if((dirtyFlags & 0x18L) != 0) {
                    if(msgPortraitUrlIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // msgUser may be null here; it is passed on to the binding utilities as is.
            UserBindingUtil.bindNobelLevelImage(this.grade, msgUser);
            CardBindingUtil.bindSexImage(this.sex, msgUser);
            this.userSender.setVisibility(msgUserVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSender, msgUserUserBaseNickName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            UserBindingUtil.bindNobelLevelImage(this.gradeReceiver, msgYuser);
            this.receiverLabel.setVisibility(msgYuserVISIBLEGONE);
            CardBindingUtil.bindSexImage(this.sexReceiver, msgYuser);
            this.sexReceiver.setVisibility(msgYuserVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userReceiver, msgYuserUserBaseNickName);
            // Example: a receiver whose nickname is "" shows receiverLabel and sexReceiver
            // (VISIBLE) but hides userReceiver (GONE).
            this.userReceiver.setVisibility(msgYuserUserBaseNickNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null or empty portraitUrl hides icon, and loadImage is still called with that
            // value.
            this.icon.setVisibility(msgPortraitUrlIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            BBImageLoader.loadImage(this.icon, msgPortraitUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With no gift, giftIPicUrl stays null and that null goes to loadImage.
            BBImageLoader.loadImage(this.giftPicture, giftIPicUrl);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x10, so
     * hasPendingBindings reports true from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
