/*
 * Fills the group info header from a GroupInfo: the group picture goes into head, the group name
 * into an emoji text view, and the female and male counts, as text, into two text views. The
 * constructor maps the six views and marks everything dirty. setInfo stores the value, sets bit
 * 0x1 and asks for a rebind. executeBindings clears the flags under the lock and writes all four
 * views together when bit 0x1 or 0x2 was set. No field is observed, so a change inside an already
 * bound GroupInfo shows only after setInfo or invalidateAll is called again.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class GroupInfoHeaderLayoutBindingImpl extends GroupInfoHeaderLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // onoff is the only view found by resource id, in slot 5 of six; the root and slots 1 to 4
        // are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onoff, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public GroupInfoHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * head's tag is cleared like those of the private views, while onoff's tag is not touched
     * because onoff was found by id rather than by tag.
     */
    private GroupInfoHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (41 == variableId) {
            setInfo((cn.peldarel.avalon.chat.data.GroupInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.peldarel.avalon.chat.data.GroupInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int infoGroupMaleNumInt0 = 0;
        int infoGroupFemaleNum = 0;
        cn.peldarel.avalon.chat.data.GroupData infoGroup = null;
        java.lang.String infoGroupFemaleNumMboundView3AndroidStringIntInfoGroupFemaleNum = null;
        cn.peldarel.avalon.chat.data.GroupInfo info = mInfo;
        java.lang.String infoGroupMaleNumStringInt0Int0MboundView4AndroidStringIntInfoGroupMaleNum = null;
        java.lang.String infoGroupPicUrl = null;
        java.lang.String infoGroupGName = null;

        // info and info.group are each checked for null, and either being null leaves both counts
        // at 0 and the name and picture URL null. Example: a group with femaleNum 4 and maleNum 7
        // gives "4" for mboundView3 and "7" for mboundView4.
        if ((dirtyFlags & 0x3L) != 0) {


                if (info != null) {
                    // read info.group
                    infoGroup = info.group;
                }


                if (infoGroup != null) {
                    // read info.group.maleNum
                    infoGroupMaleNumInt0 = infoGroup.getMaleNum();
                    // read info.group.picUrl
                    infoGroupPicUrl = infoGroup.getPicUrl();
                    // read info.group.femaleNum
                    infoGroupFemaleNum = infoGroup.getFemaleNum();
                    // read info.group.gName
                    infoGroupGName = infoGroup.getGName();
                }


                // read Integer.toString(int)
                infoGroupMaleNumStringInt0Int0MboundView4AndroidStringIntInfoGroupMaleNum = java.lang.Integer.toString(infoGroupMaleNumInt0);
                // read Integer.toString(int)
                infoGroupFemaleNumMboundView3AndroidStringIntInfoGroupFemaleNum = java.lang.Integer.toString(infoGroupFemaleNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture URL goes to BBImageLoader.loadImage even when it is null. The name is
            // set directly on the emoji view, while the counts go through TextViewBindingAdapter,
            // which skips the update when the text has not changed.
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.head, infoGroupPicUrl);
            this.mboundView2.setText(infoGroupGName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoGroupFemaleNumMboundView3AndroidStringIntInfoGroupFemaleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoGroupMaleNumStringInt0Int0MboundView4AndroidStringIntInfoGroupMaleNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
