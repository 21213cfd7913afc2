/*
 * Fills the weekly-wish panel from one WishWeekInfo: the host user's avatar and nickname, the
 * expiry time and four past level records. It also hands the same info to three included item
 * bindings. setData raises bit 0x8 and requests a rebind. executeBindings takes and clears the
 * bits, updates its own views when 0x8 or 0x10 is set, and then always runs the three child
 * bindings. The children are also included in invalidation, pending checks and lifecycle
 * forwarding, so the panel and its cards refresh together.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.BeforeLevel;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.data.WishWeekInfo;
import cn.peldarel.imageloader.BBImageLoader;

public class WishWeekLayoutBindingImpl extends WishWeekLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen mapped slots: view 8 holds three wish_week_item includes, stored at indices 9,
        // 10 and 11. The help button is found by its id and lands at index 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(8, 
            new String[] {"wish_week_item", "wish_week_item", "wish_week_item"},
            new int[] {9, 10, 11},
            new int[] {R.layout.wish_week_item,
                R.layout.wish_week_item,
                R.layout.wish_week_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help, 12);
    }
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    public WishWeekLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WishWeekLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 lets the three child bindings be observed as local fields.
        // onFieldChange numbers them 0 for level3, 1 for level2 and 2 for level1.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[12]
            , (cn.peldarel.avalon.databinding.WishWeekItemBinding) bindings[9]
            , (cn.peldarel.avalon.databinding.WishWeekItemBinding) bindings[10]
            , (cn.peldarel.avalon.databinding.WishWeekItemBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers each child with this binding, so a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.level1);
        setContainedBinding(this.level2);
        setContainedBinding(this.level3);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.panel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 passes the 0x18 mask. Each child is invalidated as well, so a full refresh also
     * reaches the cards.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        level1.invalidateAll();
        level2.invalidateAll();
        level3.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in a child counts too, because executeBindings runs the children after its own
     * views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (level1.hasPendingBindings()) {
            return true;
        }
        if (level2.hasPendingBindings()) {
            return true;
        }
        if (level3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 23, the id setData reports, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.WishWeekInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 passes the 0x18 mask, so a new info redraws every view here and is pushed to all
     * three cards on the next pass.
     */
    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.WishWeekInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each child, so lifecycle-aware values there follow the same owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        level1.setLifecycleOwner(lifecycleOwner);
        level2.setLifecycleOwner(lifecycleOwner);
        level3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child reports a change. Only fieldId 0 sets a bit, and returning
     * true tells the caller a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLevel3((cn.peldarel.avalon.databinding.WishWeekItemBinding) object, fieldId);
            case 1 :
                return onChangeLevel2((cn.peldarel.avalon.databinding.WishWeekItemBinding) object, fieldId);
            case 2 :
                return onChangeLevel1((cn.peldarel.avalon.databinding.WishWeekItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 fall outside the 0x18 mask, so a child change redraws none of this
     * panel's own views. These bits only keep hasPendingBindings true until the next pass clears
     * them.
     */
    private boolean onChangeLevel3(cn.peldarel.avalon.databinding.WishWeekItemBinding LevelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLevel2(cn.peldarel.avalon.databinding.WishWeekItemBinding LevelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLevel1(cn.peldarel.avalon.databinding.WishWeekItemBinding LevelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear under the lock, so a setData during the pass leaves its bit for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishWeekInfo data = mData;
        java.lang.String dataExpiryTime = null;
        java.lang.String dataHostUserNickName = null;
        java.lang.String dataHostUserPortraitUrl = null;
        int dataBeforeLevelLastThreeWeekLevel = 0;
        int dataBeforeLevelNowLevel = 0;
        int dataBeforeLevelLastTwoWeekLevel = 0;
        int dataBeforeLevelLastWeekLevel = 0;
        UserBase dataHostUser = null;
        BeforeLevel dataBeforeLevel = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // Null data leaves every string null and every level 0.
                if (data != null) {
                    // read data.expiryTime
                    dataExpiryTime = data.getExpiryTime();
                    // read data.beforeLevel
                    dataBeforeLevel = data.getBeforeLevel();
                    // read data.hostUser
                    dataHostUser = data.getHostUser();
                }


                // A missing beforeLevel makes all four records bind 0; for example, nowLevel
                // reaches bindWeekRecord as Integer 0.
                if (dataBeforeLevel != null) {
                    // read data.beforeLevel.lastThreeWeekLevel
                    dataBeforeLevelLastThreeWeekLevel = dataBeforeLevel.getLastThreeWeekLevel();
                    // read data.beforeLevel.nowLevel
                    dataBeforeLevelNowLevel = dataBeforeLevel.getNowLevel();
                    // read data.beforeLevel.lastTwoWeekLevel
                    dataBeforeLevelLastTwoWeekLevel = dataBeforeLevel.getLastTwoWeekLevel();
                    // read data.beforeLevel.lastWeekLevel
                    dataBeforeLevelLastWeekLevel = dataBeforeLevel.getLastWeekLevel();
                }
                if (dataHostUser != null) {
                    // read data.hostUser.nickName
                    dataHostUserNickName = dataHostUser.nickName;
                    // read data.hostUser.portraitUrl
                    dataHostUserPortraitUrl = dataHostUser.portraitUrl;
                }
        }

        // Each child gets the same info, possibly null. Its setInfo raises that child's own dirty
        // bit, so the child recomputes its level comparisons.
        if ((dirtyFlags & 0x18L) != 0) {

            this.level1.setInfo(data);
            this.level2.setInfo(data);
            this.level3.setInfo(data);
            BBImageLoader.loadImage(this.mboundView1,  dataHostUserPortraitUrl);
            TextViewBindingAdapter.setText(this.mboundView2, dataHostUserNickName);
            TextViewBindingAdapter.setText(this.mboundView3, dataExpiryTime);


            // Views 4 to 7 receive, in order, the current level and the levels one, two and three
            // weeks back, each boxed as Integer.
            DataBindingUserUtil.bindWeekRecord(this.mboundView4, Integer.valueOf(dataBeforeLevelNowLevel));


            DataBindingUserUtil.bindWeekRecord(this.mboundView5, Integer.valueOf(dataBeforeLevelLastWeekLevel));


            DataBindingUserUtil.bindWeekRecord(this.mboundView6, Integer.valueOf(dataBeforeLevelLastTwoWeekLevel));


            DataBindingUserUtil.bindWeekRecord(this.mboundView7, Integer.valueOf(dataBeforeLevelLastThreeWeekLevel));
        }
        // These run outside the 0x18 check, so a child that changed on its own, or just received
        // setInfo above, is bound in this same pass.
        executeBindingsOn(level1);
        executeBindingsOn(level2);
        executeBindingsOn(level3);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): level3
        flag 1 (0x2L): level2
        flag 2 (0x4L): level1
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
