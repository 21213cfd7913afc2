/*
 * Binds the intro screen to an AppConfig so that the youth-mode buttons and one text view appear
 * or disappear with its getBolYouthOpened() value. Callers hand the config in through setAppConfig
 * or setVariable, which set a dirty bit and request a rebind. The library later calls
 * executeBindings, which reads the bits, works out one visibility per state and applies it to the
 * views. Bit 0x1 marks a new config and bit 0x2 marks a full invalidation, and either one triggers
 * the visibility pass. Every read and write of the dirty bits holds the lock on this binding.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.AppConfig;

public class YouthIntroActivityBindingImpl extends YouthIntroActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the back button is found by id, into slot 5 of the six-slot array; slot 0 is the
        // root and the other slots are views carrying binding tags.
        sViewsWithIds.put(R.id.back, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public YouthIntroActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YouthIntroActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The tags used to find these views are cleared once the views are held in fields.
        this.btnClose.setTag(null);
        this.btnModify.setTag(null);
        this.btnOpen.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidation bit makes the first executeBindings apply visibility
        // even if no config is ever set, in which case youth mode counts as off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x2 alone already passes the 0x3 mask in
                // executeBindings.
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
        // Only variable id 8 is accepted; any other id returns false, and a value that is not an
        // AppConfig throws ClassCastException at the cast.
        if (8 == variableId) {
            setAppConfig((AppConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppConfig(@Nullable AppConfig appConfig) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field after taking its snapshot of the bits.
        this.mAppConfig = appConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 8 are told of the change before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since a local field count of 0 is passed to super,
        // so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a config set while this pass
            // runs raises a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppConfig appConfig = mAppConfig;
        int appConfigBolYouthOpened = 0;
        boolean youthOpened = false;
        int openedVisibility = 0;
        int closedVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null config leaves the flag at 0. Example: getBolYouthOpened() returning 1
                // makes btnClose, btnModify and mboundView1 VISIBLE and btnOpen GONE; 0, 2 or a
                // null config gives the reverse.
                if (appConfig != null) {
                    appConfigBolYouthOpened = appConfig.getBolYouthOpened();
                }

                youthOpened = (appConfigBolYouthOpened) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(youthOpened) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

                // the open button is shown only while youth mode is off, the rest only while it is on
                openedVisibility = youthOpened ? (View.VISIBLE) : (View.GONE);
                closedVisibility = youthOpened ? (View.GONE) : (View.VISIBLE);
        }
        // Views are touched only when bit 0x1 or 0x2 was set, so a pass with neither leaves their
        // visibility as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnClose.setVisibility(openedVisibility);
            this.btnModify.setVisibility(openedVisibility);
            this.btnOpen.setVisibility(closedVisibility);
            this.mboundView1.setVisibility(openedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
