/*
 * Shows a background SVGA in a BBSVGAImageView inside a FrameLayout and hides it as GONE when the
 * URL is null or empty. setBgSvgaUrl sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reloads the URL and visibility for either bit but turns on autoPlay only on a
 * full-invalidation pass, which the constructor triggers once.
 */
package cn.peldarel.avalon.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.game.GameBindUtil;
import cn.peldarel.avalon.widget.BBSVGAImageView;
import cn.peldarel.avalon.widget.BBSVGAImageViewKt;

/**
 * 游戏房间背景 svga 版本
 */
@SuppressWarnings("unchecked")
public class ViewLiveRoomBgImageBindingImpl extends ViewLiveRoomBgImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through binding tags, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final BBSVGAImageView mboundView1;

    /**
     * Begins fully set. The constructor's invalidateAll narrows it to 0x2, and all access is under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * 构造器
     * @param bindingComponent
     * @param root
     */
    public ViewLiveRoomBgImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the FrameLayout root and 1 for the SVGA view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private ViewLiveRoomBgImageBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The local field count is 0 because a String offers no change callbacks, so nothing is
        // observed.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BBSVGAImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the 0x3 mask for the URL and the 0x2 mask for autoPlay, so a
                // full pass does everything.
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
        // Only variable id 11 is accepted, and any other id returns false.
        if (11 == variableId) {
            setBgSvgaUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgSvgaUrl(@Nullable String bgSvgaUrl) {
        this.mBgSvgaUrl = bgSvgaUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bgSvgaUrl = this.mBgSvgaUrl;
        int bgSvgaUrlIsEmpty2GONEViewVISIBLE = 0;
        boolean bgSvgaUrlIsEmpty = false;

        // Mask 0x3 matches either the setter bit or the full bit. For example, a null or "" URL
        // gives GONE and "x.svga" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(bgSvgaUrl)
                bgSvgaUrlIsEmpty = TextUtils.isEmpty(bgSvgaUrl);
                if((dirtyFlags & 0x3L) != 0) {
                    if(bgSvgaUrlIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read TextUtils.isEmpty(bgSvgaUrl) ? View.GONE : View.VISIBLE
                bgSvgaUrlIsEmpty2GONEViewVISIBLE = ((bgSvgaUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(bgSvgaUrlIsEmpty2GONEViewVISIBLE);
            // Visibility is set before the load, and the load still runs with an empty URL while
            // the view is GONE.
            GameBindUtil.loadSvga(this.mboundView1, bgSvgaUrl, null, null, false);
        }
        // autoPlay is applied only when 0x2 is set. After setBgSvgaUrl alone the flags are 0x1,
        // and 0x1 & 0x2 is 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            BBSVGAImageViewKt.autoPlay(this.mboundView1, true);
        }
    }
}
