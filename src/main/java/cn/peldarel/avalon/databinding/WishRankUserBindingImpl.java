/*
 * Shows one ranked user: a portrait loaded into an image view, a default background behind it, and
 * a label whose visibility depends on the portrait and the VIP flag. setData stores the
 * WishWeekUser, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then snapshots and clears the flags under the object lock, derives the
 * background, URL and visibility, and writes them to the views.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.data.WishWeekUser;
import cn.peldarel.imageloader.BBImageLoader;

public class WishRankUserBindingImpl extends WishRankUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views picked by id, so all three
        // views come from positional slots 0 to 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WishRankUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array for the root, the image view and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WishRankUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes every 0x3 test in executeBindings, so the next pass rewrites
                // all three views from whatever data is stored.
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
            setData((cn.peldarel.avalon.data.WishWeekUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.WishWeekUser Data) {
        this.mData = Data;
        // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
        // flags; property 23 is then announced to observers and a rebind is requested.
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
            // Copying and zeroing the flags in one locked step means a setData that arrives during
            // this pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishWeekUser data = mData;
        UserBase user = null;
        int dataStatus = 0;
        Drawable mboundView1Androidx = null;
        int mboundView2AndroidxVisibilityVip = 0;
        boolean dataStatusEq1 = false;
        String userPortraitUrl = null;
        boolean isEmptyUserPortraitUrl = false;
        boolean isEmptyAndStatusEq1 = false;
        boolean notDataIsVip = false;
        boolean hideVipLabel = true;

        // With null data, user stays null, status stays 0 and the URL stays null, which
        // TextUtils.isEmpty treats as empty; the label is then hidden and the default background
        // is applied.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data
                if (data != null) {
                    // read data.user
                    user = data.getUser();
                    // read data.status
                    dataStatus = data.getStatus();
                }
                if (user != null) {
                    // read data.user.portraitUrl
                    userPortraitUrl = user.portraitUrl;
                }

                // read data.status == 1
                dataStatusEq1 = (dataStatus) == (1);
                // read TextUtils.isEmpty(data.user.portraitUrl)
                isEmptyUserPortraitUrl = TextUtils.isEmpty(userPortraitUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyUserPortraitUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        // Bit 0x4 marks a non-empty portrait and gates the VIP read below.
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: an empty portrait with status 1 leaves the background null, while an
                // empty portrait with status 0, or any non-empty portrait, gets the default
                // drawable.
                isEmptyAndStatusEq1 = isEmptyUserPortraitUrl & dataStatusEq1;
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyAndStatusEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the default background is left out only when the portrait is empty and status is 1
                if (!isEmptyAndStatusEq1) {
                    mboundView1Androidx = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_xyrw_default);
                }
        }
        // Null data counts as not VIP, giving true here.
        if ((dirtyFlags & 0x4L) != 0) {
                // read !data.isVip
                notDataIsVip = !((data != null) ? data.isVip() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (!isEmptyUserPortraitUrl) {
                    // The label is visible only when the portrait URL is non-empty and isVip() is
                    // true; an empty portrait keeps the initial true and hides it.
                    hideVipLabel = notDataIsVip;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hideVipLabel) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // GONE removes the label from layout rather than only hiding it.
                mboundView2AndroidxVisibilityVip = ((hideVipLabel) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background is set first, then the portrait URL, possibly null, is handed to the
            // image loader for the same view.
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Androidx);
            BBImageLoader.loadImage(this.mboundView1, userPortraitUrl);
            this.mboundView2.setVisibility(mboundView2AndroidxVisibilityVip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
