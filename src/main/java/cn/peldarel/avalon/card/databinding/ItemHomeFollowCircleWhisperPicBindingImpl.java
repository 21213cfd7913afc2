/*
 * Binds a CWhisper and a showRecTime flag onto the item_home_follow_circle_whisper_pic view tree
 * and its three included layouts. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into views. Bit 0x8 (data) or 0x10 (full refresh) updates every
 * data-driven view and forwards data to top and bottom, while 0x4 or 0x10 forwards showRecTime to
 * top. The constructor maps the views, registers the includes as child bindings and calls
 * invalidateAll, so the first pass binds everything.
 */
package cn.peldarel.avalon.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.avalon.card.BR;
import cn.peldarel.avalon.card.R;

public class ItemHomeFollowCircleWhisperPicBindingImpl extends ItemHomeFollowCircleWhisperPicBinding  {

    /**
     * Tells mapBindings where the included layouts sit inside the 7 slots it fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes hang off slot 0, the root; slots 4, 5 and 6 receive the top, picture list and
        // bottom includes, which matches the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"include_item_circle_top", "include_cw_pic_list", "include_item_circle_bottom"},
            new int[] {4, 5, 6},
            new int[] {R.layout.include_item_circle_top,
                R.layout.include_cw_pic_list,
                R.layout.include_item_circle_bottom});
        // No views are mapped by id; every bound view is reached through the slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included picture list; it has no public field, and this class feeds it
     * data.picUrl.
     */
    @Nullable
    private final cn.peldarel.avalon.card.databinding.IncludeCwPicListBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    /**
     * mapBindings walks root and fills a 7-slot array, which the private constructor unpacks by
     * index.
     */
    public ItemHomeFollowCircleWhisperPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeFollowCircleWhisperPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two cases in onFieldChange: 0 is bottom and 1 is top.
        super(bindingComponent, root, 2
            , (cn.peldarel.avalon.card.databinding.IncludeItemCircleBottomBinding) bindings[6]
            , (cn.peldarel.avalon.card.widget.ExpandTextView) bindings[3]
            , (cn.peldarel.avalon.card.databinding.IncludeItemCircleTopBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag that mapBindings matched; the same is done for each directly bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.peldarel.avalon.card.databinding.IncludeCwPicListBinding) bindings[5];
        // Registers the include as a child binding, as is done for top and bottom below. All three
        // are then invalidated, flushed and given the lifecycle owner by the overrides in this
        // class.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.expandableText.setTag(null);
        setContainedBinding(this.bottom);
        setContainedBinding(this.top);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass finds all views
        // and includes in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any older bits. 0x10 is part of both the 0x18
                // and 0x14 masks, so the next pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, because their own flags decide what they rebind.
        top.invalidateAll();
        mboundView01.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    /**
     * True while this object or any of the three includes still has bits waiting for a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter; any other id is left unhandled and gives
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showRecTime == variableId) {
            // The cast unboxes the value, so passing null for showRecTime throws
            // NullPointerException.
            setShowRecTime((boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.peldarel.avalon.card.data.CWhisper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 only. The next pass re-runs top.setShowRecTime and leaves the data-driven views
     * as they are.
     */
    public void setShowRecTime(boolean ShowRecTime) {
        this.mShowRecTime = ShowRecTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showRecTime);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, so the next pass re-reads every field of the given CWhisper, even if only one
     * of them differs.
     */
    public void setData(@Nullable cn.peldarel.avalon.card.data.CWhisper Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding so they share this item's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is bottom and 1 is top; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((cn.peldarel.avalon.card.databinding.IncludeItemCircleBottomBinding) object, fieldId);
            case 1 :
                return onChangeTop((cn.peldarel.avalon.card.databinding.IncludeItemCircleTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(cn.peldarel.avalon.card.databinding.IncludeItemCircleBottomBinding Bottom, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property change of the
        // include returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTop(cn.peldarel.avalon.card.databinding.IncludeItemCircleTopBinding Top, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views, and every view write is gated by a mask over the bits
     * taken at the start.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs while views are being
        // written then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showRecTime = mShowRecTime;
        int javaLangStringDataTextIsEmpty0 = 0;
        int selfPubExpandableTextAndroidVisibilityVISIBLEInt8Int0 = 0;
        java.util.List<cn.peldarel.avalon.card.data.Pic> pic = null;
        java.lang.String javaLangStringDataText = null;
        boolean dataCollapsed = false;
        boolean javaLangStringDataTextIsEmpty = false;
        // The variables are read once into locals, and the pass works from these values
        // throughout.
        cn.peldarel.avalon.card.data.CWhisper data = mData;
        int dataSelfPub = 0;

        // Either 0x8 (data changed) or 0x10 (full refresh) recomputes everything derived from
        // data.
        if ((dirtyFlags & 0x18L) != 0) {



                // When data is null every value keeps its default: collapsed false, selfPub 0,
                // text null and pic null. This hides mboundView1, mboundView2 and expandableText.
                if (data != null) {
                    // read data.collapsed
                    dataCollapsed = data.getCollapsed();
                    // read data.selfPub
                    dataSelfPub = data.getSelfPub();
                    // read data.text
                    javaLangStringDataText = data.getText();
                    // read data.picUrl
                    pic = data.getPicUrl();
                }


                // read data.selfPub == 1
                boolean dataSelfPub1 = (dataSelfPub) == (1);
                // read TextUtils.isEmpty(data.text)
                javaLangStringDataTextIsEmpty = android.text.TextUtils.isEmpty(javaLangStringDataText);
            if((dirtyFlags & 0x18L) != 0) {
                if(dataSelfPub1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(javaLangStringDataTextIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read data.selfPub == 1 ? View.VISIBLE : View.GONE
                selfPubExpandableTextAndroidVisibilityVISIBLEInt8Int0 = ((dataSelfPub1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(data.text) ? View.GONE : View.VISIBLE
                javaLangStringDataTextIsEmpty0 = ((javaLangStringDataTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: selfPub 1 with empty text makes mboundView1 and mboundView2 VISIBLE and
        // expandableText GONE. selfPub 2 with text "hi" gives the reverse.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bottom.setData(data);
            this.expandableText.setCollapsed(dataCollapsed);
            cn.peldarel.avalon.card.CardBindingUtil.circleInfo(this.expandableText, data, true);
            this.mboundView01.setData(pic);
            this.mboundView1.setVisibility(selfPubExpandableTextAndroidVisibilityVISIBLEInt8Int0);
            this.mboundView2.setVisibility(selfPubExpandableTextAndroidVisibilityVISIBLEInt8Int0);
            this.expandableText.setVisibility(javaLangStringDataTextIsEmpty0);
            this.top.setData(data);
        }
        // After setShowRecTime alone the bits are 0x4, so 0x4 & 0x18 is 0 and only this branch
        // runs.
        if ((dirtyFlags & 0x14L) != 0) {

            this.top.setShowRecTime(showRecTime);
        }
        // Flushes the includes now, so values just handed to top, the picture list and bottom
        // reach their views in this same pass.
        executeBindingsOn(top);
        executeBindingsOn(mboundView01);
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): top
        flag 2 (0x4L): showRecTime
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.selfPub == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.selfPub == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): TextUtils.isEmpty(data.text) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(data.text) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
