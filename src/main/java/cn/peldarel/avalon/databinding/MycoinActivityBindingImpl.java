/*
 * Binds a MallData to the coin screen layout. setData stores the value, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, then recomputes whenever either bit is set (mask 0x3). That pass derives the
 * banner's visibility from the size of the ad list and hands the list to the banner. The title bar
 * and list are only located by id and never bound here.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class MycoinActivityBindingImpl extends MycoinActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the title bar lands in slot 2 and the list
        // in slot 3, beside the root in 0 and the banner in 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MycoinActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots, indices 0 to 3, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MycoinActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.avalon.main.widget.AdBannerView) bindings[1]
            , (cn.peldarel.avalon.chat.oldwidget.BBListView) bindings[3]
            , (cn.peldarel.widget.TitleBar) bindings[2]
            );
        // Clears the tag that marked this view for binding lookup once mapBindings has found it.
        this.bannerLayout.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets a dirty bit so the first executeBindings pass runs even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 alone passes the same 0x3 test
                // in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.MallData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.MallData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that bindable property 23 changed before the rebind is
        // scheduled.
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
        // Snapshotting and zeroing under the lock means a setData racing with this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.avalon.data.AdData> dataAdList = null;
        cn.peldarel.avalon.data.MallData data = mData;
        int dataAdListSize = 0;
        boolean isShowBanner = false;
        int bannerLayoutVisibleGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data#adList
                    dataAdList = data.getAdList();
                }


                // read data#adList.size()
                dataAdListSize = ViewDataBinding.safeUnbox(dataAdList != null ? dataAdList.size() : null);


                // read data#adList.size() > 0
                isShowBanner = (dataAdListSize) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowBanner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data#adList.size() > 0 ? 0 : 8
                bannerLayoutVisibleGone = ((isShowBanner) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bannerLayout.setVisibility(bannerLayoutVisibleGone);
            // Receives the same list the visibility came from, even when it is null or empty.
            cn.peldarel.avalon.main.widget.AdBannerViewKt.bindData(this.bannerLayout, dataAdList, true, 2500);
        }
    }
}
