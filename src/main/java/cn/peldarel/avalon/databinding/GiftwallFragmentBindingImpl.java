/*
 * Implements the gift wall screen binding. It maps the inflated view tree to fields and records
 * which bound values changed as bits in mDirtyFlags. On the next binding pass it copies and clears
 * those bits, recomputes only the view values whose inputs changed and pushes them into the views.
 * Setters store a value, set its bit, notify the property id and request a rebind; observed User
 * objects also set their bit when their change callback carries BR._all. Each pass ends by running
 * the pending work of the included grade and tabs bindings.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftWallListData;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.data.UserGiftWall;
import cn.peldarel.avalon.widget.BBWowoViewPager;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.tiaoyin.common.bean.GiftWallList;
import cn.peldarel.widget.BBImageView;
import cn.peldarel.widget.CommonRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class GiftwallFragmentBindingImpl extends GiftwallFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 20 of the binding array; slot 2 hosts the included giftwall_tabs, whose
        // binding lands in slot 12, and slot 7 hosts giftwall_grade_layout in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, new String[] {"giftwall_tabs"}, new int[] {12},
                new int[] {R.layout.giftwall_tabs});
        sIncludes.setIncludes(7, new String[] {"giftwall_grade_layout"}, new int[] {11},
                new int[] {R.layout.giftwall_grade_layout});
        // Views that carry an id but no binding expression, mapped to slots 13 to 20 so
        // mapBindings can find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.topbar, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.rule, 17);
        sViewsWithIds.put(R.id.refreshlayout, 18);
        sViewsWithIds.put(R.id.toolbar_layout, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final BBImageView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public GiftwallFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 21-entry array; the private constructor then
        // picks each view by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GiftwallFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[15]
            , (AppCompatButton) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (GiftwallGradeLayoutBinding) bindings[11]
            , (TextView) bindings[5]
            , (CommonRefreshLayout) bindings[18]
            , (ImageView) bindings[17]
            , (View) bindings[1]
            , (GiftwallTabsBinding) bindings[12]
            , (TextView) bindings[16]
            , (CollapsingToolbarLayout) bindings[19]
            , (ConstraintLayout) bindings[14]
            , (BBImageView) bindings[3]
            , (BBWowoViewPager) bindings[20]
            );
        // Clears the binding markers on views that have expressions; id-only views are not
        // touched.
        this.appBar.setTag(null);
        this.btnLookinto.setTag(null);
        // Links the included binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.grade);
        this.lightNum.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (BBImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.statusBar.setTag(null);
        setContainedBinding(this.tabs);
        this.userPortrait.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits used throughout: 0x1 tabs, 0x2 owner, 0x4 grade, 0x8 weekUser, 0x10
                // allInfo, 0x20 isDialog, 0x40 everything. Setting only 0x40 is enough because
                // every mask checked in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        grade.invalidateAll();
        tabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included layout counts here too, since executeBindings runs it.
        if (grade.hasPendingBindings()) {
            return true;
        }
        if (tabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; a value of the wrong type for a known id fails
        // the cast. Unknown ids return false and change nothing.
        if (95 == variableId) {
            setWeekUser((User) variable);
        }
        else if (59 == variableId) {
            setOwner((User) variable);
        }
        else if (6 == variableId) {
            setAllInfo((GiftWallListData) variable);
        }
        else if (42 == variableId) {
            setIsDialog((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeekUser(@Nullable User WeekUser) {
        // Moves the change listener from the previous user to this one in local field 3, so
        // onFieldChange can set 0x8 when this user reports a change.
        updateRegistration(3, WeekUser);
        this.mWeekUser = WeekUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setOwner(@Nullable User Owner) {
        updateRegistration(1, Owner);
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setAllInfo(@Nullable GiftWallListData AllInfo) {
        // No listener is registered here, so changes inside the GiftWallListData object do not
        // trigger a rebind; only a new call to setAllInfo refreshes the count.
        this.mAllInfo = AllInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsDialog(@Nullable Boolean IsDialog) {
        // Likewise unobserved: only a new call updates the status bar and background.
        this.mIsDialog = IsDialog;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        grade.setLifecycleOwner(lifecycleOwner);
        tabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTabs((GiftwallTabsBinding) object, fieldId);
            case 1 :
                return onChangeOwner((User) object, fieldId);
            case 2 :
                return onChangeGrade((GiftwallGradeLayoutBinding) object, fieldId);
            case 3 :
                return onChangeWeekUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabs(GiftwallTabsBinding Tabs, int fieldId) {
        // Only the BR._all field id marks the binding dirty, here and in the three handlers below;
        // any other field id returns false.
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwner(User Owner, int fieldId) {
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrade(GiftwallGradeLayoutBinding Grade, int fieldId) {
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeekUser(User WeekUser, int fieldId) {
        if (fieldId == cn.peldarel.avalon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter that runs after this point sets a fresh bit
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one snapshot even if a
        // setter replaces them meanwhile.
        GiftWallListData allInfo = mAllInfo;
        Boolean isDialog = mIsDialog;
        User owner = mOwner;
        User weekUser = mWeekUser;
        GiftWallList allInfoGetAllInfo = null;
        UserGiftWall ownerUserGiftWall = null;
        int allInfoGetAllInfoGetGiftNum = 0;
        int ownerUserGiftWallGetLightGiftNum = 0;
        String lightNumText = null;
        int ownerIsSelf = 0;
        UserBase ownerUserBase = null;
        String ownerUserBaseNickName = null;
        String ownerUserBasePortraitUrl = null;
        int btnLookintoVisibility = 0;
        boolean isDialogValue = false;
        int statusBarVisibility = 0;
        Drawable mboundView0Background = null;
        UserBase weekUserUserBase = null;
        String weekUserUserBaseNickName = null;
        String weekUserUserBasePortraitUrl = null;
        boolean weekUserUserBaseNickNameEmpty = false;
        String weekStarName = null;

        // 0x52 means owner, allInfo or everything changed. A missing owner, gift wall, allInfo or
        // inner list leaves its count at 0; for example 3 lit gifts out of 20 formats
        // giftwall_dc_desc with (3, 20).
        if ((dirtyFlags & 0x52L) != 0) {
                if (allInfo != null) {
                    allInfoGetAllInfo = allInfo.getAllInfo();
                }
                if (owner != null) {
                    ownerUserGiftWall = owner.getUserGiftWall();
                }
                if (allInfoGetAllInfo != null) {
                    allInfoGetAllInfoGetGiftNum = allInfoGetAllInfo.getGiftNum();
                }
                if (ownerUserGiftWall != null) {
                    ownerUserGiftWallGetLightGiftNum = ownerUserGiftWall.getLightGiftNum();
                }

                // lit gifts out of all gifts
                lightNumText = lightNum.getResources().getString(R.string.giftwall_dc_desc,
                        ownerUserGiftWallGetLightGiftNum, allInfoGetAllInfoGetGiftNum);

            // Nested inside the 0x52 block, which works because 0x42 is a subset of 0x52;
            // owner-only values are recomputed only when the owner or everything changed.
            if ((dirtyFlags & 0x42L) != 0) {
                if (owner != null) {
                    ownerIsSelf = owner.isSelf();
                    ownerUserBase = owner.getUserBase();
                }
                // isSelf returns an int and only 1 hides the look-into button; a null owner leaves
                // ownerIsSelf at 0, so the button stays visible.
                if(ownerIsSelf != 1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // A user without a UserBase leaves nickname and portrait URL null, and those nulls
                // reach the views.
                if (ownerUserBase != null) {
                    ownerUserBaseNickName = ownerUserBase.nickName;
                    ownerUserBasePortraitUrl = ownerUserBase.portraitUrl;
                }

                // hide the button on the user's own gift wall
                btnLookintoVisibility = (ownerIsSelf == 1) ? View.GONE : View.VISIBLE;
            }
        }
        // 0x60 covers isDialog or everything. safeUnbox turns null into false, so a null flag
        // gives a visible status bar and giftwall_bg; true hides the status bar and uses
        // giftwall_corner_bg.
        if ((dirtyFlags & 0x60L) != 0) {
                isDialogValue = ViewDataBinding.safeUnbox(isDialog);
            if(isDialogValue) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }

                statusBarVisibility = isDialogValue ? View.GONE : View.VISIBLE;
                mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(),
                        isDialogValue ? R.drawable.giftwall_corner_bg : R.drawable.giftwall_bg);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                if (weekUser != null) {
                    weekUserUserBase = weekUser.getUserBase();
                }


                if (weekUserUserBase != null) {
                    weekUserUserBaseNickName = weekUserUserBase.nickName;
                    weekUserUserBasePortraitUrl = weekUserUserBase.portraitUrl;
                }


                // TextUtils.isEmpty is true for null and for a zero-length name, so a missing week
                // user, a missing UserBase or an empty name all show giftwall_week_star_none.
                weekUserUserBaseNickNameEmpty = TextUtils.isEmpty(weekUserUserBaseNickName);
            if(weekUserUserBaseNickNameEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                weekStarName = weekUserUserBaseNickNameEmpty
                        ? mboundView9.getResources().getString(R.string.giftwall_week_star_none)
                        : weekUserUserBaseNickName;
        }
        // Views are written only after all values are computed, grouped by the same masks, so each
        // view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x42L) != 0) {
            this.btnLookinto.setVisibility(btnLookintoVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, ownerUserBaseNickName);
            // The helper gets the owner's gift wall, which is null when there is no owner or no
            // wall.
            DataBindingUserUtil.giftwallLevel(this.mboundView6, ownerUserGiftWall);
            BBImageLoader.loadImage(this.userPortrait, ownerUserBasePortraitUrl);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The week user, not the owner, drives the included grade row.
            this.grade.setData(weekUser);
            BBImageLoader.loadImage(this.mboundView8, weekUserUserBasePortraitUrl);
            TextViewBindingAdapter.setText(this.mboundView9, weekStarName);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.lightNum, lightNumText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            this.statusBar.setVisibility(statusBarVisibility);
        }
        // Runs the included bindings' pending work at the end of every pass, whether or not this
        // layout's own bits were set.
        executeBindingsOn(grade);
        executeBindingsOn(tabs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
