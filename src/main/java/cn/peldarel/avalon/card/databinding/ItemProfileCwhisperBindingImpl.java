/*
 * Binds a CWhisper and a CWhisperViewHomeFollowModel onto the item_profile_cwhisper view tree and
 * its three included layouts. Setters OR a bit into mDirtyFlags under the object lock and request
 * a rebind, and executeBindings takes and clears those bits to decide which views to write. Data
 * (bit 0x8) drives the text, visibility, picture list and both includes. ViewModel (bit 0x4) is
 * forwarded only to bottom. Top's showRecTime is fixed to false and is written only on a full
 * refresh (bit 0x10). The constructor maps the views, registers the includes and calls
 * invalidateAll, so the first pass writes everything.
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

public class ItemProfileCwhisperBindingImpl extends ItemProfileCwhisperBinding  {

    /**
     * Tells mapBindings where the included layouts sit inside the 7 slots it fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes hang off slot 0, the root; slots 4, 5 and 6 get the top, picture list and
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
     * Binding of the included picture list, fed with data.picUrl and reachable only inside this
     * class.
     */
    @Nullable
    private final cn.peldarel.avalon.card.databinding.IncludeCwPicListBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemProfileCwhisperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from root, and the private constructor unpacks it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProfileCwhisperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches onFieldChange: slot 0 watches bottom and slot 1 watches top.
        super(bindingComponent, root, 2
            , (cn.peldarel.avalon.card.databinding.IncludeItemCircleBottomBinding) bindings[6]
            , (cn.peldarel.avalon.card.widget.ExpandTextView) bindings[3]
            , (cn.peldarel.avalon.card.databinding.IncludeItemCircleTopBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag that mapBindings matched; each directly bound view below gets the same
        // reset.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.peldarel.avalon.card.databinding.IncludeCwPicListBinding) bindings[5];
        // Makes the picture list a child binding; top and bottom are registered the same way
        // below.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.expandableText.setTag(null);
        setContainedBinding(this.bottom);
        setContainedBinding(this.top);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Comes after every field is set, so the first pass sees all views and includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any older bits with 0x10, which falls inside the 0x18, 0x14 and 0x10
                // masks, so the next pass writes every view.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the includes as well, since their own flags control their rebinding.
        top.invalidateAll();
        mboundView01.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A plain reference cast, so null is accepted and is later forwarded to bottom as
            // null.
            setViewModel((cn.peldarel.avalon.card.list.CWhisperViewHomeFollowModel) variable);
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
     * Sets bit 0x4, so the next pass re-runs only bottom.setViewModel.
     */
    public void setViewModel(@Nullable cn.peldarel.avalon.card.list.CWhisperViewHomeFollowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, so the next pass rereads every CWhisper field and rewrites all data-driven
     * views.
     */
    public void setData(@Nullable cn.peldarel.avalon.card.data.CWhisper Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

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
        // Only BR._all sets bit 0x1; single-property changes of the include return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running during the pass sets a
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals and used for the whole pass.
        cn.peldarel.avalon.card.list.CWhisperViewHomeFollowModel viewModel = mViewModel;
        int javaLangStringDataTextIsEmpty0 = 0;
        int selfPubExpandableTextAndroidVisibilityVISIBLEInt8Int0 = 0;
        java.util.List<cn.peldarel.avalon.card.data.Pic> pic = null;
        java.lang.String javaLangStringDataText = null;
        boolean dataCollapsed = false;
        boolean javaLangStringDataTextIsEmpty = false;
        cn.peldarel.avalon.card.data.CWhisper data = mData;
        int dataSelfPub = 0;

        // Either 0x8 (data changed) or 0x10 (full refresh) recomputes the values derived from
        // data.
        if ((dirtyFlags & 0x18L) != 0) {



                // With data null the defaults stand: selfPub 0 and null text hide mboundView1,
                // mboundView2 and expandableText, and the picture list gets null.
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

        // Example: selfPub 1 with text "a" makes all three views VISIBLE; selfPub 0 with null text
        // makes all three GONE.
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
        // Example: after setViewModel alone the bits are 0x4, so 0x4 & 0x18 is 0 and only this
        // branch runs.
        if ((dirtyFlags & 0x14L) != 0) {

            this.bottom.setViewModel(viewModel);
        }
        // Only invalidateAll sets 0x10, so top.setShowRecTime(false) runs on the first pass and
        // after each full invalidation, never for a plain data or viewModel change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.top.setShowRecTime(false);
        }
        // Flushes the includes at once so the values just handed to them appear in this pass.
        executeBindingsOn(top);
        executeBindingsOn(mboundView01);
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): top
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.selfPub == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.selfPub == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): TextUtils.isEmpty(data.text) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(data.text) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
