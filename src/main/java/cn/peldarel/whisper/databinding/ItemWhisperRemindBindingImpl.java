/*
 * Binds one reminder list item from a RemindData: a picture, a title, a formatted time, and either
 * a row shown when remindType is 1 or a row with total and extra counts for any other type.
 * Clicking the inner layout opens the related whisper through WhisperModule. There are no
 * observable slots, so only setRemind (bit 0x1) or invalidateAll (bit 0x2) mark work, and in-place
 * edits to the RemindData are not picked up until setRemind is called again. executeBindings
 * computes all values from one snapshot of mRemind and applies them in one pass.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;

public class ItemWhisperRemindBindingImpl extends ItemWhisperRemindBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown only when remindType is 1; mboundView6 gets zanAlias.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shown for every other remindType; mboundView8 gets totalNum and mboundView9 the extra count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWhisperRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots map the root FrameLayout at 0 through the last TextView at 9, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWhisperRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered for change observation, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
        // Sets only 0x2 before the first bind; since 0x3 includes 0x2, that bind installs the
        // click listener and fills every view even when no remind has been set.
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
        if (BR.remind == variableId) {
            setRemind((cn.peldarel.whisper.data.RemindData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemind(@Nullable cn.peldarel.whisper.data.RemindData Remind) {
        this.mRemind = Remind;
        synchronized(this) {
            // No updateRegistration precedes this, matching the zero local field count; the bit
            // alone drives the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remind);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Reading mRemind once keeps all values from the same object even if setRemind runs during
        // binding.
        cn.peldarel.whisper.data.RemindData remind = mRemind;
        java.lang.String remindZanAlias = null;
        java.lang.String remindRemindPic = null;
        java.lang.String remindTitle = null;
        java.lang.String remindTimeStringValueOfFormatTimeWhisperRemindTimeInt = null;
        java.lang.String stringValueOfRemindTotalNum = null;
        java.lang.String mboundView9AndroidStringPlusStringValueOfRemindInterNum = null;
        int remindRemindTypeLong1ViewVISIBLEViewGONE = 0;
        int remindRemindTypeNotLong1ViewVISIBLEViewGONE = 0;
        int remindInterNumInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                int remindTimeInt = 0;
                long remindRemindType = 0;
                int remindTotalNum = 0;
                int remindInterNum = 0;

                // A null remind leaves counts and remindType at 0 and strings null; 0 is not 1, so
                // mboundView7 shows and mboundView5 hides, and mboundView9 hides because 0 is not
                // above 0.
                if (remind != null) {
                    // read remind.zanAlias
                    remindZanAlias = remind.zanAlias;
                    // read remind.timeInt
                    remindTimeInt = remind.timeInt;
                    // read remind.remindType
                    remindRemindType = remind.remindType;
                    // read remind.totalNum
                    remindTotalNum = remind.totalNum;
                    // read remind.interNum
                    remindInterNum = remind.interNum;
                    // read remind.remindPic
                    remindRemindPic = remind.remindPic;
                    // read remind.title
                    remindTitle = remind.title;
                }


                // read TimeFormatter.formatTimeWhisper(remind.timeInt)
                remindTimeStringValueOfFormatTimeWhisperRemindTimeInt = cn.peldarel.avalon.other.TimeFormatter.formatTimeWhisper(remindTimeInt);
                // read remind.remindType != 1
                boolean remindRemindTypeNotLong1 = (remindRemindType) != (1L);
                // read remind.remindType == 1
                boolean remindRemindTypeLong1 = (remindRemindType) == (1L);
                // read String.valueOf(remind.totalNum)
                stringValueOfRemindTotalNum = java.lang.String.valueOf(remindTotalNum);
                // read String.valueOf(remind.interNum)
                java.lang.String stringValueOfRemindInterNum = java.lang.String.valueOf(remindInterNum);
                // read remind.interNum > 0
                boolean remindInterNumInt0 = (remindInterNum) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(remindRemindTypeNotLong1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(remindRemindTypeLong1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(remindInterNumInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read remind.remindType != 1 ? View.VISIBLE : View.GONE
                remindRemindTypeNotLong1ViewVISIBLEViewGONE = remindRemindTypeNotLong1 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read remind.remindType == 1 ? View.VISIBLE : View.GONE
                remindRemindTypeLong1ViewVISIBLEViewGONE = remindRemindTypeLong1 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read @string/plus + String.valueOf(remind.interNum)
                mboundView9AndroidStringPlusStringValueOfRemindInterNum = mboundView9.getResources().getString(R.string.plus) + stringValueOfRemindInterNum;
                // read remind.interNum > 0 ? View.VISIBLE : View.GONE
                remindInterNumInt0ViewVISIBLEViewGONE = remindInterNumInt0 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The listener goes on the inner LinearLayout rather than the root FrameLayout, and only
        // on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // Worked case: remindType 1 with interNum 3 gives mboundView5 VISIBLE, mboundView7 GONE,
        // and mboundView9 VISIBLE showing the plus string resource followed by "3"; remindType 2
        // with interNum 0 swaps the rows and hides mboundView9. remindType is compared as a long,
        // so only exactly 1 selects the first row.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.avalon.databinding.DataBindingImageUtil.bingImage(this.mboundView2, remindRemindPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, remindTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, remindTimeStringValueOfFormatTimeWhisperRemindTimeInt);
            this.mboundView5.setVisibility(remindRemindTypeLong1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, remindZanAlias);
            this.mboundView7.setVisibility(remindRemindTypeNotLong1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfRemindTotalNum);
            // The text is set even when the view is about to be hidden, so it is current if a
            // later bind makes it visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringPlusStringValueOfRemindInterNum);
            this.mboundView9.setVisibility(remindInterNumInt0ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // remind
        cn.peldarel.whisper.data.RemindData remind = mRemind;
        // WhisperModule.get() != null
        boolean whisperModuleGetJavaLangObjectNull = false;

        cn.peldarel.avalon.modules.WhisperModule.get();
        whisperModuleGetJavaLangObjectNull = (cn.peldarel.avalon.modules.WhisperModule.get()) != (null);
        if (whisperModuleGetJavaLangObjectNull) {


            // Uses the remind captured at click time, possibly null, and calls
            // startWhisperInfowithRemind rather than the whisper item's startWhisperInfo.
            cn.peldarel.avalon.modules.WhisperModule.get().startWhisperInfowithRemind(getRoot().getContext(), remind);
        }
    }

}
