/*
 * Keeps the info-head row of a whisper in step with a WhisperData and an IWhisperMoreCallback. The
 * row shows the reply and like counts as labelled text, an included item_whisper_head binding fed
 * the same whisper and callback, and an ImageButton whose clicks go to the callback. Setters and
 * observed property changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes just the views those bits touch.
 * Three observed objects are registered by slot so their changes land in onFieldChange: the
 * whisper, its user, and the user's UserFollow.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.BR;

public class ItemWhisperInfoHeadBindingImpl extends ItemWhisperInfoHeadBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 4 holds the included item_whisper_head layout, which sits
        // inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_whisper_head"},
            new int[] {4},
            new int[] {cn.peldarel.whisper.R.layout.item_whisper_head});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ItemWhisperHeadBinding layoutHead;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemWhisperInfoHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-entry array by binding index, with the
        // included head binding at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWhisperInfoHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 for whisper.user, 1 for whisper, 2 for
        // whisper.user.userFollow, matching the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.layoutHead = (cn.peldarel.whisper.databinding.ItemWhisperHeadBinding) bindings[4];
        // Marks layoutHead as contained in this binding so its rebinds are driven from here.
        // executeBindings ends by running its pending work.
        setContainedBinding(this.layoutHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view. The same step follows for each
        // bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener with source id 1 is built, so the first pass can attach
        // it. That pass sees only bit 0x20, which every top-level mask in executeBindings
        // includes, so all views get filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. The all-ones field initial value is replaced here,
                // so only this bit drives the first pass.
                mDirtyFlags = 0x20L;
        }
        // The included head is invalidated too, so a full refresh reaches both layouts.
        layoutHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included head also counts, even when this binding's own bits are all
        // clear.
        if (layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell no slot here takes that
        // variable.
        if (BR.callback == variableId) {
            setCallback((cn.peldarel.whisper.IWhisperMoreCallback) variable);
        }
        else if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.whisper.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable cn.peldarel.whisper.IWhisperMoreCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x8 drives only layoutHead.setCallback. The click handler reads mCallback at click
            // time, so it sees a new callback even before a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setWhisper(@Nullable cn.peldarel.whisper.data.WhisperData Whisper) {
        // Registering slot 1 first moves the property listener from the previous whisper to this
        // one, or drops it for null. Later zanNum or whole-object changes then reach
        // onChangeWhisper.
        updateRegistration(1, Whisper);
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration. Returning true means a bit
        // was set, and the base class then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWhisperUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 1 :
                return onChangeWhisper((cn.peldarel.whisper.data.WhisperData) object, fieldId);
            case 2 :
                return onChangeWhisperUserUserFollow((cn.peldarel.avalon.data.UserFollow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhisperUser(cn.peldarel.avalon.data.User WhisperUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userFollow) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhisper(cn.peldarel.whisper.data.WhisperData Whisper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.zanNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhisperUserUserFollow(cn.peldarel.avalon.data.UserFollow WhisperUserUserFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so changes arriving during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whisperReplyJavaLangStringWhisperReplyNum = null;
        int whisperUserUserFollowHasFollow = 0;
        java.lang.String whisperZanNumJavaLangStringWhisperZanNum = null;
        boolean whisperUserIsSelf = false;
        int whisperUserIsSelfViewGONEViewVISIBLE = 0;
        cn.peldarel.whisper.IWhisperMoreCallback callback = mCallback;
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;
        int userFollowHasFollowViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        cn.peldarel.avalon.data.User whisperUser = null;
        cn.peldarel.avalon.data.UserFollow whisperUserUserFollow = null;
        boolean whisperUserUserFollowHasFollowBoolean = false;
        int whisperZanNum = 0;
        java.lang.String whisperReplyJavaLangStringWhisperReplyNumMboundView1AndroidStringCommentJavaLangString = null;
        int whisperReplyNum = 0;
        java.lang.String whisperZanNumMboundView2AndroidStringZanJavaLangString = null;

        // 0x37 is every input bit except the callback bit 0x8, so a callback-only change skips all
        // value computation.
        if ((dirtyFlags & 0x37L) != 0) {


            // A replaced whisper or a full refresh rebuilds the reply label. For example, replyNum
            // 12 gives the R.string.comment text, a space, then 12. A null whisper gives 0.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (whisper != null) {
                        // read whisper.replyNum
                        whisperReplyNum = whisper.replyNum;
                    }


                    // read String.valueOf(whisper.replyNum)
                    whisperReplyJavaLangStringWhisperReplyNum = java.lang.String.valueOf(whisperReplyNum);


                    // read mboundView1.getResources().getString(R.string.comment) + (" ") + (String.valueOf(whisper.replyNum))
                    whisperReplyJavaLangStringWhisperReplyNumMboundView1AndroidStringCommentJavaLangString = mboundView1.getResources().getString(cn.peldarel.whisper.R.string.comment) + (" ") + (whisperReplyJavaLangStringWhisperReplyNum);
            }
            // Walks whisper.user.userFollow.hasFollow and re-registers slots 0 and 2 each pass, so
            // observers follow the current user and UserFollow. Any null link leaves hasFollow at
            // 0.
            if ((dirtyFlags & 0x27L) != 0) {

                    if (whisper != null) {
                        // read whisper.user
                        whisperUser = whisper.user;
                    }
                    updateRegistration(0, whisperUser);


                    if (whisperUser != null) {
                        // read whisper.user.userFollow
                        whisperUserUserFollow = whisperUser.getUserFollow();
                    }
                    updateRegistration(2, whisperUserUserFollow);


                    if (whisperUserUserFollow != null) {
                        // read whisper.user.userFollow.hasFollow
                        whisperUserUserFollowHasFollow = whisperUserUserFollow.getHasFollow();
                    }


                    // read (whisper.user.userFollow.hasFollow) != (0)
                    whisperUserUserFollowHasFollowBoolean = (whisperUserUserFollowHasFollow) != (0);
                // Records the hasFollow outcome in the local flags only: 0x200 when followed,
                // 0x100 when not. The 0x100 branch decides whether isSelf is read below.
                if((dirtyFlags & 0x27L) != 0) {
                    if(whisperUserUserFollowHasFollowBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Same shape as the reply label, using getZanNum() and R.string.zan. For example,
            // zanNum 5 gives that text, a space, then 5.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (whisper != null) {
                        // read whisper.zanNum
                        whisperZanNum = whisper.getZanNum();
                    }


                    // read String.valueOf(whisper.getZanNum())
                    whisperZanNumJavaLangStringWhisperZanNum = java.lang.String.valueOf(whisperZanNum);


                    // read mboundView2.getResources().getString(R.string.zan) + (" ") + (String.valueOf(whisper.getZanNum()))
                    whisperZanNumMboundView2AndroidStringZanJavaLangString = mboundView2.getResources().getString(cn.peldarel.whisper.R.string.zan) + (" ") + (whisperZanNumJavaLangStringWhisperZanNum);
            }
        }
        // isSelf is consulted only when the user is not followed. A null user counts as not self.
        if ((dirtyFlags & 0x100L) != 0) {


            if (whisperUser != null) {
                // read whisper.user.isSelf
                whisperUserIsSelf = whisperUser.isSelf() != 0;
            }
                if((dirtyFlags & 0x100L) != 0) {
                    if(whisperUserIsSelf) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // read (whisper.user.isSelf)? View.GONE : View.VISIBLE
            whisperUserIsSelfViewGONEViewVISIBLE = ((whisperUserIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Follow button visibility: GONE when followed, otherwise GONE for the user's own whisper,
        // else VISIBLE. For example, hasFollow 0 with isSelf 0 gives VISIBLE. A null whisper also
        // gives VISIBLE, since every link then reads as 0.
        if ((dirtyFlags & 0x27L) != 0) {

            // read (whisper.user.userFollow.hasFollow) != (0)? View.GONE : ((whisper.user.isSelf)? View.GONE : View.VISIBLE)
            userFollowHasFollowViewGONEViewVISIBLEViewVISIBLEViewGONE = ((whisperUserUserFollowHasFollowBoolean) ? (android.view.View.GONE) : (whisperUserIsSelfViewGONEViewVISIBLE));
        }
        // Mask 0x28: a callback change or a full refresh pushes the callback into the included
        // head.
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutHead.setCallback(callback);
        }
        // The head gets the whisper only when the whisper object itself changes or on full
        // refresh. It is not sent on zanNum or user changes.
        if ((dirtyFlags & 0x22L) != 0) {

            this.layoutHead.setWhisper(whisper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, whisperReplyJavaLangStringWhisperReplyNumMboundView1AndroidStringCommentJavaLangString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, whisperZanNumMboundView2AndroidStringZanJavaLangString);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener never changes, so it is attached only on a full refresh.
            this.mboundView3.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            this.mboundView3.setVisibility(userFollowHasFollowViewGONEViewVISIBLEViewVISIBLEViewGONE);
        }
        // Runs the included head's pending bindings now, after its whisper and callback were set
        // above.
        executeBindingsOn(layoutHead);
    }
    /**
     * Receives clicks on mboundView3 through the listener with id 1; sourceId is not checked.
     * Fields are copied to locals first. With no callback the click does nothing, while a null
     * whisper is still passed along.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // whisper
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        cn.peldarel.whisper.IWhisperMoreCallback callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onWhisperAttentionClick(getRoot().getContext(), whisper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
