/*
 * Drives the six-cell gold wheel from a WheelConfig. setConfig stores the config and schedules a
 * rebind. executeBindings reads six gifts from the config's list, pushes each into an included
 * WheelGoldGiftBinding, then runs every child's pending bindings in the same pass. Invalidation
 * and lifecycle owner changes are passed down to all six children, and pending state counts the
 * children as well as this binding's own bits.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class WheelGoldGiftsBindingImpl extends WheelGoldGiftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots. Index 0 is the root, whose includes are the six
        // wheel_gold_gift cells at slots 1 to 6, and the id map places the seven guidelines at
        // slots 7 to 13. The constructor relies on this numbering; for example, slot 11 holds
        // vertical_1_2 and is passed as vertical12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"wheel_gold_gift", "wheel_gold_gift", "wheel_gold_gift", "wheel_gold_gift", "wheel_gold_gift", "wheel_gold_gift"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.wheel_gold_gift,
                R.layout.wheel_gold_gift,
                R.layout.wheel_gold_gift,
                R.layout.wheel_gold_gift,
                R.layout.wheel_gold_gift,
                R.layout.wheel_gold_gift});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_1_6, 7);
        sViewsWithIds.put(R.id.vertical_1_3, 8);
        sViewsWithIds.put(R.id.vertical_5_6, 9);
        sViewsWithIds.put(R.id.vertical_2_3, 10);
        sViewsWithIds.put(R.id.vertical_1_2, 11);
        sViewsWithIds.put(R.id.horizontal_line1, 12);
        sViewsWithIds.put(R.id.horizontal_line2, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set. Bits 0x1 to 0x20 each mark a change reported by one child, 0x40
     * marks a new config and 0x80 a full invalidation. Only 0x40 or 0x80 (mask 0xc0) cause the
     * gifts to be read again.
     */
    private long mDirtyFlags = -1L;

    public WheelGoldGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WheelGoldGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 reserves one observed field per child binding. The guideline
        // slots are passed in the order of the super constructor's parameters, which is why 12 and
        // 13 come before 11, 8, 7, 10 and 9.
        super(bindingComponent, root, 6
            , (cn.peldarel.avalon.databinding.WheelGoldGiftBinding) bindings[1]
            , (cn.peldarel.avalon.databinding.WheelGoldGiftBinding) bindings[2]
            , (cn.peldarel.avalon.databinding.WheelGoldGiftBinding) bindings[3]
            , (cn.peldarel.avalon.databinding.WheelGoldGiftBinding) bindings[4]
            , (cn.peldarel.avalon.databinding.WheelGoldGiftBinding) bindings[5]
            , (cn.peldarel.avalon.databinding.WheelGoldGiftBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Registers each child as a contained binding of this one before invalidateAll first
        // reaches them.
        setContainedBinding(this.gift0);
        setContainedBinding(this.gift1);
        setContainedBinding(this.gift2);
        setContainedBinding(this.gift3);
        setContainedBinding(this.gift4);
        setContainedBinding(this.gift5);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, then invalidates each child so every cell
                // also rebinds fully, and finally schedules one rebind of the parent.
                mDirtyFlags = 0x80L;
        }
        gift0.invalidateAll();
        gift1.invalidateAll();
        gift2.invalidateAll();
        gift3.invalidateAll();
        gift4.invalidateAll();
        gift5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked from gift0 to gift5 and the method returns at the first one with
        // work. The result is false only when this binding and all six children are clean.
        if (gift0.hasPendingBindings()) {
            return true;
        }
        if (gift1.hasPendingBindings()) {
            return true;
        }
        if (gift2.hasPendingBindings()) {
            return true;
        }
        if (gift3.hasPendingBindings()) {
            return true;
        }
        if (gift4.hasPendingBindings()) {
            return true;
        }
        if (gift5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted, which is the id setConfig notifies; any other id returns false.
        if (20 == variableId) {
            setConfig((cn.peldarel.avalon.data.WheelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable cn.peldarel.avalon.data.WheelConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so the cells observe with the same lifecycle as the
        // panel.
        super.setLifecycleOwner(lifecycleOwner);
        gift0.setLifecycleOwner(lifecycleOwner);
        gift1.setLifecycleOwner(lifecycleOwner);
        gift2.setLifecycleOwner(lifecycleOwner);
        gift3.setLifecycleOwner(lifecycleOwner);
        gift4.setLifecycleOwner(lifecycleOwner);
        gift5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids do not follow the gift order: 0 is gift3, 1 is gift1, 2 is gift4, 3
        // is gift2, 4 is gift0 and 5 is gift5. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGift3((cn.peldarel.avalon.databinding.WheelGoldGiftBinding) object, fieldId);
            case 1 :
                return onChangeGift1((cn.peldarel.avalon.databinding.WheelGoldGiftBinding) object, fieldId);
            case 2 :
                return onChangeGift4((cn.peldarel.avalon.databinding.WheelGoldGiftBinding) object, fieldId);
            case 3 :
                return onChangeGift2((cn.peldarel.avalon.databinding.WheelGoldGiftBinding) object, fieldId);
            case 4 :
                return onChangeGift0((cn.peldarel.avalon.databinding.WheelGoldGiftBinding) object, fieldId);
            case 5 :
                return onChangeGift5((cn.peldarel.avalon.databinding.WheelGoldGiftBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0 and returns true to report that this binding became dirty. This
     * handler sets 0x1 for gift3; the others set 0x2 for gift1, 0x4 for gift4, 0x8 for gift2, 0x10
     * for gift0 and 0x20 for gift5.
     */
    private boolean onChangeGift3(cn.peldarel.avalon.databinding.WheelGoldGiftBinding GiftN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift1(cn.peldarel.avalon.databinding.WheelGoldGiftBinding GiftN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift4(cn.peldarel.avalon.databinding.WheelGoldGiftBinding GiftN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift2(cn.peldarel.avalon.databinding.WheelGoldGiftBinding GiftN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift0(cn.peldarel.avalon.databinding.WheelGoldGiftBinding GiftN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift5(cn.peldarel.avalon.databinding.WheelGoldGiftBinding GiftN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.avalon.data.WheelGift> configGoldWheelGiftList = null;
        cn.peldarel.avalon.data.WheelConfig config = mConfig;
        cn.peldarel.avalon.data.WheelGift configGoldWheelGiftList3 = null;
        cn.peldarel.avalon.data.WheelGift configGoldWheelGiftList0 = null;
        cn.peldarel.avalon.data.WheelGift configGoldWheelGiftList4 = null;
        cn.peldarel.avalon.data.WheelGift configGoldWheelGiftList1 = null;
        cn.peldarel.avalon.data.WheelGift configGoldWheelGiftList5 = null;
        cn.peldarel.avalon.data.WheelGift configGoldWheelGiftList2 = null;

        // Gifts are read again only after setConfig (0x40) or invalidateAll (0x80). A pass caused
        // only by a child change skips this and leaves each child's gift as it was.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (config != null) {
                    // read config.goldWheelGiftList
                    configGoldWheelGiftList = config.getGoldWheelGiftList();
                }


                // A null config or a null list leaves all six gifts null, which clears every cell.
                // A non-null list must hold at least six entries, because get on a shorter list
                // throws IndexOutOfBoundsException. Entries past index 5 are never shown.
                if (configGoldWheelGiftList != null) {
                    // read config.goldWheelGiftList.get(3)
                    configGoldWheelGiftList3 = configGoldWheelGiftList.get(3);
                    // read config.goldWheelGiftList.get(0)
                    configGoldWheelGiftList0 = configGoldWheelGiftList.get(0);
                    // read config.goldWheelGiftList.get(4)
                    configGoldWheelGiftList4 = configGoldWheelGiftList.get(4);
                    // read config.goldWheelGiftList.get(1)
                    configGoldWheelGiftList1 = configGoldWheelGiftList.get(1);
                    // read config.goldWheelGiftList.get(5)
                    configGoldWheelGiftList5 = configGoldWheelGiftList.get(5);
                    // read config.goldWheelGiftList.get(2)
                    configGoldWheelGiftList2 = configGoldWheelGiftList.get(2);
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each setData only stores the gift and marks the child dirty; the child's views
            // change in the executeBindingsOn calls below.
            this.gift0.setData(configGoldWheelGiftList0);
            this.gift1.setData(configGoldWheelGiftList1);
            this.gift2.setData(configGoldWheelGiftList2);
            this.gift3.setData(configGoldWheelGiftList3);
            this.gift4.setData(configGoldWheelGiftList4);
            this.gift5.setData(configGoldWheelGiftList5);
        }
        // These calls sit outside the flag check, so on every parent pass any child with its own
        // pending changes is flushed, from gift0 to gift5.
        executeBindingsOn(gift0);
        executeBindingsOn(gift1);
        executeBindingsOn(gift2);
        executeBindingsOn(gift3);
        executeBindingsOn(gift4);
        executeBindingsOn(gift5);
    }
}
