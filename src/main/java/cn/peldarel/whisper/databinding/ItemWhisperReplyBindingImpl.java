/*
 * Binds one reply row of a whisper thread to its views: the reply author's avatar, nickname and
 * position, the content and quoted reply text, the floor and time, an author tag, a delete button
 * and a highlight background. Setters store the four variables and set bits in mDirtyFlags. The
 * observed whisper, whisper.user and reply.user set bits through onFieldChange. executeBindings
 * then takes and clears the bits and refreshes only the views whose masks they hit. Five click
 * listeners are attached on a full refresh and route through _internalCallbackOnClick to the
 * handler activity or the profile module, reading the current reply and handler at click time.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.databinding.DataBindingImageUtil;
import cn.peldarel.avalon.modules.ProfileModule;
import cn.peldarel.avalon.other.TimeFormatter;
import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.WhisperInfoActivity;
import cn.peldarel.whisper.data.ReplyData;
import cn.peldarel.whisper.data.WhisperData;

/**
 * Implements the callback listener interface so that each OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class ItemWhisperReplyBindingImpl extends ItemWhisperReplyBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra id-only views for
        // mapBindings to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView5;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;

    public ItemWhisperReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 11 views into an array indexed 0 to 10, which the
        // private constructor casts into the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWhisperReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is whisper, 1 is reply.user and 2 is
        // whisper.user, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback11 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 5);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 is the
        // row root, 2 the avatar, 3 the nickname, 4 the view at index 4 and 5 the delete view at
        // index 10.
        mCallback9 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 3);
        mCallback8 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 2);
        mCallback10 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 4);
        mCallback7 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings except the
                // derived-bit tests contains it. The assignment replaces any pending per-variable
                // bits, which a full refresh covers anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, variable or derived, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. An unknown id returns false and stores nothing,
        // and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.whisper.data.WhisperData) variable);
        }
        else if (BR.aId == variableId) {
            setAId((java.lang.Long) variable);
        }
        else if (BR.reply == variableId) {
            setReply((cn.peldarel.whisper.data.ReplyData) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((cn.peldarel.whisper.WhisperInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisper(@Nullable cn.peldarel.whisper.data.WhisperData Whisper) {
        // Registering field 0 routes changes on the observable whisper to onChangeWhisper. Bit 0x1
        // is only in mask 0x57, so it recomputes the author tag and the delete button.
        updateRegistration(0, Whisper);
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }
    public void setAId(@Nullable java.lang.Long aId) {
        // Only bit 0x8 is set. Of the masks, only 0x58 contains it, so only the highlight
        // background is recomputed.
        this.mAId = aId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.aId);
        super.requestRebind();
    }
    public void setReply(@Nullable cn.peldarel.whisper.data.ReplyData Reply) {
        // The reply itself is not observed; only its user is. Bit 0x10 is in every reply mask
        // (0x50, 0x52, 0x57 and 0x58), so a new reply refreshes content, user views, visibilities
        // and background.
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }
    public void setHandler(@Nullable cn.peldarel.whisper.WhisperInfoActivity Handler) {
        // Bit 0x20 is tested by no mask in executeBindings. The handler is read only when a click
        // arrives, so no view needs updating.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. A true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWhisper((cn.peldarel.whisper.data.WhisperData) object, fieldId);
            case 1 :
                return onChangeReplyUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 2 :
                return onChangeWhisperUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhisper(cn.peldarel.whisper.data.WhisperData Whisper, int fieldId) {
        // Only a whole-object change (BR._all) marks the whisper dirty. Notifications for single
        // properties return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyUser(cn.peldarel.avalon.data.User ReplyUser, int fieldId) {
        // Bit 0x2 is in mask 0x52 (avatar, nickname, position) and mask 0x57 (delete button,
        // author tag).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhisperUser(cn.peldarel.avalon.data.User WhisperUser, int fieldId) {
        // Bit 0x4 is only in mask 0x57, so it refreshes just the author tag and the delete button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It reads the variables once and derives display values in blocks
     * gated by dirty masks. It also sets derived bits such as 0x80 and 0x800 that steer later
     * blocks, then writes only the views whose masks hit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass sets fresh bits and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperData Whisper = mWhisper;
        java.lang.Long aId = mAId;
        ReplyData Reply = mReply;
        WhisperInfoActivity handler = mHandler;
        User WhisperUser = null;
        boolean whisperUserIsSelf = false;
        boolean whisperUserNull = false;
        long aIdValue = 0;
        java.lang.String replyTimeText = null;
        java.lang.String replyFloorText = null;
        java.lang.String ReplyReplyContent = null;
        User ReplyUser = null;
        UserBase ReplyUserUserBase = null;
        java.lang.String ReplyUserUserBasePortraitUrl = null;
        java.lang.String ReplyUserUserBasePosition = null;
        java.lang.String ReplyUserUserBaseNickName = null;
        int replyBgColor = 0;
        java.lang.String WhisperUserUserBaseUId = null;
        boolean replyUserIsSelf = false;
        int authorTagVisibility = 0;
        int deleteVisibility = 0;

        // 0x57 covers full refresh, reply, whisper, whisper.user and reply.user: anything that can
        // change who owns the whisper or the reply.
        if ((dirtyFlags & 0x57L) != 0) {
            if (Whisper != null) {
                // read whisper.user
                WhisperUser = Whisper.user;
            }
            // Moves observer field 2 to the current whisper.user, or drops it when that is null.
            updateRegistration(2, WhisperUser);

            // read whisper.user.isSelf
            whisperUserIsSelf = ((WhisperUser != null) ? WhisperUser.isSelf() : 0) != 0;
            whisperUserNull = WhisperUser == null;
            // Bit 0x800 marks a non-null whisper user and 0x1000 a null one. Only 0x800 later
            // allows reading its uId and comparing authors.
            if (whisperUserNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // Bit 0x100 marks the viewer's own whisper and 0x80 someone else's. Only 0x80 lets the
            // reply author's isSelf be read further down.
            if (whisperUserIsSelf) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // read safeUnbox(aId)
            aIdValue = ViewDataBinding.safeUnbox(aId);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            int replyTimeInt = 0;
            long replyFloor = 0;
            // With a null reply, time 0 and floor 0 are still formatted, so the floor text is
            // always built. For example, floor 3 gives "3" followed by the floor string resource.
            if (Reply != null) {
                // read reply.timeInt
                replyTimeInt = Reply.timeInt;
                // read reply.floor
                replyFloor = Reply.floor;
                // read reply.content
                ReplyReplyContent = Reply.content;
            }
            replyTimeText = TimeFormatter.formatTimeWhisper(replyTimeInt);
            replyFloorText = String.valueOf(replyFloor) + mboundView7.getResources().getString(R.string.floor);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if (Reply != null) {
                // read reply.user
                ReplyUser = Reply.user;
            }
            // Keeps observer field 1 on the current reply.user so its changes set bit 0x2.
            updateRegistration(1, ReplyUser);

            if (ReplyUser != null) {
                // read reply.user.userBase
                ReplyUserUserBase = ReplyUser.getUserBase();
            }

            // Any null link in reply.user.userBase leaves the avatar URL, nickname and position
            // null, and those nulls are passed to the views.
            if (ReplyUserUserBase != null) {
                // read reply.user.userBase.portraitUrl
                ReplyUserUserBasePortraitUrl = ReplyUserUserBase.portraitUrl;
                // read reply.user.userBase.position
                ReplyUserUserBasePosition = ReplyUserUserBase.position;
                // read reply.user.userBase.nickName
                ReplyUserUserBaseNickName = ReplyUserUserBase.nickName;
            }
        }
        // Example: aId 42 with reply.rId 42 gives notHighlighted false and the reply_remind color,
        // while rId 41 gives white. A null reply compares as 0.
        if ((dirtyFlags & 0x58L) != 0) {
            // the reply whose id equals aId gets the highlight background
            boolean notHighlighted = aIdValue != ((Reply == null) ? 0L : Reply.rId);
            if (notHighlighted) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            replyBgColor = notHighlighted ? getColorFromResource(mboundView0, R.color.white) : getColorFromResource(mboundView0, R.color.reply_remind);
        }
        // Runs only when whisper.user is non-null. Otherwise WhisperUserUserBaseUId stays null.
        if ((dirtyFlags & 0x800L) != 0) {
            UserBase WhisperUserUserBase = null;
            if (WhisperUser != null) {
                // read whisper.user.userBase
                WhisperUserUserBase = WhisperUser.getUserBase();
            }
            if (WhisperUserUserBase != null) {
                // read whisper.user.userBase.uId
                WhisperUserUserBaseUId = WhisperUserUserBase.uId;
            }
        }
        // Entered when the whisper is someone else's (0x80) or its user is non-null (0x800). Both
        // bits come only from the 0x57 block, so this block runs only in passes where that block
        // ran.
        if ((dirtyFlags & 0x880L) != 0) {
            if (Reply != null) {
                // read reply.user
                ReplyUser = Reply.user;
            }
            updateRegistration(1, ReplyUser);

            // read reply.user.isSelf, only needed when the whisper is not the viewer's own
            replyUserIsSelf = (dirtyFlags & 0x80L) != 0 && ((ReplyUser != null) ? ReplyUser.isSelf() : 0) != 0;
            if ((dirtyFlags & 0x800L) != 0) {
                if (ReplyUser != null) {
                    ReplyUserUserBase = ReplyUser.getUserBase();
                }
                // Example: whisper uId "u1" and reply uId "u1" make sameUser true and show the
                // author tag. A null whisper uId always gives false.
                java.lang.String replyUserUId = (ReplyUserUserBase != null) ? ReplyUserUserBase.uId : null;
                // the reply was written by the whisper's author
                boolean sameUser = (WhisperUserUserBaseUId != null) ? WhisperUserUserBaseUId.equals(replyUserUId) : false;
                if (sameUser) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                authorTagVisibility = sameUser ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x57L) != 0) {
            // delete is offered to the whisper's author and to the reply's author
            boolean deleteVisible = whisperUserIsSelf ? true : replyUserIsSelf;
            // With no whisper user the 0x800 branch never set the tag, and its default 0 equals
            // View.VISIBLE, so it must be forced to GONE here.
            if (whisperUserNull) {
                authorTagVisibility = View.GONE;
            }
            if (deleteVisible) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // Example: when whisperUserIsSelf is true, delete shows on every reply of the whisper.
            // When it is false, delete shows only on replies whose user's isSelf is nonzero.
            deleteVisibility = deleteVisible ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x58L) != 0) {
            // The background changes only with aId, the reply or a full refresh.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(replyBgColor));
        }
        // Listeners are attached only when bit 0x40 is set, as after invalidateAll. They read
        // mReply and mHandler at click time, so they need no rebinding when those change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                // read reply.user.userBase.portraitUrl
            DataBindingImageUtil.bingImage(this.mboundView1, ReplyUserUserBasePortraitUrl);
                // read reply.user.userBase.nickName
            TextViewBindingAdapter.setText(this.mboundView2, ReplyUserUserBaseNickName);
                // read reply.user.userBase.position
            TextViewBindingAdapter.setText(this.mboundView8, ReplyUserUserBasePosition);
        }
        if ((dirtyFlags & 0x57L) != 0) {
            // Both visibilities come from the same 0x57 block, so they are written together.
            this.mboundView10.setVisibility(deleteVisibility);
            this.mboundView3.setVisibility(authorTagVisibility);
        }
        // The view at index 6 is shown or hidden by WhisperDataBindingUtil.bingImage from the
        // reply's replyContent, apart from the content text in the view at index 5.
        if ((dirtyFlags & 0x50L) != 0) {
                // read reply.content
            TextViewBindingAdapter.setText(this.mboundView5, ReplyReplyContent);
                // read reply
            cn.peldarel.whisper.databinding.WhisperDataBindingUtil.bingImage(this.mboundView6, Reply);
                // read String.valueOf(reply.floor)+mboundView7.getResources().getString(R.string.floor)
            TextViewBindingAdapter.setText(this.mboundView7, replyFloorText);
                // read TimeFormatter.formatTimeWhisper(reply.timeInt)
            TextViewBindingAdapter.setText(this.mboundView9, replyTimeText);
        }
    }

    /**
     * Dispatches a click by the source id given to each listener. 1 (row) goes to onReplyClick, 2
     * (avatar) and 3 (nickname) open the reply user's profile, 4 goes to onPostClick and 5 (delete
     * view) goes to onDeleteClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // reply
                cn.peldarel.whisper.data.ReplyData reply = mReply;
                // handler
                cn.peldarel.whisper.WhisperInfoActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // Clicks are dropped while no handler is set. The reply passed on may be null.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReplyClick(callbackArg_0, reply);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // reply
                cn.peldarel.whisper.data.ReplyData reply = mReply;
                // reply != null
                boolean replyJavaLangObjectNull = false;
                // ProfileModule.get() != null
                boolean ProfileModuleJavaLangObjectNull = false;
                // reply.user
                cn.peldarel.avalon.data.User replyUser = null;

                ProfileModule.get();
                ProfileModuleJavaLangObjectNull = (ProfileModule.get()) != (null);
                // Nothing happens if ProfileModule.get() returns null or there is no reply. A null
                // reply.user is still passed to startProfile.
                if (ProfileModuleJavaLangObjectNull) {

                    replyJavaLangObjectNull = (reply) != (null);
                    if(replyJavaLangObjectNull) {
                        replyUser = reply.user;
                        ProfileModule.get().startProfile(getRoot().getContext(), replyUser);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // reply
                cn.peldarel.whisper.data.ReplyData reply = mReply;
                // reply != null
                boolean replyJavaLangObjectNull = false;
                // ProfileModule.get() != null
                boolean ProfileModuleJavaLangObjectNull = false;
                // reply.user
                cn.peldarel.avalon.data.User replyUser = null;

                ProfileModule.get();
                ProfileModuleJavaLangObjectNull = (ProfileModule.get()) != (null);
                // Same path as the avatar click, so the avatar and the nickname open the same
                // profile.
                if (ProfileModuleJavaLangObjectNull) {

                    replyJavaLangObjectNull = (reply) != (null);
                    if(replyJavaLangObjectNull) {
                        replyUser = reply.user;
                        ProfileModule.get().startProfile(getRoot().getContext(), replyUser);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // reply
                cn.peldarel.whisper.data.ReplyData reply = mReply;
                // handler
                cn.peldarel.whisper.WhisperInfoActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Like the row click, this only reaches the handler when one is set, and
                    // passes the view together with the reply.
                    handler.onPostClick(callbackArg_0, reply);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // reply
                cn.peldarel.whisper.data.ReplyData reply = mReply;
                // handler
                cn.peldarel.whisper.WhisperInfoActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // The delete request goes to the handler with the clicked view and the current
                    // reply. The button is shown only when the visibility rule in executeBindings
                    // allowed it.
                    handler.onDeleteClick(callbackArg_0, reply);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
