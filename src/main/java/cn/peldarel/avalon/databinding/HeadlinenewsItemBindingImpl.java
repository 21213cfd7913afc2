/*
 * Fills one headline-news item from a HeadLineNewsItem. The user's portrait goes into one image
 * view, the yUser portrait into a second that is hidden when its URL is empty, and msg goes to a
 * text view through DataBindingUserUtil.headlinenews. The constructor maps six views and creates
 * one click listener. invalidateAll and setData set dirty bits, and executeBindings clears them
 * under the lock and writes the views. A click on the root does not read the item; it opens the
 * headline news URL from the app config held by SysInitManager in a full-screen web dialog.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class HeadlinenewsItemBindingImpl extends HeadlinenewsItemBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // arrow and users are found by resource id in slots 4 and 5; the root and the three
        // written views, slots 0 to 3, are found through binding tags.
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.users, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public HeadlinenewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeadlinenewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        // mCallback5 is created just above, with this binding as its Listener and source id 1. It
        // exists before invalidateAll, so the first pass can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets bit 0x2, and only that bit attaches the click listener.
                // setData alone never sets the listener, so the constructor's call is what
                // installs it.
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
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.HeadLineNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.HeadLineNewsItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataYUserPortraitUrl = null;
        java.lang.String dataUserPortraitUrl = null;
        cn.peldarel.avalon.data.HeadLineNewsItem data = mData;
        cn.peldarel.avalon.data.HeadLineNewMsg dataMsg = null;
        boolean dataYUserPortraitUrlJavaLangStringEmpty = false;
        cn.peldarel.avalon.data.UserBase dataUser = null;
        cn.peldarel.avalon.data.UserBase dataYUser = null;
        int dataYUserPortraitUrlJavaLangStringEmptyMboundView2AndroidVisibilityGoneMboundView2AndroidVisibilityVISIBLE = 0;

        // data, user and yUser are each checked for null, so a missing level leaves its URL null
        // instead of throwing. Example: a null yUser leaves its URL null, TextUtils.isEmpty
        // returns true and mboundView2 is set to GONE; any non-empty URL gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.msg
                    dataMsg = data.getMsg();
                    // read data.yUser
                    dataYUser = data.getYUser();
                }


                if (dataUser != null) {
                    // read data.user.portraitUrl
                    dataUserPortraitUrl = dataUser.portraitUrl;
                }
                if (dataYUser != null) {
                    // read data.yUser.portraitUrl
                    dataYUserPortraitUrl = dataYUser.portraitUrl;
                }


                // read TextUtils.isEmpty(data.yUser.portraitUrl)
                dataYUserPortraitUrlJavaLangStringEmpty = android.text.TextUtils.isEmpty(dataYUserPortraitUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataYUserPortraitUrlJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.yUser.portraitUrl) ? View.GONE : View.VISIBLE
                dataYUserPortraitUrlJavaLangStringEmptyMboundView2AndroidVisibilityGoneMboundView2AndroidVisibilityVISIBLE = ((dataYUserPortraitUrlJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on the invalidateAll bit only, so the listener is attached again after
        // invalidateAll but not after setData.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        // Visibility is set before loading, and loadImage is still called for mboundView2 when it
        // is hidden, with its null or empty URL.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataUserPortraitUrl);
            this.mboundView2.setVisibility(dataYUserPortraitUrlJavaLangStringEmptyMboundView2AndroidVisibilityGoneMboundView2AndroidVisibilityVISIBLE);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView2, dataYUserPortraitUrl);
            DataBindingUserUtil.headlinenews(this.mboundView3, dataMsg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.peldarel.avalon.sync.SysInitManager.getInst();
        if(cn.peldarel.avalon.sync.SysInitManager.getInst() != null ) {
            cn.peldarel.avalon.sync.SysInitManager.getInst().getSysInitData();
            if(cn.peldarel.avalon.sync.SysInitManager.getInst().getSysInitData() != null ) {
                cn.peldarel.avalon.data.AppConfig appConfig = cn.peldarel.avalon.sync.SysInitManager.getInst().getSysInitData().getAppConfig();
                if(appConfig != null ) {
                    java.lang.String headlineNewsH5Url = appConfig.getHeadlineNewsH5Url();
                    cn.peldarel.avalon.webview.WebviewUtil.jumpHttpUrlByFullscreenDialog(getRoot().getContext(), headlineNewsH5Url);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.yUser.portraitUrl) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.yUser.portraitUrl) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
