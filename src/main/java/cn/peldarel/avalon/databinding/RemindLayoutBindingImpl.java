/*
 * Binds a RemindReply to a row layout: setData stores the reply and sets a dirty bit, and
 * executeBindings later copies the reply's time, content, content type and reply user's portrait
 * into the views. Three dirty bits drive the work: 0x1 when the observed reply user changes, 0x2
 * when setData is called, and 0x4 from invalidateAll. The text, visibility and content-image
 * updates run only for 0x2 or 0x4, while the portrait reloads for any of the three. The
 * constructor places the inflated views into slots and then calls invalidateAll, so the first pass
 * fills every view.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class RemindLayoutBindingImpl extends RemindLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings puts them in the given slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.content goes to slot 6, after the root in slot 0 and the five bound views in slots
        // 1 to 5.
        sViewsWithIds.put(R.id.content, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RemindLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots mapBindings fills: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemindLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the reply user that
        // executeBindings registers. The casts hand bindings[6] as content, bindings[4] as image
        // and bindings[5] as link, in the order the parent constructor declares them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.widget.BBImageView) bindings[4]
            , (cn.peldarel.widget.BBImageView) bindings[5]
            );
        // These tags were only needed so mapBindings could place each view in its slot, and they
        // are cleared here.
        this.image.setTag(null);
        this.link.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full dirty bit so the first executeBindings pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.RemindReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null reply is accepted; the rebind it requests hides the image, link and text views and
     * passes null to the loaders and text setters.
     */
    public void setData(@Nullable cn.peldarel.avalon.data.RemindReply Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataReplyUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and returning true tells the base class to rebind. With only
     * 0x1 set, executeBindings reloads the portrait and leaves the texts and visibilities as they
     * were.
     */
    private boolean onChangeDataReplyUser(cn.peldarel.avalon.data.User DataReplyUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so every view in this pass is filled from the same reply.
        cn.peldarel.avalon.data.RemindReply data = mData;
        java.lang.String dataShowTime = null;
        java.lang.String dataReplyUserUserBasePortraitUrl = null;
        cn.peldarel.avalon.data.UserBase dataReplyUserUserBase = null;
        cn.peldarel.avalon.data.User dataReplyUser = null;
        cn.peldarel.avalon.data.RemindContentType dataContentType = null;
        boolean dataContentTypeIMAGE = false;
        java.lang.String dataReplyContent = null;
        int imageVisibility = 0;
        int linkVisibility = 0;
        int textVisibility = 0;
        boolean dataContentTypeTEXT = false;
        boolean dataContentTypeLINK = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    // With a null reply every value stays null, so the three type checks below are
                    // all false and each content view gets visibility 8 (View.GONE). For
                    // contentType IMAGE only imageVisibility becomes 0 (View.VISIBLE); LINK and
                    // TEXT likewise show only their own view.
                    if (data != null) {
                        // read data.replyContent
                        dataReplyContent = data.getReplyContent();
                        // read data.contentType
                        dataContentType = data.getContentType();
                        // read data.showTime
                        dataShowTime = data.getShowTime();
                    }

                    // read data.contentType == RemindContentType.IMAGE
                    dataContentTypeIMAGE = (dataContentType) == (cn.peldarel.avalon.data.RemindContentType.IMAGE);
                    // read data.contentType == RemindContentType.LINK
                    dataContentTypeLINK = (dataContentType) == (cn.peldarel.avalon.data.RemindContentType.LINK);
                    // read data.contentType == RemindContentType.TEXT
                    dataContentTypeTEXT = (dataContentType) == (cn.peldarel.avalon.data.RemindContentType.TEXT);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataContentTypeIMAGE) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataContentTypeLINK) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataContentTypeTEXT) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read data.contentType == RemindContentType.IMAGE ? 0 : 8
                    imageVisibility = ((dataContentTypeIMAGE) ? (0) : (8));
                    // read data.contentType == RemindContentType.LINK ? 0 : 8
                    linkVisibility = ((dataContentTypeLINK) ? (0) : (8));
                    // read data.contentType == RemindContentType.TEXT ? 0 : 8
                    textVisibility = ((dataContentTypeTEXT) ? (0) : (8));
                }


                // The reply user is read on every pass that has any bit set, including a 0x1-only
                // pass, because the portrait depends on it.
                if (data != null) {
                    // read data.replyUser
                    dataReplyUser = data.getReplyUser();
                }
                // Registers the current user in local slot 0 so that its changes reach
                // onFieldChange. Running this on each pass keeps the observed object in step with
                // the reply's current user.
                updateRegistration(0, dataReplyUser);


                // read data.replyUser.userBase
                dataReplyUserUserBase = (dataReplyUser) == null ? null : (dataReplyUser.getUserBase());


                // A null user or null userBase leaves the URL null, and that null is passed on to
                // loadImage.
                if (dataReplyUserUserBase != null) {
                    // read data.replyUser.userBase.portraitUrl
                    dataReplyUserUserBasePortraitUrl = dataReplyUserUserBase.portraitUrl;
                }
        }
        // The same replyContent string goes to image as its image source and to mboundView3 as
        // text; the visibilities computed above decide which of them is shown.
        if ((dirtyFlags & 0x6L) != 0) {

            this.image.setVisibility(imageVisibility);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.image, dataReplyContent);
            this.link.setVisibility(linkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataReplyContent);
            this.mboundView3.setVisibility(textVisibility);
        }
        // The portrait reloads for any bit, so a change to the user alone still refreshes it.
        if ((dirtyFlags & 0x7L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataReplyUserUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
