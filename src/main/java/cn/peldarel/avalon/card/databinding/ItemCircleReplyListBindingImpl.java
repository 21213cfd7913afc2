/*
 * Binds one reply row in a list of floors. It turns a Floor's text, counts and like state, plus
 * its author user and replied-to user, into the row's text, images, visibility and click handlers.
 * Setters and field-change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, recomputes only the value groups whose bits are set, and
 * writes each group to its views. The two User objects are observed as local fields 0 and 1, so a
 * whole-object change on either one refreshes only its group. Clicks on the two nickname views go
 * through numbered callbacks to the profile-page router.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.card.BR;
import cn.peldarel.avalon.card.R;

public class ItemCircleReplyListBindingImpl extends ItemCircleReplyListBinding implements cn.peldarel.avalon.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 17 of the bindings array are filled by looking these ids up. mapBindings
        // finds the other slots through the views' binding tags, which the constructor then clears
        // with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_zan, 13);
        sViewsWithIds.put(R.id.user_info, 14);
        sViewsWithIds.put(R.id.center_view, 15);
        sViewsWithIds.put(R.id.reply_content, 16);
        sViewsWithIds.put(R.id.bottom, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final cn.peldarel.avalon.card.widget.ExpandableTextViewContainer mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ItemCircleReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 18 is the size of the bindings array: index 0 is the root RelativeLayout and
        // the highest index is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCircleReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives observable slot 0 (data.user) and slot 1 (data.atUser),
        // which match the cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.btnZan.setTag(null);
        this.iconZan.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.peldarel.avalon.card.widget.ExpandableTextViewContainer) bindings[9];
        this.mboundView9.setTag(null);
        this.replyItem.setTag(null);
        this.replyNickName.setTag(null);
        this.replyPortrait.setTag(null);
        this.replyReplyContent.setTag(null);
        this.replyTime.setTag(null);
        this.replyToNickName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.avalon.card.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.peldarel.avalon.card.generated.callback.OnClickListener(this, 2);
        // The constructor ends with a full invalidation, so the first bind fills every view and
        // also installs the click listeners, which only the invalidate-all bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough. Every group mask (0x14, 0x15, 0x16) contains 0x10,
                // for example 0x10 & 0x14 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new binding reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves every field unchanged and returns false, so the caller can
        // tell that this layout does not declare that variable.
        if (BR.data == variableId) {
            setData((cn.peldarel.avalon.card.data.Floor) variable);
        }
        else if (BR.from == variableId) {
            setFrom((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of all three group masks, so a new Floor recomputes every value group. The
     * old user registrations are replaced when executeBindings calls updateRegistration.
     */
    public void setData(@Nullable cn.peldarel.avalon.card.data.Floor Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * mFrom is stored without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it, so setting it changes no view.
     */
    public void setFrom(@Nullable String From) {
        this.mFrom = From;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration, so 0 means the current
        // data.user and 1 means the current data.atUser. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 1 :
                return onChangeDataAtUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
        // Only a whole-object change (BR._all) marks the user group dirty. A change to one named
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAtUser(cn.peldarel.avalon.data.User DataAtUser, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock. A setter that runs during the bind then
        // sets fresh bits for the next pass, and its change is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHasReply = false;
        android.graphics.drawable.Drawable iconZanDrawable = null;
        java.lang.String dataTimeStr = null;
        int atUserVisibility = 0;
        java.lang.String atUserUserBaseNickName = null;
        int authorLabelVisibility = 0;
        java.lang.String userUserBaseNickName = null;
        java.lang.String dataReplyNum = null;
        java.lang.String dataContent = null;
        cn.peldarel.avalon.data.UserBase atUserUserBase = null;
        boolean contentEmpty = false;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        cn.peldarel.avalon.card.data.Floor data = mData;
        boolean dataHasLiked = false;
        java.lang.String userUserBasePortraitUrl = null;
        cn.peldarel.avalon.data.User user = null;
        boolean dataIsAuthor = false;
        boolean authorWithoutAtUser = false;
        cn.peldarel.avalon.data.User dataAtUser = null;
        java.lang.String userUserBasePosition = null;
        boolean atUserNull = false;
        int replyNumVisibility = 0;
        java.lang.String dataLikeNum = null;
        int contentVisibility = 0;

        // 0x17 combines user (0x1), atUser (0x2), data (0x4) and invalidate-all (0x10). Each group
        // below tests its own subset.
        if ((dirtyFlags & 0x17L) != 0) {

                // This group covers the Floor's own fields and runs when data is replaced or when
                // everything is invalidated.
                if((dirtyFlags & 0x14L) != 0) {
                        int likeNum = 0;
                        int hasLiked = 0;
                        int replyNum = 0;

                        // When data is null, the counts stay at 0, so both counters show "0", the
                        // reply counter is hidden, and null content hides the content container.
                        if (data != null) {
                            // read data.timeStr
                            dataTimeStr = data.getTimeStr();
                            // read data.content
                            dataContent = data.getContent();
                            // read data.likeNum
                            likeNum = data.getLikeNum();
                            // read data.hasLiked
                            hasLiked = data.getHasLiked();
                            // read data.replyNum
                            replyNum = data.getReplyNum();
                        }

                        contentEmpty = android.text.TextUtils.isEmpty(dataContent);
                        dataLikeNum = java.lang.String.valueOf(likeNum);
                        // The like state is an int and counts as liked only when it equals 1. For
                        // example, a value of 2 shows the unselected icon.
                        dataHasLiked = hasLiked == 1;
                        dataReplyNum = java.lang.String.valueOf(replyNum);
                        dataHasReply = replyNum > 0;

                        if(contentEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                        if(dataHasLiked) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                        if(dataHasReply) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }

                        // read data.content empty ? View.GONE : View.VISIBLE
                        contentVisibility = ((contentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read data.hasLiked == 1 ? @drawable/icon_pinglun_sel : @drawable/icon_pinglun_nor
                        if (dataHasLiked) {
                            // The drawable is loaded through the iconZan view's own context, so it
                            // uses that view's theme.
                            iconZanDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconZan.getContext(), R.drawable.icon_pinglun_sel);
                        } else {
                            iconZanDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconZan.getContext(), R.drawable.icon_pinglun_nor);
                        }
                        // read data.replyNum > 0 ? View.VISIBLE : View.GONE
                        replyNumVisibility = ((dataHasReply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // This group (0x15) runs when data.user changes, when data is replaced, or when
                // everything is invalidated.
                if((dirtyFlags & 0x15L) != 0) {

                        if (data != null) {
                            // read data.user
                            user = data.getUser();
                        }
                        // The registration runs even when user is null. Slot 0 always follows the
                        // user of the current Floor, and the observer of a replaced user is
                        // dropped.
                        updateRegistration(0, user);

                        if (user != null) {
                            // read data.user.userBase
                            userUserBase = user.getUserBase();
                        }

                        // When the user or its userBase is null, the nickname, position and
                        // portrait URL stay null, and the views receive null text and a null URL.
                        if (userUserBase != null) {
                            // read data.user.userBase.nickName
                            userUserBaseNickName = userUserBase.nickName;
                            // read data.user.userBase.position
                            userUserBasePosition = userUserBase.position;
                            // read data.user.userBase.portraitUrl
                            userUserBasePortraitUrl = userUserBase.portraitUrl;
                        }
                }

                // This group (0x16) runs when data.atUser changes, when data is replaced, or when
                // everything is invalidated.
                if((dirtyFlags & 0x16L) != 0) {

                        if (data != null) {
                            // read data.atUser
                            dataAtUser = data.getAtUser();
                            // read data.isAuthor()
                            dataIsAuthor = data.isAuthor();
                        }
                        updateRegistration(1, dataAtUser);

                        if (dataAtUser != null) {
                            // read data.atUser.userBase
                            atUserUserBase = dataAtUser.getUserBase();
                        }

                        // read data.atUser == null
                        atUserNull = (dataAtUser) == (null);
                        if(atUserNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }

                        if (atUserUserBase != null) {
                            // read data.atUser.userBase.nickName
                            atUserUserBaseNickName = atUserUserBase.nickName;
                        }
                        // read data.atUser == null ? View.GONE : View.VISIBLE
                        atUserVisibility = ((atUserNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read data.isAuthor() && (data.atUser == null)
                        authorWithoutAtUser = (dataIsAuthor) && (atUserNull);
                        if(authorWithoutAtUser) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }

                        // read data.isAuthor() && (data.atUser == null) ? View.VISIBLE : View.GONE
                        authorLabelVisibility = ((authorWithoutAtUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // The write phase uses the same masks as the compute phase, so views are touched only when
        // their inputs were recomputed in this pass.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnZan, dataLikeNum);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconZan, iconZanDrawable);
            this.mboundView9.setVisibility(contentVisibility);
            cn.peldarel.avalon.card.widget.ExpandableTextViewContainerKt.bindAdapter(this.mboundView9, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyReplyContent, dataReplyNum);
            this.replyReplyContent.setVisibility(replyNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTime, dataTimeStr);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userUserBasePosition);
            // bindPureSexImage receives the whole User, not its userBase, so it is called even
            // when userBase is null.
            cn.peldarel.avalon.card.CardBindingUtil.bindPureSexImage(this.mboundView7, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNickName, userUserBaseNickName);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.replyPortrait, userUserBasePortraitUrl);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView5.setVisibility(atUserVisibility);
            this.mboundView8.setVisibility(authorLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyToNickName, atUserUserBaseNickName);
            this.replyToNickName.setVisibility(atUserVisibility);
        }
        // The listeners never change, so they are attached only in a pass that carries the
        // invalidate-all bit.
        if ((dirtyFlags & 0x10L) != 0) {
            this.replyNickName.setOnClickListener(mCallback1);
            this.replyToNickName.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId values are the ids given in the constructor: 1 comes from replyNickName and
        // opens the author's profile, and 2 comes from replyToNickName and opens the replied-to
        // user's profile.
        switch(sourceId) {
            case 1: {
                // data.getUser()
                cn.peldarel.avalon.data.User dataUser = null;
                // data != null
                boolean dataNotNull = false;
                // data
                cn.peldarel.avalon.card.data.Floor data = mData;

                // mData is read when the click happens, not when the view was bound. A click that
                // comes after setData but before the rebind therefore uses the new Floor.
                dataNotNull = (data) != (null);
                // Navigation happens only when both the router instance and the current Floor are
                // non-null. Otherwise the click does nothing.
                if ((cn.peldarel.avalon.router.CommonRouter.INSTANCE != null) && (dataNotNull)) {
                    dataUser = data.getUser();
                    cn.peldarel.avalon.router.CommonRouter.INSTANCE.gotoProfilePage(getRoot().getContext(), dataUser);
                }
                break;
            }
            case 2: {
                // data.getAtUser()
                cn.peldarel.avalon.data.User dataAtUser = null;
                // data != null
                boolean dataNotNull = false;
                // data
                cn.peldarel.avalon.card.data.Floor data = mData;

                dataNotNull = (data) != (null);
                if ((cn.peldarel.avalon.router.CommonRouter.INSTANCE != null) && (dataNotNull)) {
                    dataAtUser = data.getAtUser();
                    cn.peldarel.avalon.router.CommonRouter.INSTANCE.gotoProfilePage(getRoot().getContext(), dataAtUser);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.user
        flag 1 (0x2L): data.atUser
        flag 2 (0x4L): data
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
