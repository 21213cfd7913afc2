/*
 * Keeps one whisper item's views in step with a WhisperData object and sends taps on them to app
 * modules. Setters and change notices from observed objects set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views whose mask matches. The whisper and callback are handed on to the included head
 * binding, which is then bound in the same pass. Clicks arrive through four OnClickListener
 * instances that share _internalCallbackOnClick and are told apart by a source id; values used on
 * click are read from the fields at tap time, not copied from the last bind.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;

/**
 * Implementing Listener lets each click listener built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemWhisperBindingImpl extends ItemWhisperBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root layout at index 0 contains the item_whisper_head include,
        // whose binding lands at index 4; indices 1 to 3 are this layout's own tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_whisper_head"},
            new int[] {4},
            new int[] {R.layout.item_whisper_head});
        // Null means no extra views are collected by id, so the bindings array holds only the
        // tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.DrawableCenterText mboundView1;
    @NonNull
    private final cn.peldarel.widget.DrawableCenterText mboundView2;

    public ItemWhisperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the five-element array in the slot
        // order above. The private constructor then casts each slot by index, so moving a view in
        // the layout must keep these indices in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWhisperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots that onFieldChange dispatches on: 0
        // whisperHead, 1 temp, 2 whisper, 3 user. Array slot 3 becomes zan and slot 4 the head
        // binding.
        super(bindingComponent, root, 4
            , (cn.peldarel.whisper.databinding.ItemWhisperHeadBinding) bindings[4]
            , (cn.peldarel.widget.DrawableCenterText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which leaves the tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.DrawableCenterText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.widget.DrawableCenterText) bindings[2];
        this.mboundView2.setTag(null);
        // Links the include to this binding, so rebind requests from the head go through this one.
        setContainedBinding(this.whisperHead);
        this.zan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 is the root row, 2 is mboundView1, 3 is mboundView2 and 4 is zan;
        // _internalCallbackOnClick switches on these numbers.
        mCallback4 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 2);
        mCallback5 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 3);
        mCallback3 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x80, so the first executeBindings attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value with 0x80.
                // Every mask in executeBindings includes 0x80, so this bit alone forces a full
                // pass.
                mDirtyFlags = 0x80L;
        }
        // The head keeps its own dirty flags, so it has to be invalidated separately.
        whisperHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included head counts as well, so a caller checking
        // hasPendingBindings sees the whole item.
        if (whisperHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false, which tells the caller the variable is not
        // declared for this layout.
        if (BR.temp == variableId) {
            setTemp((androidx.databinding.ViewDataBinding) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((cn.peldarel.whisper.IWhisperMoreCallback) variable);
        }
        else if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.whisper.data.WhisperData) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemp(@Nullable androidx.databinding.ViewDataBinding Temp) {
        // Slot 1 listens for property changes on temp. The value itself is only read when zan is
        // clicked.
        updateRegistration(1, Temp);
        this.mTemp = Temp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.temp);
        super.requestRebind();
    }
    public void setCallback(@Nullable cn.peldarel.whisper.IWhisperMoreCallback Callback) {
        // The callback is not observed, so only replacing it through this setter sets bit 0x10.
        // That bit makes executeBindings push the callback to the head.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setWhisper(@Nullable cn.peldarel.whisper.data.WhisperData Whisper) {
        // Slot 2 subscribes to the new whisper and drops the listener on the previous one; passing
        // null only unsubscribes.
        updateRegistration(2, Whisper);
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Only stores the field: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mUser.
        this.mUser = User;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The head gets the same owner, so both bindings work under one lifecycle.
        whisperHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its handler. Each handler returns true only for property ids
        // it handles, and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWhisperHead((cn.peldarel.whisper.databinding.ItemWhisperHeadBinding) object, fieldId);
            case 1 :
                return onChangeTemp((androidx.databinding.ViewDataBinding) object, fieldId);
            case 2 :
                return onChangeWhisper((cn.peldarel.whisper.data.WhisperData) object, fieldId);
            case 3 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhisperHead(cn.peldarel.whisper.databinding.ItemWhisperHeadBinding WhisperHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemp(androidx.databinding.ViewDataBinding Temp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhisper(cn.peldarel.whisper.data.WhisperData Whisper, int fieldId) {
        // BR._all (the whole object changed) sets 0x4, which every whisper mask includes. hasZan
        // sets only 0x20, for the icon, and zanNum only 0x40, for the zan count text, so a single
        // zan change redraws one view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hasZan) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.zanNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during binding sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int whisperHasZan = 0;
        androidx.databinding.ViewDataBinding temp = mTemp;
        int zanNum = 0;
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;
        java.lang.String whisperZanNumToString = null;
        java.lang.String whisperReplyNumToString = null;
        cn.peldarel.whisper.IWhisperMoreCallback callback = mCallback;
        android.graphics.drawable.Drawable zanAndroidDrawableDrawableIconMovingLikeZanAndroidDrawableDrawableIconMovingLikeSelZanBooleanTrueAndroidDrawableDrawableIconMovingLikeSel = null;
        int replyNum = 0;
        boolean whisperHasZanZero = false;

        // 0xe4 is the union of the three whisper masks below (0x80 full, 0x4 whisper, 0x20 hasZan,
        // 0x40 zanNum); when none of these bits is set, no whisper value is read.
        if ((dirtyFlags & 0xe4L) != 0) {


            // Example: after setWhisper the bits are 0x4, so reply count, icon and zan count are
            // all recomputed. After a lone zanNum notice the bits are 0x40, and only the 0xc4
            // block runs.
            if ((dirtyFlags & 0x84L) != 0) {

                    // A null whisper leaves replyNum at 0, so the reply text becomes "0".
                    if (whisper != null) {
                        // read whisper.replyNum
                        replyNum = whisper.replyNum;
                    }
                whisperReplyNumToString = java.lang.String.valueOf(replyNum);
            }

            // hasZan equal to 0, or a null whisper, picks icon_moving_like; any other value picks
            // icon_moving_like_sel. Either drawable is loaded with the zan view's context.
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read whisper.hasZan
                    whisperHasZan = (whisper != null) ? whisper.getHasZan() : 0;

                    // read whisper.hasZan == 0
                    whisperHasZanZero = (whisperHasZan) == (0);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(whisperHasZanZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(zan.getContext(), whisper.hasZan == 0 ? R.drawable.icon_moving_like : R.drawable.icon_moving_like_sel)
                    zanAndroidDrawableDrawableIconMovingLikeZanAndroidDrawableDrawableIconMovingLikeSelZanBooleanTrueAndroidDrawableDrawableIconMovingLikeSel = androidx.appcompat.content.res.AppCompatResources.getDrawable(zan.getContext(), whisperHasZanZero ? R.drawable.icon_moving_like : R.drawable.icon_moving_like_sel);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (whisper != null) {
                        // read whisper.zanNum
                        zanNum = whisper.getZanNum();
                    }
                whisperZanNumToString = java.lang.String.valueOf(zanNum);
            }
        }
        // Listeners are attached only on a full pass. They read the current fields on each click,
        // so later data changes need no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.zan.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, whisperReplyNumToString);
            // The head receives the whisper only when the whisper is replaced or everything is
            // invalidated; hasZan and zanNum changes leave the head alone.
            this.whisperHead.setWhisper(whisper);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Bit 0x10 comes only from setCallback, so replacing the callback updates the head
            // without redoing any view here.
            this.whisperHead.setCallback(callback);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.zan, zanAndroidDrawableDrawableIconMovingLikeZanAndroidDrawableDrawableIconMovingLikeSelZanBooleanTrueAndroidDrawableDrawableIconMovingLikeSel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zan, whisperZanNumToString);
        }
        // Runs the head's pending bindings after its whisper and callback were set above, so the
        // head shows this pass's values.
        executeBindingsOn(whisperHead);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // temp
        androidx.databinding.ViewDataBinding temp = mTemp;
        // whisper
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;
        // ChatModule.get() != null && whisper != null
        boolean androidViewViewOnClickListenerJavaLangObjectNull = false;
        // whisper != null
        boolean whisperJavaLangObjectNull = false;
        // ChatModule.get()
        cn.peldarel.avalon.modules.ChatModuleApi ChatModuleGet = null;
        // ChatModule.get() != null
        boolean ChatModuleGetJavaLangObjectNull = false;
        // user
        cn.peldarel.avalon.data.User user = null;
        // whisper != null ? user : null
        cn.peldarel.avalon.data.User whisperUser = null;
        // WhisperModule.get()
        cn.peldarel.avalon.modules.WhisperModuleApi WhisperModuleGet = null;
        // WhisperModule.get() != null
        boolean WhisperModuleGetJavaLangObjectNull = false;



        // The source id picks the action: 4 handles zan through WhisperHandler, 2 opens chat, 3
        // opens whisper info with reply, 1 opens whisper info.
        switch(sourceId) {
            case 4: {
                // whisper
                whisper = mWhisper;
                // temp
                temp = mTemp;

                // temp and whisper are passed as they are, null included.
                cn.peldarel.whisper.WhisperHandler.zanWhisper(temp, callbackArg_0, whisper);
                break;
            }
            case 2: {
                // ChatModule.get()
                ChatModuleGet = cn.peldarel.avalon.modules.ChatModule.get();
                // whisper
                whisper = mWhisper;
                // whisper != null ? user : null
                whisperUser = null;
                // ChatModule.get() != null
                ChatModuleGetJavaLangObjectNull = (ChatModuleGet) != (null);
                // whisper != null
                whisperJavaLangObjectNull = (whisper) != (null);
                // whisper.user is read only when whisper is non-null; otherwise whisperUser stays
                // null.
                if(whisperJavaLangObjectNull) {


                    // read whisper != null ? user : null

                        user = whisper.user;
                    whisperUser = user;
                }


                // Both flags are already computed, so the non-short-circuit & is a plain AND. Chat
                // starts only when the ChatModule instance and the whisper both exist, and a null
                // whisper.user is still passed on.
                androidViewViewOnClickListenerJavaLangObjectNull = ChatModuleGetJavaLangObjectNull & whisperJavaLangObjectNull;
                if((androidViewViewOnClickListenerJavaLangObjectNull)) {


                    ChatModuleGet.startChat(getRoot().getContext(), whisperUser);
                }
                break;
            }
            case 3: {
                // whisper
                whisper = mWhisper;
                // WhisperModule.get()
                WhisperModuleGet = cn.peldarel.avalon.modules.WhisperModule.get();
                // WhisperModule.get() != null
                WhisperModuleGetJavaLangObjectNull = (WhisperModuleGet) != (null);
                // Only the module instance is checked; a null whisper is passed on to
                // startWhisperInfoAndReply.
                if((WhisperModuleGetJavaLangObjectNull)) {


                    WhisperModuleGet.startWhisperInfoAndReply(getRoot().getContext(), whisper);
                }
                break;
            }
            case 1: {
                // whisper
                whisper = mWhisper;
                // WhisperModule.get()
                WhisperModuleGet = cn.peldarel.avalon.modules.WhisperModule.get();
                // WhisperModule.get() != null
                WhisperModuleGetJavaLangObjectNull = (WhisperModuleGet) != (null);
                // As in case 3, only the module is checked before startWhisperInfo receives the
                // current whisper.
                if((WhisperModuleGetJavaLangObjectNull)) {


                    WhisperModuleGet.startWhisperInfo(getRoot().getContext(), whisper);
                }
                break;
            }
        }
    }
    // Listeners
    // callbacks
    private final cn.peldarel.whisper.generated.callback.OnClickListener mCallback6;
    private final cn.peldarel.whisper.generated.callback.OnClickListener mCallback4;
    private final cn.peldarel.whisper.generated.callback.OnClickListener mCallback5;
    /**
     * One listener per clickable view, each created once in the constructor.
     */
    private final cn.peldarel.whisper.generated.callback.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
