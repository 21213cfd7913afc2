/*
 * Fills the profile fragment binding. mapBindings collects sixteen slots, including a nested
 * binding for the included head layout, and the constructor hands them to the superclass fields.
 * Setting the user or main-page flag, or a property change on the observed User or its UserFollow,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and recomputes only the outputs whose inputs changed: back-arrow and
 * bottom-bar visibility, follow-button colours, nickname text, and values forwarded to head. Bits:
 * 0x1 head, 0x2 follow object, 0x4 user, 0x8 main-page flag, 0x10 hasFollow, 0x20 invalidate all.
 */
package cn.peldarel.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots span the root at index 0 through btn_chat at 15. The head layout included
        // under slot 1 is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"profile_head_top"},
            new int[] {7},
            new int[] {cn.peldarel.avalon.R.layout.profile_head_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshlayout, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.collapsing_bar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tablayout, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.btn_chat, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView4;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the observer slots used below: 0 for head, 1 for the
        // user's UserFollow and 2 for the user.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (cn.peldarel.avalon.databinding.ProfileHeadTopBinding) bindings[7]
            , (cn.peldarel.widget.CommonRefreshLayout) bindings[8]
            , (cn.peldarel.widget.SlidingTabLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (cn.peldarel.widget.FixedViewPager) bindings[14]
            );
        // Clears the tags the views carried in the layout so mapBindings could find them.
        this.back.setTag(null);
        this.back1.setTag(null);
        this.bottom.setTag(null);
        this.follow.setTag(null);
        // Marks this binding as head's container. Head's own bindings are then run from
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Invalidating at construction makes the first executeBindings apply every output.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3e, 0x2c, 0x36, 0x24,
                // 0x28), so one invalidation recomputes all outputs.
                mDirtyFlags = 0x20L;
        }
        // Head keeps its own flags, so it has to be invalidated separately.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in head counts too, even when this binding's own flags are clear.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88: user, 15: bolMainPage
        if (88 == variableId) {
            setUser((User) variable);
        } else if (15 == variableId) {
            setBolMainPage((Boolean) variable);
        } else {
            // Unrecognised ids return false, so the caller can tell the variable was not accepted
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Moves observer slot 2 to the new user. Later property changes on that user arrive as
        // onFieldChange with local field 2 and set bit 0x4.
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 88 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setBolMainPage(@Nullable Boolean BolMainPage) {
        // No registration here: the Boolean is read only when this setter runs, so bit 0x8 alone
        // drives its update.
        this.mBolMainPage = BolMainPage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps lifecycle-aware data in head observed under the same owner as
        // this binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result marks a change that
        // needs a rebind, while false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((cn.peldarel.avalon.databinding.ProfileHeadTopBinding) object, fieldId);
            case 1 :
                return onChangeUserUserFollow((cn.peldarel.avalon.data.UserFollow) object, fieldId);
            case 2 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(cn.peldarel.avalon.databinding.ProfileHeadTopBinding Head, int fieldId) {
        // Field id 0 is the catch-all that signals any property of the object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserUserFollow(cn.peldarel.avalon.data.UserFollow UserUserFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 34: hasFollow
        else if (fieldId == 34) {
            // Only hasFollow, id 34, gets its own bit, 0x10. Any other named property of
            // UserFollow returns false and causes no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is acted on. It reuses bit 0x4, the bit setUser sets, so both
     * paths refresh the same outputs.
     */
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBaseNickName = null;
        boolean hasFollow = false;
        boolean userIsSelf = false;
        boolean userNotSelf = false;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        cn.peldarel.avalon.data.User user = mUser;
        cn.peldarel.avalon.data.UserFollow userUserFollow = null;
        java.lang.Boolean bolMainPage = mBolMainPage;
        boolean bolMainPageBoolean = false;
        int followTextColor = 0;
        Drawable followBackground = null;

        // 0x3e is the union of the masks below, so when only 0x1 (head) is set, no user-derived
        // value is read.
        if ((dirtyFlags & 0x3eL) != 0) {
            // With a null user, userIsSelf stays false and userNotSelf becomes true. The mask
            // includes 0x8 because the bottom bar combines this value with the main-page flag.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (user != null) {
                    // read user.isSelf
                    userIsSelf = user.isSelf() != 0;
                }
                // read !user.isSelf
                userNotSelf = !userIsSelf;
            }
            // Fires on a new user, a new follow object, a hasFollow change or full invalidation.
            // Example: hasFollow goes from 0 to 1, so only 0x10 is set. This block then restyles
            // the button to light black on gray, while the nickname block under 0x24 is skipped.
            if ((dirtyFlags & 0x36L) != 0) {
                if (user != null) {
                    // read user.userFollow
                    userUserFollow = user.getUserFollow();
                }
                // Re-registering on each pass keeps slot 1 watching the current user's UserFollow.
                // With a null user, null is registered here.
                updateRegistration(1, userUserFollow);

                if (userUserFollow != null) {
                    // read user.userFollow.hasFollow
                    hasFollow = userUserFollow.getHasFollow() != 0;
                }
                if (!hasFollow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                // not followed yet: white text on green, otherwise light black text on gray
                followTextColor = !hasFollow ? getColorFromResource(this.follow, R.color.white)
                        : getColorFromResource(this.follow, R.color.light_black);
                followBackground = AppCompatResources.getDrawable(this.follow.getContext(),
                        !hasFollow ? R.drawable.but_round_green_40 : R.drawable.but_round_gray_40);
            }
            // Only a new user or full invalidation refreshes the nickname. A null user or userBase
            // leaves it null.
            if ((dirtyFlags & 0x24L) != 0) {
                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }

                if (userUserBase != null) {
                    // read user.userBase.nickName
                    userBaseNickName = userUserBase.nickName;
                }
            }
        }

        // Both default to 0, which equals View.VISIBLE. Each is applied only under a mask for
        // which this pass has assigned it.
        int bottomViewVISIBLEViewGONE = 0;
        int backViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x2cL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves as "not the main
            // page".
            bolMainPageBoolean = ViewDataBinding.safeUnbox(bolMainPage);
            if ((dirtyFlags & 0x28L) != 0) {
                if (bolMainPageBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // the bottom bar is shown only for other users outside the main page
            boolean showBottom = userNotSelf & !bolMainPageBoolean;
            if ((dirtyFlags & 0x2cL) != 0) {
                if (showBottom) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: user.isSelf() returns 0 and bolMainPage is null, giving true and false,
                // so the bar is VISIBLE. For one's own profile, or on the main page, it is GONE.
                if (showBottom) {
                    bottomViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    bottomViewVISIBLEViewGONE = android.view.View.GONE;
                }
                // The back arrow hides only on the main page. When only the user changed (0x4
                // without 0x28), the value computed here is not applied below.
                if ((dirtyFlags & 0x28L) != 0 && bolMainPageBoolean) {
                    backViewVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    backViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.back.setVisibility(backViewVISIBLEViewGONE);
            this.back1.setVisibility(backViewVISIBLEViewGONE);
            // Head receives the same Boolean, null included, not the unboxed value.
            this.head.setBolMainPage(bolMainPage);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.bottom.setVisibility(bottomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.follow, followBackground);
            this.follow.setTextColor(followTextColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Passing the user to head marks head dirty. executeBindingsOn below then runs head's
            // update in this same pass.
            this.head.setUser(user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userBaseNickName);
        }
        // Runs head's pending bindings now, so the included layout updates together with this one.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
