/*
 * Binds the game header layout. A host User is passed into an included portrait binding
 * (hostInfo), and a Zroom's bolPwRoom value decides whether an icon is drawn at the start of the
 * zcode text view. The setters and the change callbacks only set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes those bits, updates only the views
 * whose inputs changed, and then runs the included binding's own pending work.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.avalon.R;

public class GameActivityHeaderLayoutBindingImpl extends GameActivityHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven view slots. The root in slot 0 includes live_user_portrait_layout, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"live_user_portrait_layout"},
            new int[] {2},
            new int[] {R.layout.live_user_portrait_layout});
        // These views have ids but no expressions. Mapping them to slots 3 to 6 lets the
        // constructor cast them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spectator, 3);
        sViewsWithIds.put(R.id.ll_change_room, 4);
        sViewsWithIds.put(R.id.tv_audience, 5);
        sViewsWithIds.put(R.id.spectators, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GameActivityHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-element array, using sIncludes and
        // sViewsWithIds to place each view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameActivityHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed ids that onFieldChange handles: 0
        // for hostInfo and 1 for host. bindings[1] becomes the zcode view.
        super(bindingComponent, root, 2
            , (cn.peldarel.avalon.databinding.LiveUserPortraitLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.avalon.game.view.LiveMemberView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.widget.DrawableCenterText) bindings[1]
            );
        // Registering hostInfo as a contained binding sends its change reports to onFieldChange
        // with id 0.
        setContainedBinding(this.hostInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zcode.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a full first bind, so every view is written once
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks that executeBindings tests: 0x8 & 0xc and 0x8 &
                // 0xa are both nonzero. So after this call the next pass rebinds the drawable and
                // the host data.
                mDirtyFlags = 0x8L;
        }
        hostInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included portrait binding also counts, so a caller that checks
        // before forcing a bind also covers the child.
        if (hostInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones passed to notifyPropertyChanged in setHost and setZRoom. Any
        // other id changes nothing and returns false.
        if (38 == variableId) {
            setHost((cn.peldarel.avalon.data.User) variable);
        }
        else if (102 == variableId) {
            setZRoom((cn.peldarel.avalon.card.data.Zroom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable cn.peldarel.avalon.data.User Host) {
        // Observing the User under local id 1 routes its change reports to onChangeHost. setZRoom
        // registers nothing, so a change inside a Zroom is only picked up when setZRoom is called
        // again.
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setZRoom(@Nullable cn.peldarel.avalon.card.data.Zroom ZRoom) {
        this.mZRoom = ZRoom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both rebind under one lifecycle.
        hostInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHostInfo((cn.peldarel.avalon.databinding.LiveUserPortraitLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHost((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHostInfo(cn.peldarel.avalon.databinding.LiveUserPortraitLayoutBinding HostInfo, int fieldId) {
        // Only field id 0 marks the included binding dirty. Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(cn.peldarel.avalon.data.User Host, int fieldId) {
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.User host = mHost;
        cn.peldarel.avalon.card.data.Zroom zRoom = mZRoom;
        boolean bolPwRoom = false;
        int zRoomBolPwRoom = 0;
        android.graphics.drawable.Drawable hostGetGameLevelZcodeGetBolPwRoom1ZcodeContextGetDrawableR_drawable_icon_mi_small = null;

        // Mask 0xc means zRoom (0x4) or the full bind (0x8) is dirty.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null zRoom leaves the value at 0. For example, bolPwRoom 1 gives the icon,
                // while 0, 2 or a null room give no drawable.
                if (zRoom != null) {
                    // read zRoom.bolPwRoom
                    zRoomBolPwRoom = zRoom.getBolPwRoom();
                }
                // read zRoom.bolPwRoom == 1
                bolPwRoom = (zRoomBolPwRoom) == (1);
            // The 0x10 and 0x20 bits set here are not read again later in this method.
            if((dirtyFlags & 0xcL) != 0) {
                if(bolPwRoom) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bolPwRoom ? @drawable/icon_mi_small : null
                hostGetGameLevelZcodeGetBolPwRoom1ZcodeContextGetDrawableR_drawable_icon_mi_small = ((bolPwRoom) ? (AppCompatResources.getDrawable(zcode.getContext(), R.drawable.icon_mi_small)) : (null));
        }
        // Mask 0xa means host (0x2) or the full bind (0x8). A change reported only by hostInfo
        // (0x1) skips this step and reaches the child through executeBindingsOn.
        if ((dirtyFlags & 0xaL) != 0) {

            this.hostInfo.setData(host);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.zcode, hostGetGameLevelZcodeGetBolPwRoom1ZcodeContextGetDrawableR_drawable_icon_mi_small);
        }
        // The child's bindings run after setData, so the new host is shown in the same pass.
        executeBindingsOn(hostInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hostInfo
        flag 1 (0x2L): host
        flag 2 (0x4L): zRoom
        flag 3 (0x8L): null
        flag 4 (0x10L): bolPwRoom ? @drawable/icon_mi_small : null
        flag 5 (0x20L): bolPwRoom ? @drawable/icon_mi_small : null
    flag mapping end*/
}
