/*
 * Keeps the bottom row of a whisper card in step with its CWhisper: like and comment counts, the
 * liked icon, a report-reason line and a chat button. Setting data, or a whole-object change
 * reported by the whisper's user, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose inputs they cover. Bit 0x1
 * means the observed user changed, 0x2 new data, and 0x8 a full refresh, which is also the only
 * case that attaches the chat click listener. Tapping chat reads the current data and opens a chat
 * with its user through CardRouter.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.card.BR;
import cn.peldarel.avalon.card.R;

public class IncludeItemCircleBottomBindingImpl extends IncludeItemCircleBottomBinding implements cn.peldarel.avalon.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The like layout takes part only by id, so it sits at index 7, after the root and the six
        // views that carry expressions; mapBindings is asked for eight slots to match.
        sViewsWithIds.put(R.id.like_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view at index 1 that shows data.reportReason and is visible only when that reason is
     * non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The single click listener for goChat, built once in the constructor with source id 1 and
     * routed back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves the eight view slots from the inflated root before delegating to the private
     * constructor.
     */
    public IncludeItemCircleBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeItemCircleBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for data.user; the casts tie array positions to
        // named views, so reordering either side breaks the binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags on the views found in the layout; setRootTag below then records this
        // binding on the root view.
        this.buttonLayout.setTag(null);
        this.commentCount.setTag(null);
        this.goChat.setTag(null);
        this.iconZan.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cn.peldarel.avalon.card.generated.callback.OnClickListener(this, 1);
        // Starting with a full refresh means the first executeBindings fills every view and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x8 alone already satisfies both
                // the 0xa and 0xb masks tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a full refresh that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so the caller learns that this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.avalon.card.list.CWhisperViewHomeFollowModel) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.peldarel.avalon.card.data.CWhisper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; unlike setData it raises no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable cn.peldarel.avalon.card.list.CWhisperViewHomeFollowModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setData(@Nullable cn.peldarel.avalon.card.data.CWhisper Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 drives every data-derived view, including goChat visibility through the 0xb
            // mask.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs outside observers of this binding; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user object registered in executeBindings; there is no other slot, so
        // every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications count; a change to a single user property leaves the
            // flags untouched and returns false.
            case BR._all: {
                synchronized(this) {
                    // Only the 0xb mask covers 0x1, so a user change recomputes goChat visibility
                    // but not the counts or the icon.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With data null every numeric read stays 0 and reportReason stays null, so the row shows
        // the like and comment labels, the unselected icon, the button layout and a visible chat
        // button.
        cn.peldarel.avalon.card.data.CWhisper data = mData;
        cn.peldarel.avalon.data.User dataUser = null;
        int dataUserIsSelf = 0;
        boolean dataUserIsSelfInt1 = false;
        int goChatVisibility = 0;
        int dataLikeNumInt = 0;
        java.lang.String dataReportReason = null;
        int dataHasLikedInt = 0;
        int dataReplyNumInt = 0;
        boolean dataLikeNumInt0 = false;
        boolean dataReportReasonEmpty = false;
        boolean dataHasLikedInt1 = false;
        boolean dataReplyNumInt0 = false;
        int buttonLayoutVisibility = 0;
        int reportReasonVisibility = 0;
        android.graphics.drawable.Drawable iconZanDrawable = null;
        java.lang.String replyNumText = null;
        java.lang.String likeNumText = null;
        java.lang.String likeCountText = null;
        java.lang.String commentCountText = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }
                // Points observation slot 0 at the current user, so a later whole-object change on
                // that user reaches onFieldChange.
                updateRegistration(0, dataUser);

                if (dataUser != null) {
                    // read data.user.isSelf()
                    dataUserIsSelf = dataUser.isSelf();
                }

                // read data.user.isSelf() == 1
                dataUserIsSelfInt1 = ((dataUserIsSelf) == (1));
                if ((dirtyFlags & 0xbL) != 0) {
                    if (dataUserIsSelfInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

            // read data.user.isSelf() == 1 ? View.GONE : View.VISIBLE
            goChatVisibility = ((dataUserIsSelfInt1) ? (((int)(8))) : (((int)(0))));
        }
        // Everything in this block depends only on data itself, so a pass with only 0x1 set skips
        // it.
        if ((dirtyFlags & 0xaL) != 0) {

                if (data != null) {
                    // read data.likeNum
                    dataLikeNumInt = data.getLikeNum();
                    // read data.reportReason
                    dataReportReason = data.getReportReason();
                    // read data.hasLiked
                    dataHasLikedInt = data.getHasLiked();
                    // read data.replyNum
                    dataReplyNumInt = data.getReplyNum();
                }

                // read data.likeNum > 0
                dataLikeNumInt0 = ((dataLikeNumInt) > (0));
                // read TextUtils.isEmpty(data.reportReason)
                dataReportReasonEmpty = android.text.TextUtils.isEmpty(dataReportReason);
                // read data.hasLiked == 1
                dataHasLikedInt1 = ((dataHasLikedInt) == (1));
                // read data.replyNum == 0
                dataReplyNumInt0 = ((dataReplyNumInt) == (0));

                if ((dirtyFlags & 0xaL) != 0) {
                    // 0x20 later allows likeNum to be formatted, and 0x100 does the same for
                    // replyNum, so a number becomes text only when it will be shown.
                    if (dataLikeNumInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    // An empty or null reason hides the reason text and shows the buttons; any
                    // text swaps them, e.g. reason "spam" gives buttonLayout GONE and the reason
                    // line VISIBLE.
                    if (dataReportReasonEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (dataHasLikedInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (dataReplyNumInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read data.reportReason.empty ? View.VISIBLE : View.GONE
                buttonLayoutVisibility = ((dataReportReasonEmpty) ? (((int)(0))) : (((int)(8))));
                // read data.reportReason.empty ? View.GONE : View.VISIBLE
                reportReasonVisibility = ((dataReportReasonEmpty) ? (((int)(8))) : (((int)(0))));
                // read data.hasLiked == 1 ? @drawable/icon_dianzan_sel : @drawable/icon_dianzan
                if (dataHasLikedInt1) {
                    // hasLiked must equal exactly 1 for the selected icon; 0, 2 or any other value
                    // shows the plain one.
                    iconZanDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconZan.getContext(), R.drawable.icon_dianzan_sel);
                }
                else {
                    iconZanDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconZan.getContext(), R.drawable.icon_dianzan);
                }
        }
        // This runs only when replyNum is nonzero, e.g. replyNum 3 yields "3"; with 0 the string
        // stays null and the comment label is used instead.
        if ((dirtyFlags & 0x100L) != 0) {
                // read String.valueOf(data.replyNum)
                replyNumText = java.lang.String.valueOf(dataReplyNumInt);
        }
        // The same holds for likeNum above 0; a zero or negative count keeps the like label.
        if ((dirtyFlags & 0x20L) != 0) {
                // read String.valueOf(data.likeNum)
                likeNumText = java.lang.String.valueOf(dataLikeNumInt);
        }

        // Example: likeNum 12 and replyNum 0 give likeCount "12" and commentCount the
        // R.string.comment text.
        if ((dirtyFlags & 0xaL) != 0) {

                // read data.likeNum > 0 ? String.valueOf(data.likeNum) : @string/like
                likeCountText = ((dataLikeNumInt0) ? (likeNumText) : (likeCount.getResources().getString(R.string.like)));
                // read data.replyNum == 0 ? @string/comment : String.valueOf(data.replyNum)
                commentCountText = ((dataReplyNumInt0) ? (commentCount.getResources().getString(R.string.comment)) : (replyNumText));
        }
        // Views are written only after all values are computed, so every view in this group
        // changes together in one pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.buttonLayout.setVisibility(buttonLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconZan, iconZanDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataReportReason);
            this.mboundView1.setVisibility(reportReasonVisibility);
        }
        // Only a full refresh attaches the listener; because the listener reads mData at click
        // time, later data changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.goChat.setOnClickListener(mCallback5);
        }
        // Runs for a user change as well as for new data or a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {

            this.goChat.setVisibility(goChatVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data.user
        cn.peldarel.avalon.data.User dataUser = null;
        // data
        cn.peldarel.avalon.card.data.CWhisper data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // mData is read into a local once, so the null check and the user read see the same object
        // even if setData runs in between.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            // Without a router instance the tap does nothing.
            if (cn.peldarel.avalon.card.CardRouter.INSTANCE!=null) {

                // data.user
                dataUser = data.getUser();
                // The user may be null here; it is passed unchanged to gotoChat.
                cn.peldarel.avalon.card.CardRouter.INSTANCE.gotoChat(getRoot().getContext(), dataUser);
            }
        }
    }
}
