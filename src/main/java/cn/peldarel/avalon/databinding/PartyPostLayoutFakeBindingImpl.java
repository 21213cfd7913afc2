/*
 * Binds a party room layout to a user status, a message flow and a room view model, turning them
 * into the visibility of phone, cancel, hang-up, new-message and countdown views, and routes six
 * click listeners to the view model. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and recomputes only the
 * groups whose mask matches. Bit 0x2 is userStatus, 0x4 msgFlow, 0x10 viewmodel and 0x20 a full
 * refresh that every mask includes; hint and wheelTip are stored without touching the flags.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.WheelInfo;
import cn.peldarel.avalon.data.PartyInfo;
import cn.peldarel.avalon.data.PartyMsgFlow;
import cn.peldarel.avalon.party.RoomViewModel;

public class PartyPostLayoutFakeBindingImpl extends PartyPostLayoutFakeBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots after the bound ones, so
        // mapBindings places them at indices 12 and 13 of its 14-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lianxian, 12);
        sViewsWithIds.put(R.id.gift, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on; the field
     * number and that id differ, e.g. mCallback9 sends id 1 and mCallback14 sends id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public PartyPostLayoutFakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns every view by index, 0 to 13, and
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PartyPostLayoutFakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: no variable of this layout is watched for
        // inner changes, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.skyfishjy.library.RippleBackground) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.backView.setTag(null);
        this.inputBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.opensource.svgaplayer.SVGAImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneView.setTag(null);
        this.wheel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 3);
        mCallback12 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 4);
        mCallback9 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        mCallback13 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 5);
        mCallback14 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 6);
        mCallback10 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 2);
        // Setting only the 0x20 bit is enough because every mask tested in executeBindings
        // includes 0x20, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full refresh replaces any partial bits
                // because it already covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value held before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the five branches returns false so the caller knows this
        // layout has no such variable; a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (37 == variableId) {
            setHint((String) variable);
        }
        else if (92 == variableId) {
            setUserStatus((java.lang.Integer) variable);
        }
        else if (54 == variableId) {
            setMsgFlow((cn.peldarel.avalon.data.PartyMsgFlow) variable);
        }
        else if (98 == variableId) {
            setWheelTip((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setViewmodel((cn.peldarel.avalon.party.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        // Stored only: with no dirty bit and no rebind, a new hint changes no view in this layout.
        this.mHint = Hint;
    }
    @Override
    public void setUserStatus(@Nullable java.lang.Integer UserStatus) {
        this.mUserStatus = UserStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setMsgFlow(@Nullable cn.peldarel.avalon.data.PartyMsgFlow MsgFlow) {
        this.mMsgFlow = MsgFlow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setWheelTip(@Nullable String WheelTip) {
        // Like setHint, this only stores the value; no view here reads mWheelTip.
        this.mWheelTip = WheelTip;
    }
    @Override
    public void setViewmodel(@Nullable cn.peldarel.avalon.party.RoomViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        // The 0x10 bit also reaches the msgFlow block, since its mask 0x36 includes 0x10, so that
        // roleStatus and authStatus are fresh for the new-message view.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer userStatus = mUserStatus;
        PartyMsgFlow msgFlow = mMsgFlow;
        RoomViewModel viewmodel = mViewmodel;
        boolean userStatusIs0 = false;
        boolean userStatusIs1 = false;
        boolean userStatusIs2 = false;
        WheelInfo msgFlowVoilenceInfo = null;
        int voilenceBolShow = 0;
        int voilenceSecond = 0;
        String voilenceSecondText = null;
        int wheelVisibility = 0;
        int voilenceSecondVisibility = 0;
        int voilenceAnimVisibility = 0;
        PartyInfo msgFlowPartyInfo = null;
        int roleStatus = 0;
        int authStatus = 0;
        int hangUpVisibility = 0;
        int cancelVisibility = 0;
        int phoneVisibility = 0;
        boolean zhuboNewMsg = false;
        int newMsgVisibility = 0;

        // 0x26 covers userStatus, msgFlow and a full refresh, the three inputs of the button
        // visibilities.
        if ((dirtyFlags & 0x26L) != 0) {
            // safeUnbox turns a null Integer into 0, so a missing userStatus behaves as status 0
            // and shows the phone buttons.
            int status = ViewDataBinding.safeUnbox(userStatus);
            userStatusIs0 = status == 0;
            userStatusIs1 = status == 1;
            userStatusIs2 = status == 2;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Only a msgFlow change or a full refresh recomputes the countdown. A null msgFlow or
            // voilenceInfo leaves both values at 0, which gives text "0", wheel GONE, countdown
            // GONE and animation VISIBLE.
            if ((dirtyFlags & 0x24L) != 0) {
                if (msgFlow != null) {
                    // read msgFlow.voilenceInfo
                    msgFlowVoilenceInfo = msgFlow.getVoilenceInfo();
                }
                if (msgFlowVoilenceInfo != null) {
                    voilenceBolShow = msgFlowVoilenceInfo.getBolShow();
                    voilenceSecond = msgFlowVoilenceInfo.getViolenceSecond();
                }
                voilenceSecondText = String.valueOf(voilenceSecond);
                wheelVisibility = voilenceBolShow == 1 ? View.VISIBLE : View.GONE;
                // the countdown text replaces the animation while seconds remain
                voilenceSecondVisibility = voilenceSecond > 0 ? View.VISIBLE : View.GONE;
                // Example: 5 seconds shows the icon and the number "5" and hides the animation; 0
                // or less does the reverse.
                voilenceAnimVisibility = voilenceSecond > 0 ? View.GONE : View.VISIBLE;
            }
            // partyInfo is read whenever any 0x36 bit is set, including a viewmodel-only change,
            // because newMsgVisibility needs roleStatus and authStatus.
            if (msgFlow != null) {
                // read msgFlow.partyInfo
                msgFlowPartyInfo = msgFlow.getPartyInfo();
            }
            if (msgFlowPartyInfo != null) {
                roleStatus = msgFlowPartyInfo.getRoleStatus();
                authStatus = msgFlowPartyInfo.getAuthStatus();
            }
            if ((dirtyFlags & 0x26L) != 0) {
                // Example: userStatus 2 with roleStatus 2 and authStatus 0 shows hang-up, hides
                // cancel (it needs roleStatus 0, authStatus not 1 and userStatus 1), and hides
                // phone (it needs userStatus 0, authStatus 1 or roleStatus 1).
                hangUpVisibility = (roleStatus == 2 && userStatusIs2) ? View.VISIBLE : View.GONE;
                cancelVisibility = (roleStatus == 0 && authStatus != 1 && userStatusIs1) ? View.VISIBLE : View.GONE;
                phoneVisibility = (userStatusIs0 || authStatus == 1 || roleStatus == 1) ? View.VISIBLE : View.GONE;
            }
        }
        // 0x34 is msgFlow, viewmodel or full refresh; a change to userStatus alone leaves the
        // new-message view untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.zhuboNewMsg
                zhuboNewMsg = viewmodel.getZhuboNewMsg();
            }
            // A null viewmodel leaves zhuboNewMsg false, which hides the view whatever the roles
            // are.
            newMsgVisibility = (zhuboNewMsg && (roleStatus == 1 || authStatus == 1)) ? View.VISIBLE : View.GONE;
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backView.setOnClickListener(mCallback13);
            this.inputBg.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.phoneView.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The same phoneVisibility drives both mboundView1 and phoneView, and their click ids
            // 1 and 4 both call clickPhone.
            this.mboundView1.setVisibility(phoneVisibility);
            this.mboundView2.setVisibility(cancelVisibility);
            this.mboundView3.setVisibility(hangUpVisibility);
            this.phoneView.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView4.setVisibility(newMsgVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView7.setVisibility(voilenceSecondVisibility);
            this.mboundView8.setVisibility(voilenceAnimVisibility);
            this.mboundView9.setVisibility(voilenceSecondVisibility);
            // The adapter skips the call when the new text equals what the view already shows.
            TextViewBindingAdapter.setText(this.mboundView9, voilenceSecondText);
            this.wheel.setVisibility(wheelVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids map as follows: 1 (mboundView1) and 4 (phoneView) go to clickPhone with the
        // root's context, 2 (mboundView2) to clickCancel, 3 (mboundView3) to clickHangUp, 5
        // (backView) to close, and 6 (inputBg) to clickInput.
        switch (sourceId) {
            case 1: {
                // The view model is read at click time, so the most recently set one gets the
                // click; with none set, the click is dropped.
                RoomViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.clickPhone(getRoot().getContext());
                }
                break;
            }
            case 2: {
                RoomViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.clickCancel(callbackArg_0);
                }
                break;
            }
            case 3: {
                RoomViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.clickHangUp(callbackArg_0);
                }
                break;
            }
            case 4: {
                RoomViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.clickPhone(getRoot().getContext());
                }
                break;
            }
            case 5: {
                RoomViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.close();
                }
                break;
            }
            case 6: {
                RoomViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.clickInput();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
