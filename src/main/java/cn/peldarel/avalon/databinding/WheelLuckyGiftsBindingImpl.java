/*
 * Implements the wheel_lucky_gifts binding: the constructor maps the inflated hierarchy into a
 * 13-slot array, registers the eight included gift cells as child bindings and starts with a full
 * refresh pending. State lives in the mDirtyFlags bit set, guarded by synchronized(this): bits 0
 * to 7 mark a child change, bit 8 a new config and bit 9 a full invalidation. setConfig sets bit 8
 * and requests a rebind. executeBindings later reads and clears the flags, copies list indices 0
 * to 7 into the children when bit 8 or 9 is set, then runs each child's pending bindings.
 * Lifecycle owner and pending-binding checks are forwarded to all eight children.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WheelLuckyGiftsBindingImpl extends WheelLuckyGiftsBinding {

    /**
     * Tells mapBindings that the root in slot 0 contains eight wheel_normal_gift includes, whose
     * bindings go into slots 1 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {cn.peldarel.avalon.R.layout.wheel_normal_gift, cn.peldarel.avalon.R.layout.wheel_normal_gift, cn.peldarel.avalon.R.layout.wheel_normal_gift, cn.peldarel.avalon.R.layout.wheel_normal_gift, cn.peldarel.avalon.R.layout.wheel_normal_gift,
                cn.peldarel.avalon.R.layout.wheel_normal_gift, cn.peldarel.avalon.R.layout.wheel_normal_gift, cn.peldarel.avalon.R.layout.wheel_normal_gift});
        // Maps the four guideline ids to slots 9 to 12, so the slots total 13, the count passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.R.id.vertical_line1, 9);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.vertical_line2, 10);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.horizontal_line1, 11);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.horizontal_line2, 12);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WheelLuckyGiftsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the Object array from the view tree using the include and id tables;
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WheelLuckyGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 become gift0 to gift7, 11 and 12 the horizontal lines, 9 and 10 the
        // vertical lines, following sViewsWithIds. The 8 is the local field count, one per child
        // binding.
        super(bindingComponent, root, 8
            , (cn.peldarel.avalon.databinding.WheelNormalGiftBinding) bindings[1]
            , (cn.peldarel.avalon.databinding.WheelNormalGiftBinding) bindings[2]
            , (cn.peldarel.avalon.databinding.WheelNormalGiftBinding) bindings[3]
            , (cn.peldarel.avalon.databinding.WheelNormalGiftBinding) bindings[4]
            , (cn.peldarel.avalon.databinding.WheelNormalGiftBinding) bindings[5]
            , (cn.peldarel.avalon.databinding.WheelNormalGiftBinding) bindings[6]
            , (cn.peldarel.avalon.databinding.WheelNormalGiftBinding) bindings[7]
            , (cn.peldarel.avalon.databinding.WheelNormalGiftBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Links each child to this parent, so child changes can reach onFieldChange and child
        // rebinds run from this binding's pass.
        setContainedBinding(this.gift0);
        setContainedBinding(this.gift1);
        setContainedBinding(this.gift2);
        setContainedBinding(this.gift3);
        setContainedBinding(this.gift4);
        setContainedBinding(this.gift5);
        setContainedBinding(this.gift6);
        setContainedBinding(this.gift7);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        // Tags root so a later bind on the same view returns this binding.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings copies config values; with config
        // still null, every child gets null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9. Plain assignment discards other pending bits, which is enough
                // because bit 9 alone passes the 0x300 test in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the children too, so a full refresh also redraws every cell.
        gift0.invalidateAll();
        gift1.invalidateAll();
        gift2.invalidateAll();
        gift3.invalidateAll();
        gift4.invalidateAll();
        gift5.invalidateAll();
        gift6.invalidateAll();
        gift7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then each child outside it; the first child
            // with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (gift6.hasPendingBindings()) {
            return true;
        }
        if (gift7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only variable id handled here; any other id returns false and changes nothing.
        // setConfig reports the same id through notifyPropertyChanged.
        if (20 == variableId) {
            // A non-WheelConfig value with id 20 throws ClassCastException at this cast; null is
            // accepted.
            setConfig((cn.peldarel.avalon.data.WheelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable cn.peldarel.avalon.data.WheelConfig Config) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mConfig = Config;
        synchronized(this) {
            // Bit 8 makes the next executeBindings read the gift list again.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding with the same id 20 that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        gift0.setLifecycleOwner(lifecycleOwner);
        gift1.setLifecycleOwner(lifecycleOwner);
        gift2.setLifecycleOwner(lifecycleOwner);
        gift3.setLifecycleOwner(lifecycleOwner);
        gift4.setLifecycleOwner(lifecycleOwner);
        gift5.setLifecycleOwner(lifecycleOwner);
        gift6.setLifecycleOwner(lifecycleOwner);
        gift7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the changed child through a fixed mapping that is not in gift order:
        // slot 0 is gift3 and slot 5 is gift0. Each handler sets the bit 1 shifted left by its
        // slot, so slot 5 sets 0x20. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGift3((cn.peldarel.avalon.databinding.WheelNormalGiftBinding) object, fieldId);
            case 1 :
                return onChangeGift1((cn.peldarel.avalon.databinding.WheelNormalGiftBinding) object, fieldId);
            case 2 :
                return onChangeGift6((cn.peldarel.avalon.databinding.WheelNormalGiftBinding) object, fieldId);
            case 3 :
                return onChangeGift4((cn.peldarel.avalon.databinding.WheelNormalGiftBinding) object, fieldId);
            case 4 :
                return onChangeGift2((cn.peldarel.avalon.databinding.WheelNormalGiftBinding) object, fieldId);
            case 5 :
                return onChangeGift0((cn.peldarel.avalon.databinding.WheelNormalGiftBinding) object, fieldId);
            case 6 :
                return onChangeGift7((cn.peldarel.avalon.databinding.WheelNormalGiftBinding) object, fieldId);
            case 7 :
                return onChangeGift5((cn.peldarel.avalon.databinding.WheelNormalGiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGift3(cn.peldarel.avalon.databinding.WheelNormalGiftBinding Gift3, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings tests only 0x300, so bits 0 to 7 just make
                    // hasPendingBindings report true until the next pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift1(cn.peldarel.avalon.databinding.WheelNormalGiftBinding Gift1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift6(cn.peldarel.avalon.databinding.WheelNormalGiftBinding Gift6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift4(cn.peldarel.avalon.databinding.WheelNormalGiftBinding Gift4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift2(cn.peldarel.avalon.databinding.WheelNormalGiftBinding Gift2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * gift0 sits in slot 5 and sets bit 0x20.
     */
    private boolean onChangeGift0(cn.peldarel.avalon.databinding.WheelNormalGiftBinding Gift0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift7(cn.peldarel.avalon.databinding.WheelNormalGiftBinding Gift7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift5(cn.peldarel.avalon.databinding.WheelNormalGiftBinding Gift5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mConfig once, so the whole pass uses one value.
        cn.peldarel.avalon.data.WheelConfig config = mConfig;
        cn.peldarel.avalon.data.WheelGift configWheelGiftListGet0 = null;
        java.util.List<cn.peldarel.avalon.data.WheelGift> configWheelGiftList = null;
        cn.peldarel.avalon.data.WheelGift configWheelGiftListGet7 = null;
        cn.peldarel.avalon.data.WheelGift configWheelGiftListGet6 = null;
        cn.peldarel.avalon.data.WheelGift configWheelGiftListGet1 = null;
        cn.peldarel.avalon.data.WheelGift configWheelGiftListGet4 = null;
        cn.peldarel.avalon.data.WheelGift configWheelGiftListGet5 = null;
        cn.peldarel.avalon.data.WheelGift configWheelGiftListGet2 = null;
        cn.peldarel.avalon.data.WheelGift configWheelGiftListGet3 = null;

        // 0x300 covers bit 8 from setConfig and bit 9 from invalidateAll; child-change bits 0 to 7
        // alone skip the data copy.
        if ((dirtyFlags & 0x300L) != 0) {

                // A null config leaves the list null, so every child receives null data.
                if (config != null) {
                    // read config.wheelGiftList
                    configWheelGiftList = config.getWheelGiftList();
                }

                // The list must hold at least eight entries, because get on a shorter list throws
                // IndexOutOfBoundsException; entries after index 7 are ignored.
                if (configWheelGiftList != null) {
                    // read config.wheelGiftList.get(0)
                    configWheelGiftListGet0 = configWheelGiftList.get(0);
                    // read config.wheelGiftList.get(4)
                    configWheelGiftListGet4 = configWheelGiftList.get(4);
                    // read config.wheelGiftList.get(6)
                    configWheelGiftListGet6 = configWheelGiftList.get(6);
                    // read config.wheelGiftList.get(1)
                    configWheelGiftListGet1 = configWheelGiftList.get(1);
                    // read config.wheelGiftList.get(5)
                    configWheelGiftListGet5 = configWheelGiftList.get(5);
                    // read config.wheelGiftList.get(2)
                    configWheelGiftListGet2 = configWheelGiftList.get(2);
                    // read config.wheelGiftList.get(3)
                    configWheelGiftListGet3 = configWheelGiftList.get(3);
                    // read config.wheelGiftList.get(7)
                    configWheelGiftListGet7 = configWheelGiftList.get(7);
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Index N goes to giftN; for example list.get(3) lands in gift3, even though gift3
            // uses flag bit 0x1.
            this.gift0.setData(configWheelGiftListGet0);
            this.gift1.setData(configWheelGiftListGet1);
            this.gift2.setData(configWheelGiftListGet2);
            this.gift3.setData(configWheelGiftListGet3);
            this.gift4.setData(configWheelGiftListGet4);
            this.gift5.setData(configWheelGiftListGet5);
            this.gift6.setData(configWheelGiftListGet6);
            this.gift7.setData(configWheelGiftListGet7);
        }
        // Runs on every pass whatever the flags, so each child's pending work, including the
        // setData just made, executes now.
        executeBindingsOn(gift0);
        executeBindingsOn(gift1);
        executeBindingsOn(gift2);
        executeBindingsOn(gift3);
        executeBindingsOn(gift4);
        executeBindingsOn(gift5);
        executeBindingsOn(gift6);
        executeBindingsOn(gift7);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift3
        flag 1 (0x2L): gift1
        flag 2 (0x4L): gift6
        flag 3 (0x8L): gift4
        flag 4 (0x10L): gift2
        flag 5 (0x20L): gift0
        flag 6 (0x40L): gift7
        flag 7 (0x80L): gift5
        flag 8 (0x100L): config
        flag 9 (0x200L): null
    flag mapping end*/
}
