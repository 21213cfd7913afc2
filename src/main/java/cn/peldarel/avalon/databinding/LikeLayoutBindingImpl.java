/*
 * Fills a like-reminder row from a RemindLike. setData stores the value, sets bit 0x1 and requests
 * a rebind. executeBindings later reads the user's portrait URL, the time string, the like content
 * and the content type, then updates all five child views. The content type decides where
 * likeContent goes: to an image view as a URL when it is RemindContentType.IMAGE, otherwise to a
 * text view as text. The other view of the pair is set to GONE and given null. The constructor
 * maps a six-slot array, clears each tag and calls invalidateAll so the first pass always runs.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the like_layout layout: who liked (portrait and line), when, and the liked whisper's text or picture.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class LikeLayoutBindingImpl extends LikeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = -1L;

    public LikeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each tagged view from the root (0) to the last text view (5); no
        // id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LikeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This forces the first pass, which with data still null hides the image view and shows
        // the text view with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but 0x2 alone passes the 0x3 mask, so nothing
                // is skipped.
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
        // Only the data variable is accepted; other ids return false, and a value that is not a
        // RemindLike throws ClassCastException at the cast.
        if (cn.peldarel.avalon.BR.data == variableId) {
            setData((cn.peldarel.avalon.data.RemindLike) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.RemindLike Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending full rebind, so invalidateAll then setData before the pass
            // leaves 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the clear share one lock, so a setData from another thread is either
            // bound in this pass or left set for the next.
            mDirtyFlags = 0;
        }
        // mData is read once into a local so every view in this pass comes from the same
        // RemindLike, even if setData replaces it meanwhile.
        cn.peldarel.avalon.data.RemindLike data = mData;
        cn.peldarel.avalon.data.User dataUser = null;
        cn.peldarel.avalon.data.UserBase dataUserUserBase = null;
        java.lang.String dataUserUserBasePortraitUrl = null;
        java.lang.String dataTimeStr = null;
        java.lang.String dataLikeContent = null;
        cn.peldarel.avalon.data.RemindContentType dataContentType = null;
        boolean dataContentTypeRemindContentTypeIMAGE = false;
        // The two visibility values are always opposite, so after any pass exactly one of the
        // image view and the content text view is VISIBLE.
        int dataContentTypeRemindContentTypeIMAGEViewVISIBLEViewGONE = 0;
        int dataContentTypeRemindContentTypeIMAGEViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Only the data-level getters are guarded here; user and userBase get their own
                // checks below, so a RemindLike with a null user still yields its time, content
                // and type.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.timeStr
                    dataTimeStr = data.getTimeStr();
                    // read data.likeContent
                    dataLikeContent = data.getLikeContent();
                    // read data.contentType
                    dataContentType = data.getContentType();
                }

                // A null user leaves userBase and the portrait URL null, and the portrait view
                // then receives null.
                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                }

                if (dataUserUserBase != null) {
                    // read data.user.userBase.portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.portraitUrl;
                }

                // read data.contentType == RemindContentType.IMAGE
                dataContentTypeRemindContentTypeIMAGE = (dataContentType) == (cn.peldarel.avalon.data.RemindContentType.IMAGE);

                // read data.contentType == RemindContentType.IMAGE ? View.VISIBLE : View.GONE
                dataContentTypeRemindContentTypeIMAGEViewVISIBLEViewGONE = ((dataContentTypeRemindContentTypeIMAGE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.contentType == RemindContentType.IMAGE ? View.GONE : View.VISIBLE
                dataContentTypeRemindContentTypeIMAGEViewGONEViewVISIBLE = ((dataContentTypeRemindContentTypeIMAGE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with contentType IMAGE and likeContent holding a URL, mboundView4 becomes
        // VISIBLE and loads that URL while mboundView5 becomes GONE with null text. Any other type
        // gives the reverse: mboundView4 GONE with a null URL and mboundView5 VISIBLE showing
        // likeContent. A null contentType compares unequal to IMAGE by reference, so it takes the
        // text branch.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataUserUserBasePortraitUrl);
            // remindContent receives the whole RemindLike, which may be null, rather than a field
            // read in this pass.
            DataBindingUserUtil.remindContent(this.mboundView2, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTimeStr);
            this.mboundView4.setVisibility(dataContentTypeRemindContentTypeIMAGEViewVISIBLEViewGONE);
            // The hidden view of the pair is still called, with null, on every pass, so both views
            // are updated whichever branch is taken.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView4, ((dataContentTypeRemindContentTypeIMAGE) ? (dataLikeContent) : (null)));
            this.mboundView5.setVisibility(dataContentTypeRemindContentTypeIMAGEViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ((dataContentTypeRemindContentTypeIMAGE) ? (null) : (dataLikeContent)));
        }
    }
}
