/*
 * Fills the smelt info dialog from three variables and hands binding work on to the included
 * more-view layout. setData and setBtnSmeltEnabled set bits in mDirtyFlags and request a rebind.
 * executeBindings swaps the bits out under the lock and then acts in order: it sets btnSmelt's
 * background when btnSmeltEnabled or the invalidate-all bit is set, sets the two tip texts when
 * data or that bit is set, and finally runs the child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on moreView, so the two bindings stay in
 * step.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.SmeltInfo;
import cn.peldarel.avalon.data.SmeltItem;

public class SmeltInfoDialogBindingImpl extends SmeltInfoDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots cover the root, the tagged views and the id-only views; slot 0, the root,
        // includes smelt_more_view, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"smelt_more_view"},
            new int[] {4},
            new int[] {R.layout.smelt_more_view});
        // Views without a binding tag are located by these ids into slots 5 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.btn_more, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.bottom_bg, 8);
        sViewsWithIds.put(R.id.wrap, 9);
        sViewsWithIds.put(R.id.stuff_needed, 10);
        sViewsWithIds.put(R.id.sub_wrap, 11);
        sViewsWithIds.put(R.id.num_desc, 12);
        sViewsWithIds.put(R.id.edit_area, 13);
        sViewsWithIds.put(R.id.input_num, 14);
        sViewsWithIds.put(R.id.btn_reduce, 15);
        sViewsWithIds.put(R.id.btn_add, 16);
        sViewsWithIds.put(R.id.btn_max, 17);
        sViewsWithIds.put(R.id.svga, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SmeltInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SmeltInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, used by moreView at local field 0. The casts tie
        // slot numbers to constructor parameters, so subTitle is slot 1, btnSmelt is slot 2 and
        // the plain text view is slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (cn.peldarel.avalon.databinding.SmeltMoreViewBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.btnSmelt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers moreView as a child of this binding, so rebind requests from the child are
        // routed through this one.
        setContainedBinding(this.moreView);
        this.subTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; both the 0x14 and the 0x18 masks catch it, so
                // every bound view is rewritten.
                mDirtyFlags = 0x10L;
        }
        moreView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (moreView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: itemSelected, 23: data, 17: btnSmeltEnabled
        if (47 == variableId) {
            setItemSelected((SmeltItem) variable);
        }
        else if (23 == variableId) {
            setData((SmeltInfo) variable);
        }
        else if (17 == variableId) {
            setBtnSmeltEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSelected(@Nullable SmeltItem ItemSelected) {
        // Only stores the value: no dirty bit or rebind follows, so nothing on screen changes.
        this.mItemSelected = ItemSelected;
    }

    @Override
    public void setData(@Nullable SmeltInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 marks data as changed; only the 0x14 branch reacts, and it updates the two text
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setBtnSmeltEnabled(@Nullable Boolean BtnSmeltEnabled) {
        this.mBtnSmeltEnabled = BtnSmeltEnabled;
        synchronized(this) {
            // 0x8 marks btnSmeltEnabled as changed; only the 0x18 branch reacts, so just
            // btnSmelt's background changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        moreView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreView((cn.peldarel.avalon.databinding.SmeltMoreViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreView(cn.peldarel.avalon.databinding.SmeltMoreViewBinding MoreView, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by another thread after this swap stay in mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataSmeltNumTip = null;
        cn.peldarel.avalon.data.SmeltInfo data = mData;
        java.lang.String dataSmeltTip = null;
        android.graphics.drawable.Drawable btnSmeltEnabledBtnSmeltAndroidDrawableBtnZpRonglianMBtnSmeltAndroidDrawableBtnZpRonglianDis = null;
        java.lang.Boolean btnSmeltEnabled = mBtnSmeltEnabled;
        boolean btnSmeltEnabledJavaLangBooleanFalse = false;

        // Example: after setData alone the flags are 0x4. Because 0x4 & 0x14 is nonzero, both tips
        // are read, while 0x4 & 0x18 is zero, so the button is left alone.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null SmeltInfo leaves both tips null, which clears both text views.
                if (data != null) {
                    // read data.smeltNumTip
                    dataSmeltNumTip = data.getSmeltNumTip();
                    // read data.smeltTip
                    dataSmeltTip = data.getSmeltTip();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read btnSmeltEnabled
                btnSmeltEnabledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(btnSmeltEnabled);
            if((dirtyFlags & 0x18L) != 0) {
                if(btnSmeltEnabledJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read btnSmeltEnabled ? @drawable/btn_zp_ronglian : @drawable/btn_zp_ronglian_dis
                if (btnSmeltEnabledJavaLangBooleanFalse) {
                    btnSmeltEnabledBtnSmeltAndroidDrawableBtnZpRonglianMBtnSmeltAndroidDrawableBtnZpRonglianDis = AppCompatResources.getDrawable(this.btnSmelt.getContext(), R.drawable.btn_zp_ronglian);
                } else {
                    btnSmeltEnabledBtnSmeltAndroidDrawableBtnZpRonglianMBtnSmeltAndroidDrawableBtnZpRonglianDis = AppCompatResources.getDrawable(this.btnSmelt.getContext(), R.drawable.btn_zp_ronglian_dis);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.setBackground(this.btnSmelt, btnSmeltEnabledBtnSmeltAndroidDrawableBtnZpRonglianMBtnSmeltAndroidDrawableBtnZpRonglianDis);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataSmeltNumTip);
            TextViewBindingAdapter.setText(this.subTitle, dataSmeltTip);
        }
        // Runs last, so the child's pending bindings execute in the same pass, after this layout's
        // views are set.
        executeBindingsOn(moreView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreView
        flag 1 (0x2L): itemSelected
        flag 2 (0x4L): data
        flag 3 (0x8L): btnSmeltEnabled
        flag 4 (0x10L): null
        flag 5 (0x20L): btnSmeltEnabled ? @drawable/btn_zp_ronglian : @drawable/btn_zp_ronglian_dis
        flag 6 (0x40L): btnSmeltEnabled ? @drawable/btn_zp_ronglian : @drawable/btn_zp_ronglian_dis
    flag mapping end*/
}
