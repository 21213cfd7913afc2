/*
 * Binds a SectDetail and a main-page flag onto the sect page and forwards the same SectDetail to
 * the included header binding. setData marks bit 0x4 and setBolMainPage bit 0x8; executeBindings
 * recomputes the join button from the data and the back buttons from the flag, then hands the data
 * to the header and runs the header's pending bindings within the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the header, so the pair is refreshed,
 * queried and tied to a lifecycle as one unit. Dirty bits live in mDirtyFlags under the lock on
 * this.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.sect.data.SectDetail;

public class SectDetailLayoutBindingImpl extends SectDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 12 binding slots; the header layout is included inside view slot 1 and its
        // binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"sect_detail_header"},
            new int[] {6},
            new int[] {R.layout.sect_detail_header});
        // container, appBar, collapsing bar, toolbar and member list are found only by id and take
        // slots 7 to 11; executeBindings writes none of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.collapsing_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.member_list, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView4;

    public SectDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 12 slots, 0 to 5 are tagged views, 6 is the included header and 7 to 11 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SectDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 is the header binding and index 1 the user, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (cn.peldarel.avalon.databinding.SectDetailHeaderBinding) bindings[6]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.back.setTag(null);
        this.back1.setTag(null);
        this.btnApply.setTag(null);
        // Registers the header as a binding contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it lies in both the 0x14 mask for data and the
                // 0x18 mask for the main-page flag, so every group recomputes.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so a full refresh also rewrites its views.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts even when every bit here is clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 15 match the ids setData and setBolMainPage pass to notifyPropertyChanged; 88
        // goes to setUser, and any other id returns false.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.sect.data.SectDetail) variable);
        }
        else if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else if (15 == variableId) {
            setBolMainPage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.sect.data.SectDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        this.mUser = User;
    }
    @Override
    public void setBolMainPage(@Nullable java.lang.Boolean BolMainPage) {
        this.mBolMainPage = BolMainPage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header follows the same lifecycle as this page.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 the user; any other index returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cn.peldarel.avalon.databinding.SectDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cn.peldarel.avalon.databinding.SectDetailHeaderBinding Header, int fieldId) {
        // A fieldId of 0 is taken as a change to the whole header; bit 0x1 is set and true is
        // returned to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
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
            // Copies and clears the bits atomically, so a setter called after this point schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectDetail data = mData;
        java.lang.Boolean bolMainPage = mBolMainPage;
        Drawable roleBarBtnApplyDrawable = null;
        boolean dataMaxMemberNumDataCurrMemberNum = false;
        int backVisibility = 0;
        java.lang.String roleBarBtnApplyText = null;
        int roleBarBtnApplyVisibility = 0;
        java.lang.String dataName = null;

        // 0x14 covers setData (0x4) and the full-refresh bit (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            int dataCurrUserRole = 0;
            int dataCurrMemberNum = 0;
            int dataMaxMemberNum = 0;

                // With null data all counts are 0, so isFull is true and role 0 shows the button:
                // a grey, unclickable sect_maxnum button.
                if (data != null) {
                    dataMaxMemberNum = data.getMaxMemberNum();
                    dataCurrMemberNum = data.getCurrMemberNum();
                    dataName = data.getName();
                    dataCurrUserRole = data.getCurrUserRole();
                }

                // the button only accepts clicks while there is room left
                dataMaxMemberNumDataCurrMemberNum = dataMaxMemberNum > dataCurrMemberNum;
                // Only equality counts as full: max 50 with 50 members gives a grey sect_maxnum
                // button, 50 with 49 a green, clickable sect_join; a count above the maximum is
                // not full but not clickable either, so it shows a green sect_join that ignores
                // clicks.
                boolean isFull = dataMaxMemberNum == dataCurrMemberNum;
                boolean notInSect = dataCurrUserRole == 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(isFull) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(notInSect) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                roleBarBtnApplyDrawable = AppCompatResources.getDrawable(btnApply.getContext(), isFull ? R.drawable.grey_radius_44 : R.drawable.green_radius_44);
                roleBarBtnApplyText = btnApply.getResources().getString(isFull ? R.string.sect_maxnum : R.string.sect_join);
                // Only users outside the sect, role 0, see the apply button.
                roleBarBtnApplyVisibility = notInSect ? View.VISIBLE : View.GONE;
        }
        // 0x18 covers setBolMainPage (0x8) and the full-refresh bit (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                // safeUnbox turns a null flag into false, so with no flag set both back buttons
                // show.
                boolean isMainPage = ViewDataBinding.safeUnbox(bolMainPage);
            if((dirtyFlags & 0x18L) != 0) {
                if(isMainPage) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // the back buttons are hidden on the main page
                backVisibility = isMainPage ? View.GONE : View.VISIBLE;
        }
        // The back buttons are written only when the flag group is dirty, so a setData alone
        // leaves them as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            this.back.setVisibility(backVisibility);
            this.back1.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.btnApply, roleBarBtnApplyDrawable);
            this.btnApply.setClickable(dataMaxMemberNumDataCurrMemberNum);
            TextViewBindingAdapter.setText(this.btnApply, roleBarBtnApplyText);
            this.btnApply.setVisibility(roleBarBtnApplyVisibility);
            // The header receives the same SectDetail only when the data group is dirty; its own
            // setData marks its bits for the call below.
            this.header.setData(data);
            TextViewBindingAdapter.setText(this.mboundView4, dataName);
        }
        // Runs the header's pending bindings now, in this pass, so it shows the new data together
        // with this page; it runs even when no bit here was dirty.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
