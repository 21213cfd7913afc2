/*
 * Binds a HeadLineNewsItem into the hightmoment_item views: two BBImageViews for the user and
 * yUser portraits, and a TextView for the message. setData stores the item and sets bit 0x1, while
 * invalidateAll sets bit 0x2; either bit makes executeBindings reread the item. In that pass it
 * walks data to user, msg and yUser with null checks, and derives the second portrait's visibility
 * from whether yUser's portraitUrl is empty. It then pushes the values through BBImageLoader and
 * DataBindingUserUtil.highmoment.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the hightmoment_item layout: the two users' portraits and the moment's text.
 * Dirty bits: 0x1 is data, 0x2 forces every binding.
 */
public class HightmomentItemBindingImpl extends HightmomentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id; mapBindings fills all four slots from the layout's bound
        // views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * -1 keeps the binding pending until the first executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public HightmomentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three bound children at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HightmomentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests mask 0x3, so it recomputes
                // everything, with mData possibly still null.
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
        // Only BR.data is accepted. The cast throws ClassCastException if an object of another
        // type is passed under that id.
        if (cn.peldarel.avalon.BR.data == variableId) {
            setData((cn.peldarel.avalon.data.HeadLineNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.HeadLineNewsItem Data) {
        // The field is written before the flag is set, so the pass that follows reads this item.
        this.mData = Data;
        synchronized(this) {
            // ORs rather than assigns, keeping bits already pending. For example, 0x2 from the
            // constructor becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that data changed.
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
            mDirtyFlags = 0;
        }
        // Read once, after the flags are taken, so the whole pass works on one item even if
        // setData runs meanwhile.
        cn.peldarel.avalon.data.HeadLineNewsItem data = mData;
        java.lang.String dataYUserPortraitUrl = null;
        java.lang.String dataUserPortraitUrl = null;
        cn.peldarel.avalon.data.HeadLineNewMsg dataMsg = null;
        boolean dataYUserPortraitUrlJavaLangStringEmpty = false;
        cn.peldarel.avalon.data.UserBase dataUser = null;
        cn.peldarel.avalon.data.UserBase dataYUser = null;
        int dataYUserPortraitUrlJavaLangStringEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers the data bit and the catch-all bit; either one rereads every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves user, msg and yUser null, and each later step still runs with
                // those nulls.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.msg
                    dataMsg = data.getMsg();
                    // read data.yUser
                    dataYUser = data.getYUser();
                }

                // A null user leaves its URL null, which is passed unchanged to loadImage below.
                if (dataUser != null) {
                    // read data.user.portraitUrl
                    dataUserPortraitUrl = dataUser.portraitUrl;
                }
                // Example: yUser null, or yUser with an empty portraitUrl, gives a null or empty
                // URL. TextUtils.isEmpty then returns true and the view becomes GONE.
                if (dataYUser != null) {
                    // read data.yUser.portraitUrl
                    dataYUserPortraitUrl = dataYUser.portraitUrl;
                }

                // read TextUtils.isEmpty(data.yUser.portraitUrl)
                dataYUserPortraitUrlJavaLangStringEmpty = android.text.TextUtils.isEmpty(dataYUserPortraitUrl);

                // read TextUtils.isEmpty(data.yUser.portraitUrl) ? View.GONE : View.VISIBLE
                dataYUserPortraitUrlJavaLangStringEmptyViewGONEViewVISIBLE = ((dataYUserPortraitUrlJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are touched only when the values were recomputed; with no dirty bit the screen
        // stays as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, dataUserPortraitUrl);
            // Visibility is set before the image load, and the URL is still passed when the view
            // is GONE.
            this.mboundView2.setVisibility(dataYUserPortraitUrlJavaLangStringEmptyViewGONEViewVISIBLE);
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView2, dataYUserPortraitUrl);
            // Receives null when the item or its msg is null.
            DataBindingUserUtil.highmoment(this.mboundView3, dataMsg);
        }
    }
}
