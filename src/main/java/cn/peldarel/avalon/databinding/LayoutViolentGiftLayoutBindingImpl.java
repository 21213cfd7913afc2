/*
 * Fills the violent-gift layout from one WheelInfo. setInfo sets bit 0x1 and requests a rebind.
 * executeBindings then turns the info into a root visibility, a gift name and picture looked up
 * through GiftManager, and a formatted multiple text. The root layout and a private name text view
 * are located by tag and kept here, while bg, icon and num live in the superclass. invalidateAll,
 * called at the end of construction, sets bit 0x2 so the first pass runs even before setInfo.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

@SuppressWarnings("unchecked")
public class LayoutViolentGiftLayoutBindingImpl extends LayoutViolentGiftLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bg carries an id but no expression, so this table places it at slot 4; slots 0 to 3 are
        // found by their binding tags.
        sViewsWithIds.put(R.id.bg, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Text view from slot 1 that shows the gift name; the superclass has no public field for it.
     */
    @NonNull
    private final android.widget.TextView nameText;

    public LayoutViolentGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutViolentGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root, 1 nameText, 2 icon, 3 num, 4 bg; the 5 passed to mapBindings above
        // is the array size.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the tag-located views so no marker stays on them.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.num.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so it forces a full
                // pass; it replaces any pending bits rather than adding to them.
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
        if (41 == variableId) {
            setInfo((cn.peldarel.avalon.card.data.WheelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable cn.peldarel.avalon.card.data.WheelInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 41 is the same id that setVariable routes to setInfo.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setInfo during this pass sets its bit
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.card.data.WheelInfo info = mInfo;
        android.content.res.Resources numResources = null;
        java.lang.String numViolenceMultiple = null;
        int infoViolenceGiftId = 0;
        int infoViolenceGiftIdInt0ViewVISIBLEViewGONE = 0;
        java.lang.String numResourcesGetString0VioletTimesInfoViolenceMultiple = null;
        boolean infoViolenceGiftIdInt0 = false;
        cn.peldarel.avalon.data.GiftItemData manager = null;
        java.lang.String managerName = null;
        java.lang.String managerPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With info null, violenceGiftId stays 0 and the multiple stays null, so the root
                // ends up GONE; the gift lookup and the string formatting still run with these
                // values.
                if (info != null) {
                    // read info.violenceMultiple
                    numViolenceMultiple = info.getViolenceMultiple();
                    // read info.violenceGiftId
                    infoViolenceGiftId = info.getViolenceGiftId();
                }


                // read num.getResources()
                numResources = num.getResources();
            // read info.violenceGiftId > 0
            infoViolenceGiftIdInt0 = (infoViolenceGiftId) > (0);
                // Looks the gift up by id on every pass; a null result leaves the name and the
                // picture url null, and those nulls are handed to setText and loadImage as they
                // are.
                manager = cn.peldarel.avalon.gift.GiftManager.getInstance().getGiftItemById(infoViolenceGiftId);
                // Formats R.string.violent_times with the multiple string as its only argument; a
                // null multiple is passed through as null.
                numResourcesGetString0VioletTimesInfoViolenceMultiple = numResources.getString(R.string.violent_times, numViolenceMultiple);
            if((dirtyFlags & 0x3L) != 0) {
                // The whole item shows only for a positive gift id: id 7 gives VISIBLE, while 0 or
                // a negative id gives GONE on the root layout.
                if(infoViolenceGiftIdInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read info.violenceGiftId > 0 ? View.VISIBLE : View.GONE
            infoViolenceGiftIdInt0ViewVISIBLEViewGONE = ((infoViolenceGiftIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if(manager != null) {
                    // read manager.name
                    managerName = manager.getName();
                    // read manager.picUrl
                    managerPicUrl = manager.getPicUrl();
                }
        }
        // All four updates share one block because they all depend on the single info input.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.icon, managerPicUrl);
            this.rootLayout.setVisibility(infoViolenceGiftIdInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, managerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, numResourcesGetString0VioletTimesInfoViolenceMultiple);
        }
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
