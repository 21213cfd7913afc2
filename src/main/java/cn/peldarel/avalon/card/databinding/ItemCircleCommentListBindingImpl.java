/*
 * Binds a comment list item's views to a Comment, an index and a from string. The setters store
 * values, set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * updates only the groups of views whose inputs changed. The comment's user is registered as an
 * observed field, so a whole-object change notice on it marks the user-derived views dirty again.
 * Two included layouts are contained bindings: invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to them, and the comment and its picture list are passed down.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.BR;

public class ItemCircleCommentListBindingImpl extends ItemCircleCommentListBinding {

    /**
     * Describes the two layouts included inside view slot 13, so mapBindings can create their
     * child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 matches the slot count passed to mapBindings, and slots 0 to 19 each hold one view or
        // child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The included layouts go to slots 15 and 16, which the private constructor casts to the
        // two child binding types.
        sIncludes.setIncludes(13, 
            new String[] {"include_circle_comment_layout", "include_cw_pic_list"},
            new int[] {15, 16},
            new int[] {cn.peldarel.avalon.card.R.layout.include_circle_comment_layout,
                cn.peldarel.avalon.card.R.layout.include_cw_pic_list});
        // These views have ids but no binding expressions and get slots 17 to 19, which the
        // constructor hands to superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.layout_zan, 17);
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.user_info, 18);
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.time_position, 19);
    }
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final cn.peldarel.avalon.card.databinding.IncludeCircleCommentLayoutBinding mboundView13;
    @NonNull
    private final cn.peldarel.avalon.card.databinding.IncludeCwPicListBinding mboundView131;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * mapBindings walks the root once and fills an array of 20 views or child bindings, which the
     * private constructor unpacks.
     */
    public ItemCircleCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCircleCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is later used for the comment's
        // user.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the tags the layout used to mark bound views, so those markers do not stay on the
        // live views.
        this.btnZan.setTag(null);
        this.centerView.setTag(null);
        this.commentContent.setTag(null);
        this.divider.setTag(null);
        this.iconZan.setTag(null);
        // Views that have expressions but no public field are kept privately here.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.peldarel.avalon.card.databinding.IncludeCircleCommentLayoutBinding) bindings[15];
        // setContainedBinding ties the child binding to this one, so it is handled as part of this
        // item.
        setContainedBinding(this.mboundView13);
        this.mboundView131 = (cn.peldarel.avalon.card.databinding.IncludeCwPicListBinding) bindings[16];
        setContainedBinding(this.mboundView131);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.replyHeader.setTag(null);
        this.replyItem.setTag(null);
        this.replyPortrait.setTag(null);
        this.replyReplyContent.setTag(null);
        this.replyTime.setTag(null);
        setRootTag(root);
        // Every input starts dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the everything bit, and every mask tested in executeBindings includes
                // it. The included bindings keep their own flags, so they are invalidated
                // separately.
                mDirtyFlags = 0x10L;
        }
        mboundView13.invalidateAll();
        mboundView131.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this item or either included binding has changes that are not
            // yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView131.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.peldarel.avalon.card.BR.data == variableId) {
            setData((cn.peldarel.avalon.card.data.Comment) variable);
        }
        else if (cn.peldarel.avalon.card.BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (cn.peldarel.avalon.card.BR.from == variableId) {
            setFrom((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.card.data.Comment Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new comment refreshes all
            // view groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.card.BR.data);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x16, so a new index refreshes only the tag and divider
            // values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.card.BR.index);
        super.requestRebind();
    }
    @Override
    public void setFrom(@Nullable String From) {
        // Stores the value for getFrom; no dirty bit is set, and executeBindings does not read it.
        this.mFrom = From;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView131.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and executeBindings registers the comment's user in
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
        // Only a whole-object notice (BR._all) sets bit 0x1. Any other field id returns false and
        // triggers no rebind.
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
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies to locals so every view in this pass sees the same data and index.
        cn.peldarel.avalon.card.data.Comment mData = this.mData;
        java.lang.Integer mIndex = this.mIndex;
        java.lang.String dataReplyNumJavaLangString = null;
        java.lang.String dataLikeNumJavaLangString = null;
        java.lang.String floorStrData = null;
        int dataReplyNum = 0;
        int dataLikeNum = 0;
        int dataReplyNum0ViewVISIBLEViewGONE = 0;
        java.lang.String dataUserUserBaseNickName = null;
        java.lang.String timeStrData = null;
        boolean indexInt0 = false;
        android.graphics.drawable.Drawable iconZanAndroidDrawableIconPinglunSelIconZanAndroidContextContext = null;
        java.lang.String dataTag = null;
        boolean hasPic = false;
        int dataHasPicViewVISIBLEViewGONE = 0;
        java.lang.String dataContent = null;
        java.lang.String dataPosition = null;
        java.util.List<cn.peldarel.avalon.card.data.Pic> dataPicUrl = null;
        java.lang.String dataUserUserBasePortraitUrl = null;
        boolean dataTagNull = false;
        cn.peldarel.avalon.data.User dataUser = null;
        cn.peldarel.avalon.data.UserBase dataUserUserBase = null;
        boolean dataHasLiked1 = false;
        int dataHasLiked = 0;
        boolean isAuthor = false;
        int dataIsAuthorViewVISIBLEViewGONE = 0;
        boolean dataReplyNum0 = false;
        int replyHeaderVisibility = 0;
        boolean dividerHidden = false;
        int dividerVisibility = 0;

        // 0x17 covers user 0x1, data 0x2, index 0x4 and all 0x10; when none of these is set, only
        // the child bindings run.
        if ((dirtyFlags & 0x17L) != 0) {
            // These values need the comment itself (0x2 or 0x10). With a null comment the defaults
            // apply: likes and replies show "0", the reply count and picture list are hidden, and
            // the unselected icon is used.
            if ((dirtyFlags & 0x12L) != 0) {

                if (mData != null) {
                    // read mData.position
                    dataPosition = mData.getPosition();
                    // read mData.timeStr
                    timeStrData = mData.getTimeStr();
                    // read mData.content
                    dataContent = mData.getContent();
                    // read mData.floorStr
                    floorStrData = mData.getFloorStr();
                    // read mData.hasPic
                    hasPic = mData.getHasPic();
                    // read mData.likeNum
                    dataLikeNum = mData.getLikeNum();
                    // read mData.hasLiked
                    dataHasLiked = mData.getHasLiked();
                    // read mData.isAuthor
                    isAuthor = mData.isAuthor();
                    // read mData.picUrl
                    dataPicUrl = mData.getPicUrl();
                    // read mData.replyNum
                    dataReplyNum = mData.getReplyNum();
                }
                // Branch bits such as 0x100 and 0x80 are set only in the local copy; of all these
                // branch bits, only 0x800 is tested later.
                if((dirtyFlags & 0x12L) != 0) {
                    if(hasPic) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(isAuthor) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read data.hasPic ? View.VISIBLE : View.GONE
                dataHasPicViewVISIBLEViewGONE = ((hasPic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(data.likeNum)
                dataLikeNumJavaLangString = java.lang.String.valueOf(dataLikeNum);
                // read data.hasLiked == 1
                dataHasLiked1 = (dataHasLiked) == (1);
                // read data.isAuthor ? View.VISIBLE : View.GONE
                dataIsAuthorViewVISIBLEViewGONE = ((isAuthor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(data.replyNum)
                dataReplyNumJavaLangString = java.lang.String.valueOf(dataReplyNum);
                // read data.replyNum > 0
                dataReplyNum0 = (dataReplyNum) > (0);
                if((dirtyFlags & 0x12L) != 0) {
                    // For example, hasLiked 1 gives the selected icon, while 0 or 2 gives the
                    // unselected one, because only exactly 1 counts.
                    if(dataHasLiked1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    // For example, replyNum 3 shows "3", while 0 or a negative count hides the
                    // reply count view.
                    if(dataReplyNum0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read data.hasLiked == 1 ? @drawable/icon_pinglun_sel : @drawable/icon_pinglun_nor
                iconZanAndroidDrawableIconPinglunSelIconZanAndroidContextContext = (dataHasLiked1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconZan.getContext(), cn.peldarel.avalon.card.R.drawable.icon_pinglun_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconZan.getContext(), cn.peldarel.avalon.card.R.drawable.icon_pinglun_nor));
                // read data.replyNum > 0 ? View.VISIBLE : View.GONE
                dataReplyNum0ViewVISIBLEViewGONE = ((dataReplyNum0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The tag is read whenever the comment or the index changed, because the divider
            // depends on both.
            if ((dirtyFlags & 0x16L) != 0) {

                if (mData != null) {
                    // read mData.tag
                    dataTag = mData.getTag();
                }

                // read data.tag == null
                dataTagNull = (dataTag) == null;
                if((dirtyFlags & 0x12L) != 0) {
                    if(dataTagNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x800 means a tag is present, and it is what later enables the index check.
                if((dirtyFlags & 0x16L) != 0) {
                    if(dataTagNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The reply header's text and visibility change only with the comment, not with
                // the index.
                if((dirtyFlags & 0x12L) != 0) {
                    // read data.tag == null ? View.GONE : View.VISIBLE
                    replyHeaderVisibility = ((dataTagNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // User-derived values refresh when the user object, the comment or everything changed.
            if ((dirtyFlags & 0x13L) != 0) {

                if (mData != null) {
                    // read mData.user
                    dataUser = mData.getUser();
                }
                // Moves the slot-0 observation to the current user, or clears it when the user is
                // null, so later notices from that user reach onFieldChange.
                updateRegistration(0, dataUser);

                // A null user or userBase leaves the nickname and portrait URL null, and the sex
                // image helper still receives dataUser as it is.
                if (dataUser != null) {
                    // read mData.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                }

                if (dataUserUserBase != null) {
                    // read mData.user.userBase.nickName
                    dataUserUserBaseNickName = dataUserUserBase.nickName;
                    // read mData.user.userBase.portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.portraitUrl;
                }
            }
        }
        // index is only consulted when the tag is present
        if ((dirtyFlags & 0x800L) != 0) {
                // read index == 0
                indexInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(mIndex)) == (0);
        }

        // With a null tag the divider is GONE. With a tag and index 0 it is GONE, and with a tag
        // and index 2 it is VISIBLE. safeUnbox turns a null index into 0, so a null index also
        // hides it.
        if ((dirtyFlags & 0x16L) != 0) {
            // read data.tag == null || index == 0
            dividerHidden = ((dataTagNull) ? (true) : (indexInt0));
            if((dirtyFlags & 0x16L) != 0) {
                if(dividerHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            dividerVisibility = ((dividerHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the comment-dependent values. The picture list's root is shown only when hasPic
        // is true, and the list receives picUrl.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnZan, dataLikeNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, dataContent);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconZan, iconZanAndroidDrawableIconPinglunSelIconZanAndroidContextContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, floorStrData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataPosition);
            // Passes the whole comment, which may be null, to the first included layout.
            this.mboundView13.setData(mData);
            this.mboundView131.getRoot().setVisibility(dataHasPicViewVISIBLEViewGONE);
            this.mboundView131.setData(dataPicUrl);
            this.mboundView8.setVisibility(dataIsAuthorViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyHeader, dataTag);
            this.replyHeader.setVisibility(replyHeaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyReplyContent, dataReplyNumJavaLangString);
            this.replyReplyContent.setVisibility(dataReplyNum0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTime, timeStrData);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataUserUserBaseNickName);
            // Sex image binding and portrait loading are handled by helpers in other classes and
            // receive the user and URL as computed, possibly null.
            cn.peldarel.avalon.card.CardBindingUtil.bindPureSexImage(this.mboundView7, dataUser);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.replyPortrait, dataUserUserBasePortraitUrl);
        }
        // The child bindings run last, so the data just passed to them is applied in this same
        // pass.
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView131);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
