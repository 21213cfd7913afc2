/*
 * Drives the msg_post_layout_fake screen from four variables: a hint, a User whose coin count
 * fills myCoin, a WheelInfo and a wheel tip. WheelInfo sets the countdown text and decides which
 * of the SVGA view, the seconds text, the wheel and its button are visible. Each setter marks a
 * dirty bit under the lock and requests a rebind. executeBindings later uses a snapshot of the
 * bits to recompute and write only the affected views. The User is observed as local field 0, so a
 * whole-object change on it re-runs the coin update.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.WheelInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;

public class MsgPostLayoutFakeBindingImpl extends MsgPostLayoutFakeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions take slots 7 to 10, after the six tagged
        // views, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_bg, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.gift, 9);
        sViewsWithIds.put(R.id.back_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MsgPostLayoutFakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgPostLayoutFakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 contentArea, 2 myCoin, 3 wheel, 4 wheelBtn, 5 the SVGA view, 6 the seconds
        // TextView and 7 to 10 the id-only image views; the 1 counts the observed User.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.contentArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.opensource.svgaplayer.SVGAImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.myCoin.setTag(null);
        this.wheel.setTag(null);
        this.wheelBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full refresh; it passes the 0x14, 0x11 and 0x18 tests in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Accepted ids are 98 wheelTip, 97 wheelInfo, 37 hint and 88 user; any other id returns
        // false.
        if (98 == variableId) {
            setWheelTip((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setWheelInfo((cn.peldarel.avalon.card.data.WheelInfo) variable);
        }
        else if (37 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWheelTip(@Nullable java.lang.String WheelTip) {
        this.mWheelTip = WheelTip;
    }
    /**
     * Dirty bits: 0x1 user, 0x4 wheelInfo, 0x8 hint and 0x10 full refresh.
     */
    public void setWheelInfo(@Nullable cn.peldarel.avalon.card.data.WheelInfo WheelInfo) {
        this.mWheelInfo = WheelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Re-targets the observer at local field 0 to the new User before storing it.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // Only field id 0 sets the user bit, and returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The snapshot and the reset happen together under the lock, so bits set by a setter
            // during this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        WheelInfo wheelInfo = mWheelInfo;
        String hint = mHint;
        User user = mUser;
        int boolShow = 0;
        int violenceSecond = 0;
        String stringValueOfViolenceSecond = null;
        boolean violenceSecond0 = false;
        boolean boolShowInt1 = false;
        int violenceSecond0Int8Int0 = 0;
        int violenceSecond0Int0Int8 = 0;
        int boolShowInt1Int0Int8 = 0;
        UserAsset userAsset = null;
        String stringValueOfUserAssetCoinNum = null;

        // 0x14 means wheelInfo changed or a full refresh. With a null wheelInfo both numbers stay
        // 0, so the text is "0", the count is not positive and bolShow is not 1. Example:
        // violenceSecond 5 and bolShow 1 give text "5", the SVGA view GONE, the seconds text and
        // wheelBtn VISIBLE, and wheel VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

                if (wheelInfo != null) {
                    // read wheelInfo.violenceSecond
                    violenceSecond = wheelInfo.getViolenceSecond();
                    // read wheelInfo.bolShow
                    boolShow = wheelInfo.getBolShow();
                }

                // read String.valueOf(wheelInfo.violenceSecond)
                stringValueOfViolenceSecond = String.valueOf(violenceSecond);
                // read wheelInfo.violenceSecond > 0
                violenceSecond0 = (violenceSecond) > (0);
                // read wheelInfo.bolShow == 1
                boolShowInt1 = (boolShow) == (1);
            // These bits record which branch of each test applies, but only in the local copy;
            // mDirtyFlags is left as cleared.
            if((dirtyFlags & 0x14L) != 0) {
                if(violenceSecond0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(boolShowInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read violenceSecond > 0 ? View.GONE : View.VISIBLE
                violenceSecond0Int8Int0 = ((violenceSecond0) ? (View.GONE) : (View.VISIBLE));
                // read violenceSecond > 0 ? View.VISIBLE : View.GONE
                violenceSecond0Int0Int8 = ((violenceSecond0) ? (View.VISIBLE) : (View.GONE));
                // read bolShow == 1 ? View.VISIBLE : View.GONE
                boolShowInt1Int0Int8 = ((boolShowInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x11 means the user changed or a full refresh; a null user or userAsset falls back to a
        // coin number of 0, so myCoin shows "0".
        if ((dirtyFlags & 0x11L) != 0) {

                if (user != null) {
                    // read user.userAsset
                    userAsset = user.getUserAsset();
                }
                // read String.valueOf(user.userAsset.coinNum)
                stringValueOfUserAssetCoinNum = String.valueOf(userAsset != null ? userAsset.getCoinNum() : 0);
        }
        // 0x18 means the hint changed or a full refresh; the hint goes into contentArea.
        if ((dirtyFlags & 0x18L) != 0) {

            this.contentArea.setHint(hint);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The SVGA view always takes the opposite visibility to the seconds text and wheelBtn,
            // so only one of the two is visible; wheel depends on bolShow alone.
            this.mboundView5.setVisibility(violenceSecond0Int8Int0);
            this.mboundView6.setVisibility(violenceSecond0Int0Int8);
            TextViewBindingAdapter.setText(this.mboundView6, stringValueOfViolenceSecond);
            this.wheel.setVisibility(boolShowInt1Int0Int8);
            this.wheelBtn.setVisibility(violenceSecond0Int0Int8);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.myCoin, stringValueOfUserAssetCoinNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
