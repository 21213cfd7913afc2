/*
 * Fills the share row from a GroupData: the checkbox gets one of two drawables chosen by the
 * group's selection flag, the head image gets the picture url and the text view gets the group
 * name. setGroup and invalidateAll record a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and, if bit 0x1 or 0x2
 * was set, reads the group once and writes all three views. GroupData itself is not observed, so a
 * change inside the same group object shows only after setGroup or invalidateAll is called again.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;

public class WidgetGroupItemShareBindingImpl extends WidgetGroupItemShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView3;

    public WidgetGroupItemShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All four views, slots 0 to 3, are found by their binding tags, and no view is found by
        // id alone, so the id map is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetGroupItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.widget.BBImageView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views, so the tag is free for other code.
        this.checkbox.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the initial all-ones value is dropped;
                // 0x2 lies inside the 0x3 mask that executeBindings checks.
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
        // 10 is the same id that setGroup passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (10 == variableId) {
            setGroup((GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable GroupData Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x1 marks the group as changed; the lock is the same one executeBindings holds
            // while it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared while the lock is held, a setGroup call during the
            // writes below sets a new bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean groupInnerIsSelect = false;
        GroupData group = mGroup;
        java.lang.String groupPicUrl = null;
        java.lang.String groupGName = null;
        android.graphics.drawable.Drawable checkboxAndroidDrawableIocnSelectGreenNCheckboxAndroidDrawableIocnSelectGreenS = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves the defaults: not selected, a null url and a null name.
                if (group != null) {
                    // read group.innerIsSelect
                    groupInnerIsSelect = group.getMInnerIsSelect();
                    // read group.picUrl
                    groupPicUrl = group.getPicUrl();
                    // read group.gName
                    groupGName = group.getGName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a group whose getMInnerIsSelect is true gets iocn_select_green_n on the
                // checkbox, while an unselected or null group gets iocn_select_green_s; both are
                // loaded with the checkbox's context.
                if(groupInnerIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @{groupInnerIsSelect?@drawable/iocn_select_green_n:@drawable/iocn_select_green_s}
                checkboxAndroidDrawableIocnSelectGreenNCheckboxAndroidDrawableIocnSelectGreenS = groupInnerIsSelect ? AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.iocn_select_green_n) : AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.iocn_select_green_s);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever bit 0x1 or 0x2 was set, so all three views are written even for a null
            // group; the first bind after construction (flags 0x2) sets the _s drawable, a null
            // url and null text.
            ImageViewBindingAdapter.setImageDrawable(this.checkbox, checkboxAndroidDrawableIocnSelectGreenNCheckboxAndroidDrawableIocnSelectGreenS);
            DataBindingImageUtil.bingImage(this.head, groupPicUrl);
            this.mboundView3.setText(groupGName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
        flag 2 (0x4L): group.innerIsSelect ? @drawable/iocn_select_green_n : @drawable/iocn_select_green_s
        flag 3 (0x8L): group.innerIsSelect ? @drawable/iocn_select_green_n : @drawable/iocn_select_green_s
    flag mapping end*/
}
