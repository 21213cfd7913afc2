/*
 * Binds one whisper list item: a WhisperData supplies an image url, a formatted time, a reply
 * count and a like count to four child views, and a click on the root layout opens the whisper
 * through WhisperModule. Setters and change callbacks only OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits in one
 * step and touches only the views whose bits are set. Bit 0x1 stands for the whole whisper, 0x2
 * for temp, 0x4 for its zanNum property and 0x8 for a full invalidation that also installs the
 * click listener.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.whisper.BR;

public class ItemWhisperMidBindingImpl extends ItemWhisperMidBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so every
     * bound view comes out of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWhisperMidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from root: slot 0 is the root LinearLayout, 1 the
        // image, 2 the reply text, 3 the like text and 4 the location text, as the private
        // constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWhisperMidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 watches the whisper and slot 1 is
        // the one onFieldChange routes to onChangeTemp.
        super(bindingComponent, root, 2
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate views during mapBindings, so they are cleared once
        // each view is captured.
        this.mboundView0.setTag(null);
        this.whisperImg.setTag(null);
        this.whisperLike.setTag(null);
        this.whisperLocation.setTag(null);
        this.whisperReply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8 and schedules the first bind; 0x8 passes
        // both the 0xd and 0x9 masks, so that bind fills every view and attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which is enough because
                // every mask in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than whisper and temp, so callers can tell the variable is
        // not part of this layout.
        if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.whisper.data.WhisperData) variable);
        }
        else if (BR.temp == variableId) {
            setTemp((cn.peldarel.whisper.databinding.ItemWhisperMidBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.whisper.data.WhisperData Whisper) {
        // Registering in slot 0 makes property changes on the new whisper arrive in onFieldChange
        // and stops listening to the previous one.
        updateRegistration(0, Whisper);
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }
    @Override
    public void setTemp(@Nullable cn.peldarel.whisper.databinding.ItemWhisperMidBinding Temp) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mTemp.
        this.mTemp = Temp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWhisper((cn.peldarel.whisper.data.WhisperData) object, fieldId);
            case 1 :
                return onChangeTemp((cn.peldarel.whisper.databinding.ItemWhisperMidBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhisper(cn.peldarel.whisper.data.WhisperData Whisper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.zanNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids return false, meaning no rebind is needed.
        return false;
    }
    private boolean onChangeTemp(cn.peldarel.whisper.databinding.ItemWhisperMidBinding Temp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means changes arriving during
            // binding set fresh bits and get their own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String whisperTimeInt = null;
        java.lang.String whisperReplyNum = null;
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;
        java.lang.String whisperZanNumInteger = null;
        java.lang.String whisperPicUrl = null;

        // 0xd covers whisper, zanNum and full invalidation; the inner 0x9 narrows to the
        // whole-whisper and full cases for the values zanNum does not affect.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                int replyNum = 0;
                int timeInt = 0;
                // With a null whisper the counts and time stay 0 and the url stays null, so the
                // reply and like views show "0" and the time view shows the formatter's output for
                // 0.
                if (whisper != null) {
                    // read whisper.replyNum
                    replyNum = whisper.replyNum;
                    // read whisper.timeInt
                    timeInt = whisper.timeInt;
                    // read whisper.picUrl
                    whisperPicUrl = whisper.picUrl;
                }
                // read String.valueOf(whisper.replyNum)
                whisperReplyNum = java.lang.String.valueOf(replyNum);
                // read TimeFormatter.formatTimeWhisper(whisper.timeInt)
                whisperTimeInt = cn.peldarel.avalon.other.TimeFormatter.formatTimeWhisper(timeInt);
            }
            // read String.valueOf(whisper.zanNum)
            whisperZanNumInteger = java.lang.String.valueOf(whisper != null ? whisper.getZanNum() : 0);
        }
        if (((dirtyFlags & 0x8L) != 0)) {
            // Only a full invalidation reattaches the listener, since it does not depend on the
            // whisper.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            cn.peldarel.avalon.databinding.DataBindingImageUtil.bingImage(this.whisperImg, whisperPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whisperLocation, whisperTimeInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whisperReply, whisperReplyNum);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whisperLike, whisperZanNumInteger);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // whisper
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;
        // WhisperModule.get() != null
        boolean whisperModuleGetJavaLangObjectNull = false;

        cn.peldarel.avalon.modules.WhisperModule.get();
        whisperModuleGetJavaLangObjectNull = (cn.peldarel.avalon.modules.WhisperModule.get()) != (null);
        if (whisperModuleGetJavaLangObjectNull) {


            // Passes the whisper held at click time, which may be null; nothing happens when
            // WhisperModule.get() returns null.
            cn.peldarel.avalon.modules.WhisperModule.get().startWhisperInfo(getRoot().getContext(), whisper);
        }
    }

}
