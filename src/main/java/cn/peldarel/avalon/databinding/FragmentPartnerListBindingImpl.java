/*
 * Binds the partner list screen, whose only dynamic part is the included title bar. mapBindings
 * creates the title binding from the include table, and setContainedBinding registers it as a
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the title. The title is configured whenever bit 0x4 is set, with a fixed drawable, a fixed
 * string and no back button. The User variable is stored, but executeBindings never reads it.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class FragmentPartnerListBindingImpl extends FragmentPartnerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The include sits inside slot 1, gets its binding at slot 2 and uses
        // the common_title layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {cn.peldarel.avalon.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // blank and recycler_view carry ids only and are mapped to slots 3 and 4.
        sViewsWithIds.put(R.id.blank, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPartnerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 5-slot array, creating the included title binding along the way, and passes
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[4]
            , (cn.peldarel.base.databinding.CommonTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes title a child of this binding, so it joins the parent's rebind cycle.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Propagates to the included title so that its own views are rebound as well.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending for the parent too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mUser = User;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as its parent.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 1 :
                // Slot 1 is the title binding; a whole-object change there marks bit 0x2.
                return onChangeTitle((cn.peldarel.base.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(cn.peldarel.base.databinding.CommonTitleBinding Title, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so bits set during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String titleTitleCont0 = null;
        android.graphics.drawable.Drawable cnPeldarelAvalonBindingUtilBindImageTitleRightDrawableDrawableIconDtWhCompatGetDrawableGetRoot1 = null;

        // Only bit 0x4, from the constructor or invalidateAll, configures the title. A user or
        // title change on its own leaves it unchanged.
        if ((dirtyFlags & 0x4L) != 0) {



                // read AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_dt_wh)
                cnPeldarelAvalonBindingUtilBindImageTitleRightDrawableDrawableIconDtWhCompatGetDrawableGetRoot1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_dt_wh);
                // read @string/partner
                titleTitleCont0 = getRoot().getResources().getString(R.string.partner);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                title.setRightDrawable(cnPeldarelAvalonBindingUtilBindImageTitleRightDrawableDrawableIconDtWhCompatGetDrawableGetRoot1);
                title.setShowBack(false);
                title.setTitle(titleTitleCont0);
        }
        // Runs the title's own pending bindings after its setters, so the new values reach its
        // views in this same pass.
        executeBindingsOn(title);
    }
}
