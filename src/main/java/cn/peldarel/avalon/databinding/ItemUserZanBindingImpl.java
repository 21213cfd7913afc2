/*
 * Concrete binding for item_user_zan: it loads the WhisperData's picture URL into a BBImageView
 * and opens whisper details when that image is clicked. setWhisper or a change on the observed
 * WhisperData sets dirty bits and requests a rebind; executeBindings reads and clears the bits
 * under the lock, then reloads the image and, on a full invalidate, attaches the click listener.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.modules.WhisperModule;

public class ItemUserZanBindingImpl extends ItemUserZanBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 the WhisperData changed or was replaced, 0x2 full invalidate. All ones at first
     * keeps the binding pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemUserZanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUserZanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (31 == variableId) {
            setWhisper((cn.peldarel.whisper.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisper(@Nullable cn.peldarel.whisper.data.WhisperData Whisper) {
        // Moves the observer in slot 0 to the new WhisperData so its property changes reach
        // onChangeWhisper; a null argument just drops the old one.
        updateRegistration(0, Whisper);
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWhisper((cn.peldarel.whisper.data.WhisperData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhisper(cn.peldarel.whisper.data.WhisperData Whisper, int fieldId) {
        // Only fieldId 0, data binding's id for a change to all properties, sets bit 0x1.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whisperPicUrl = null;
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;

        // 0x3 covers both bits, so the URL is read after a whisper change or a full invalidate,
        // and a null whisper leaves it null. Example: flags 0x1 from setWhisper reload the image
        // but skip the listener step below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (whisper != null) {
                    // read whisper.picUrl
                    whisperPicUrl = whisper.picUrl;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidate.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null whisper still calls the loader, with a null URL.
            cn.peldarel.avalon.databinding.DataBindingImageUtil.bingImage(this.mboundView1, whisperPicUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // whisper
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;

        WhisperModule.get();
        // whisper was read from mWhisper at click time and is passed on even when null; the call
        // runs only when WhisperModule.get() returns non-null, using the root view's context.
        if (WhisperModule.get() != null) {
            WhisperModule.get().startWhisperInfo(getRoot().getContext(), whisper);
        }
    }
}
