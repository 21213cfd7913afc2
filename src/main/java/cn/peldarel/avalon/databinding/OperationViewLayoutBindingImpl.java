/*
 * Binds one game operation panel's views to three inputs: an observable OperationModel, a
 * GameStatus and an OperationView that handles clicks. Each setter and each observed property
 * change sets a bit in a shared dirty mask and asks for a rebind. executeBindings later takes and
 * clears that mask, reads only the values whose bits are set, and updates only the views that
 * depend on them. The model and the status's user object are watched for changes; the status and
 * the handler are only picked up when set again. Click handling goes through three small listener
 * classes that are cached and forward each click to the handler.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

/**
 * Concrete binding that takes the 23 views found in the inflated layout and passes them to the
 * parent class's public view fields in the parent constructor's order.
 */
public class OperationViewLayoutBindingImpl extends OperationViewLayoutBinding {

    /**
     * No other layouts are included, so mapBindings gets null here and looks for no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 14 to 22 of the bindings array. These views have ids but no
     * binding expressions. Slots 0 to 13 hold the views that do have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middle, 14);
        sViewsWithIds.put(R.id.count_down, 15);
        sViewsWithIds.put(R.id.ll_add_time_anim, 16);
        sViewsWithIds.put(R.id.confirm_team, 17);
        sViewsWithIds.put(R.id.confirm_sword, 18);
        sViewsWithIds.put(R.id.excute_sword, 19);
        sViewsWithIds.put(R.id.excute_sword_confirm, 20);
        sViewsWithIds.put(R.id.excute_sword_cancel, 21);
        sViewsWithIds.put(R.id.center_card, 22);
    }

    /**
     * Bit layout: 0x1 is the model, 0x2 the status's user, 0x4 the status, 0x8 the handler, 0x10
     * to 0x10000 one model property each, and 0x20000 means rebind everything. It starts as all
     * ones until the constructor's invalidateAll replaces it with 0x20000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The three listener fields are created on the first bind that has a handler and are reused
     * afterwards; only their target is updated.
     */
    @Nullable
    private OnClickListenerImpl mHandlerGameSetGamePlayerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerAddTimeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerGameReadyAndroidViewViewOnClickListener;

    /**
     * Public entry point: finds the 23 views under root and hands them to the private constructor.
     */
    public OperationViewLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private OperationViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used with updateRegistration: slot 0 for the
        // model and slot 1 for the status's user.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (cn.peldarel.avalon.game.view.CountDownView) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[16]
                , (android.view.View) bindings[14]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (cn.peldarel.widget.DrawableCenterText) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (cn.peldarel.avalon.game.view.WheelBulletMsgView) bindings[10]
        );
        // The bindings array is already filled, so the views that had expressions get their tags
        // reset.
        this.btnEndSpeech.setTag(null);
        this.btnPressSpeak.setTag(null);
        this.countView.setTag(null);
        this.endSpeaking.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.murderEndSpeech.setTag(null);
        this.numSetBtn.setTag(null);
        this.prepareBtn.setTag(null);
        this.prepareStatus.setTag(null);
        this.startGame.setTag(null);
        this.tvAddTime.setTag(null);
        this.wheelDrawBullet.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because every mask tested in executeBindings
            // includes 0x20000, so every branch runs.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so pending work means just a non-zero dirty mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and leave the state alone, so the caller can tell whether this
     * layout declares the variable. A value of the wrong type throws ClassCastException in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 = model, 23 = data, 33 = handler
        if (52 == variableId) {
            setModel((cn.peldarel.avalon.game.data.OperationModel) variable);
        } else if (23 == variableId) {
            setData((cn.peldarel.avalon.card.data.GameStatus) variable);
        } else if (33 == variableId) {
            setHandler((cn.peldarel.avalon.game.view.OperationView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration comes first so that property changes on the new model reach onFieldChange
     * as slot 0, and the old model stops being watched. Every model mask in executeBindings
     * includes 0x1, so replacing the model re-reads all of its properties.
     */
    public void setModel(@Nullable cn.peldarel.avalon.game.data.OperationModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * The status object itself is not registered for changes. Only its user is, inside
     * executeBindings, so changes to other status values show up only after setData is called
     * again.
     */
    public void setData(@Nullable cn.peldarel.avalon.card.data.GameStatus Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x8 makes executeBindings point the cached listeners at the new handler and re-attach
     * them.
     */
    public void setHandler(@Nullable cn.peldarel.avalon.game.view.OperationView Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the model and 1 for the status's
     * user. Returning true means a dirty bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((cn.peldarel.avalon.game.data.OperationModel) object, fieldId);
            case 1:
                return onChangeDataUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for all properties changed and sets the same 0x1 bit as replacing the
     * model. Every other known id sets only its own bit. For example, id 78 sets 0x20, and then
     * only the startGame enabled block (mask 0x20021) runs. Ids not listed here return false and
     * cause no rebind.
     */
    private boolean onChangeModel(cn.peldarel.avalon.game.data.OperationModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // addTimeAnimText
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // startGameEnable
        else if (fieldId == 78) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // startGameBtnVisible
        else if (fieldId == 77) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // numSetBtnVisible
        else if (fieldId == 56) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // prepareBtnVisible
        else if (fieldId == 63) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // speakingBtnVisible
        else if (fieldId == 76) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // showCaptainEndSpeech
        else if (fieldId == 70) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // showMurderEndSpeech
        else if (fieldId == 72) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // addTimeText
        else if (fieldId == 5) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // addTimeBtnVisible
        else if (fieldId == 4) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // endSpeakVisible
        else if (fieldId == 26) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // prepareStatusText
        else if (fieldId == 64) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // prepareStatusTextVisible
        else if (fieldId == 65) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a change notice for all properties (fieldId 0) counts. Notices about a single user
     * property return false and leave the views as they are.
     */
    private boolean onChangeDataUser(cn.peldarel.avalon.data.User DataUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask in one synchronized step. A change that arrives during this pass
     * therefore sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.game.data.OperationModel Model = mModel;
        cn.peldarel.avalon.card.data.GameStatus Data = mData;
        cn.peldarel.avalon.game.view.OperationView Handler = mHandler;
        // The count view stays hidden unless the count text turns out to be non-empty below.
        int DataCountViewVISIBLEViewGONE = android.view.View.GONE;
        boolean dataUser1 = false;
        int modelSpeakingBtnVisibilityViewVISIBLEViewGONE = 0;
        int modelShowCaptainEndSpeechViewVISIBLEViewGONE = 0;
        int modelShowMurderEndSpeechViewVISIBLEViewGONE = 0;
        java.lang.String modelAddTimeText = null;
        int modelEndSpeakVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String modelAddTimeAnimText = null;
        int modelPrepareBtnVisibilityViewVISIBLEViewGONE = 0;
        int modelStartGameBtnVisibilityViewVISIBLEViewGONE = 0;
        int modelAddTimeBtnVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String modelPrepareStatusText = null;
        boolean modelStartGameEnable = false;
        int modelPrepareStatusTextVisibility = 0;
        int modelNumSetBtnVisibilityViewVISIBLEViewGONE = 0;
        java.util.LinkedList<cn.peldarel.avalon.card.data.MsgData> modelWheelBulletList = null;
        java.lang.String modelPlayerNumDesc = null;
        java.lang.String dataCountText = null;
        android.graphics.drawable.Drawable dataCountViewBackground = null;
        android.graphics.drawable.Drawable modelNumSetHostBg = null;
        OnClickListenerImpl HandlerGameSetGamePlayerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 HandlerAddTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 HandlerGameReadyAndroidViewViewOnClickListener = null;

        // 0x3fff1 is the model bit, the property bits 0x10 to 0x10000 and the catch-all bit. If
        // none is set, no model getter is called at all.
        if ((dirtyFlags & 0x3fff1L) != 0) {
            // Each mask is the catch-all bit, the model bit and one property bit; here 0x20081
            // covers numSetBtnVisible (0x80).
            if ((dirtyFlags & 0x20081L) != 0) {
                boolean modelNumSetBtnVisible = false;
                // With a null model, every boolean below stays false, so every such view becomes
                // GONE, and every string stays null.
                if (Model != null) {
                    // read model.numSetBtnVisible
                    modelNumSetBtnVisible = Model.getNumSetBtnVisible();
                }
                // The high bits set in these branches go only into the local copy of the mask.
                // They do not change which views are updated below.
                if ((dirtyFlags & 0x20081L) != 0) {
                    if (modelNumSetBtnVisible) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read model.numSetBtnVisible ? View.VISIBLE : View.GONE
                modelNumSetBtnVisibilityViewVISIBLEViewGONE = ((modelNumSetBtnVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20401L) != 0) {
                boolean modelShowCaptainEndSpeech = false;
                if (Model != null) {
                    // read model.showCaptainEndSpeech
                    modelShowCaptainEndSpeech = Model.getShowCaptainEndSpeech();
                }
                if ((dirtyFlags & 0x20401L) != 0) {
                    if (modelShowCaptainEndSpeech) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read model.showCaptainEndSpeech ? View.VISIBLE : View.GONE
                modelShowCaptainEndSpeechViewVISIBLEViewGONE = ((modelShowCaptainEndSpeech) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20801L) != 0) {
                boolean modelShowMurderEndSpeech = false;
                if (Model != null) {
                    // read model.showMurderEndSpeech
                    modelShowMurderEndSpeech = Model.getShowMurderEndSpeech();
                }
                if ((dirtyFlags & 0x20801L) != 0) {
                    if (modelShowMurderEndSpeech) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read model.showMurderEndSpeech ? View.VISIBLE : View.GONE
                modelShowMurderEndSpeechViewVISIBLEViewGONE = ((modelShowMurderEndSpeech) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Enabled state is applied as a plain boolean; a null model leaves startGame disabled.
            if ((dirtyFlags & 0x20021L) != 0) {
                if (Model != null) {
                    // read model.startGameEnable
                    modelStartGameEnable = Model.getStartGameEnable();
                }
            }
            // Uses 0x10000, the prepareStatusTextVisible bit; the prepareStatusText bit 0x8000 is
            // handled separately at 0x28001.
            if ((dirtyFlags & 0x30001L) != 0) {
                boolean modelPrepareStatusTextVisible = false;
                if (Model != null) {
                    // read model.prepareStatusTextVisible
                    modelPrepareStatusTextVisible = Model.getPrepareStatusTextVisible();
                }
                if ((dirtyFlags & 0x30001L) != 0) {
                    if (modelPrepareStatusTextVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read model.prepareStatusTextVisible ? View.VISIBLE : View.GONE
                modelPrepareStatusTextVisibility = ((modelPrepareStatusTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x21001L) != 0) {
                if (Model != null) {
                    // read model.addTimeText
                    modelAddTimeText = Model.getAddTimeText();
                }
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                boolean modelEndSpeakVisible = false;
                if (Model != null) {
                    // read model.endSpeakVisible
                    modelEndSpeakVisible = Model.getEndSpeakVisible();
                }
                if ((dirtyFlags & 0x24001L) != 0) {
                    if (modelEndSpeakVisible) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // read model.endSpeakVisible ? View.VISIBLE : View.GONE
                modelEndSpeakVisibilityViewVISIBLEViewGONE = ((modelEndSpeakVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These two values have no property bit of their own. They refresh only when the model
            // is replaced, when it reports a change to all properties, or on invalidateAll.
            if ((dirtyFlags & 0x20001L) != 0) {
                if (Model != null) {
                    // read model.wheelBulletList
                    modelWheelBulletList = Model.getMWheelBulletList();
                    // read model.playerNumDesc()
                    modelPlayerNumDesc = Model.playerNumDesc();
                }
            }
            if ((dirtyFlags & 0x20011L) != 0) {
                if (Model != null) {
                    // read model.addTimeAnimText
                    modelAddTimeAnimText = Model.getAddTimeAnimText();
                }
            }
            if ((dirtyFlags & 0x20101L) != 0) {
                boolean modelPrepareBtnVisible = false;
                if (Model != null) {
                    // read model.prepareBtnVisible
                    modelPrepareBtnVisible = Model.getPrepareBtnVisible();
                }
                if ((dirtyFlags & 0x20101L) != 0) {
                    if (modelPrepareBtnVisible) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // read model.prepareBtnVisible ? View.VISIBLE : View.GONE
                modelPrepareBtnVisibilityViewVISIBLEViewGONE = ((modelPrepareBtnVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20041L) != 0) {
                boolean modelStartGameBtnVisible = false;
                if (Model != null) {
                    // read model.startGameBtnVisible
                    modelStartGameBtnVisible = Model.getStartGameBtnVisible();
                }
                if ((dirtyFlags & 0x20041L) != 0) {
                    if (modelStartGameBtnVisible) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read model.startGameBtnVisible ? View.VISIBLE : View.GONE
                modelStartGameBtnVisibilityViewVISIBLEViewGONE = ((modelStartGameBtnVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x22001L) != 0) {
                boolean modelAddTimeBtnVisible = false;
                if (Model != null) {
                    // read model.addTimeBtnVisible
                    modelAddTimeBtnVisible = Model.getAddTimeBtnVisible();
                }
                if ((dirtyFlags & 0x22001L) != 0) {
                    if (modelAddTimeBtnVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read model.addTimeBtnVisible ? View.VISIBLE : View.GONE
                modelAddTimeBtnVisibilityViewVISIBLEViewGONE = ((modelAddTimeBtnVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x28001L) != 0) {
                if (Model != null) {
                    // read model.prepareStatusText
                    modelPrepareStatusText = Model.getPrepareStatusText();
                }
            }
            if ((dirtyFlags & 0x20201L) != 0) {
                boolean modelSpeakingBtnVisible = false;
                if (Model != null) {
                    // read model.speakingBtnVisible
                    modelSpeakingBtnVisible = Model.getSpeakingBtnVisible();
                }
                if ((dirtyFlags & 0x20201L) != 0) {
                    if (modelSpeakingBtnVisible) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // read model.speakingBtnVisible ? View.VISIBLE : View.GONE
                modelSpeakingBtnVisibilityViewVISIBLEViewGONE = ((modelSpeakingBtnVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x20006 is the status, its user, or everything. The count view values depend only on the
        // status bit 0x4, while the host check also depends on the user bit 0x2.
        if ((dirtyFlags & 0x20006L) != 0) {
            if ((dirtyFlags & 0x20004L) != 0) {
                // A null status or a null game gives null count text, so the count view stays
                // GONE.
                cn.peldarel.avalon.card.data.Game DataGame = null;
                int dataBolExtraTime = 0;
                if (Data != null) {
                    // read Data.game
                    DataGame = Data.getGame();
                    // read Data.bolExtraTime
                    dataBolExtraTime = Data.getBolExtraTime();
                }
                // read Data.game.countDownText
                dataCountText = DataGame != null ? DataGame.countDownText : null;
                // read Data.bolExtraTime == 1
                boolean dataBolExtraTime1 = (dataBolExtraTime) == (1);
                if ((dirtyFlags & 0x20004L) != 0) {
                    if (dataBolExtraTime1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // TextUtils.isEmpty is true for both null and "", and either one keeps the count
                // view GONE.
                boolean dataCountTextIsEmpty = android.text.TextUtils.isEmpty(dataCountText);
                // extra time uses its own count down background
                dataCountViewBackground = ((dataBolExtraTime1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(countView.getContext(), R.drawable.bg_yx_fa_jsk)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(countView.getContext(), R.drawable.bg_yx_fa_js)));
                if ((dirtyFlags & 0x20004L) != 0) {
                    if (dataCountTextIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if (!dataCountTextIsEmpty) {
                    DataCountViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
            }
            else {
                // This branch is reached when only the user bit (0x2) is set. The value is not
                // applied, because countView's visibility is written only under mask 0x20004.
                DataCountViewVISIBLEViewGONE = 0;
            }
            cn.peldarel.avalon.data.User DataUser = null;
            if (Data != null) {
                // read Data.user
                DataUser = Data.getUser();
            }
            // Registers the current user each pass, so slot 1 follows whichever user the status
            // now holds. Passing null drops the old registration.
            updateRegistration(1, DataUser);
            // read Data.user.isHost == 1
            dataUser1 = (DataUser != null ? DataUser.isHost() : 0) == (1);
            if ((dirtyFlags & 0x20006L) != 0) {
                if (dataUser1) {
                        dirtyFlags |= 0x2000000L | 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L | 0x10000000L;
                }
            }
            // The host gets the game_num_set_bg background and everyone else game_num_desc_bg. The
            // same boolean also enables the button at the numSetBtn update below.
            modelNumSetHostBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(numSetBtn.getContext(),
                    dataUser1 ? R.drawable.game_num_set_bg : R.drawable.game_num_desc_bg);
        }
        else {
            DataCountViewVISIBLEViewGONE = 0;
        }
        // When the handler is null, the three listener locals stay null. If the handler bit is
        // set, the block at the three setOnClickListener calls then removes the old listeners from
        // the views. Because setValue is only called with a non-null handler, the cached listeners
        // never hold null.
        if ((dirtyFlags & 0x20008L) != 0 && Handler != null) {
                // read handler::gameSetGamePlayer
                HandlerGameSetGamePlayerAndroidViewViewOnClickListener = (((mHandlerGameSetGamePlayerAndroidViewViewOnClickListener == null) ? (mHandlerGameSetGamePlayerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerGameSetGamePlayerAndroidViewViewOnClickListener).setValue(Handler));
                // read handler::addTime
                HandlerAddTimeAndroidViewViewOnClickListener = (((mHandlerAddTimeAndroidViewViewOnClickListener == null) ? (mHandlerAddTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerAddTimeAndroidViewViewOnClickListener).setValue(Handler));
                // read handler::gameReady
                HandlerGameReadyAndroidViewViewOnClickListener = (((mHandlerGameReadyAndroidViewViewOnClickListener == null) ? (mHandlerGameReadyAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerGameReadyAndroidViewViewOnClickListener).setValue(Handler));
        }

        // Each view update below uses the same mask as the value computed above, so a view is
        // touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x20401L) != 0) {
            this.btnEndSpeech.setVisibility(modelShowCaptainEndSpeechViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            this.btnPressSpeak.setVisibility(modelSpeakingBtnVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            // The count value goes to countView's background and visibility, while mboundView2
            // shows the count text itself.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countView, dataCountViewBackground);
            this.countView.setVisibility(DataCountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCountText);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            this.endSpeaking.setVisibility(modelEndSpeakVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            // mboundView3 shows the add-time animation text; a null model sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAddTimeAnimText);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            this.murderEndSpeech.setVisibility(modelShowMurderEndSpeechViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20006L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.numSetBtn, modelNumSetHostBg);
            // Only the host can tap the player-number button.
            this.numSetBtn.setEnabled(dataUser1);
        }
        // One handler bit re-attaches all three click listeners together.
        if ((dirtyFlags & 0x20008L) != 0) {
            this.numSetBtn.setOnClickListener(HandlerGameSetGamePlayerAndroidViewViewOnClickListener);
            this.prepareBtn.setOnClickListener(HandlerGameReadyAndroidViewViewOnClickListener);
            this.tvAddTime.setOnClickListener(HandlerAddTimeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numSetBtn, modelPlayerNumDesc);
            // The bullet list is passed to the bindData function declared for WheelBulletMsgView,
            // which receives both the view and the model's list; the list is null when the model
            // is null.
            cn.peldarel.avalon.game.view.WheelBulletMsgViewKt.bindData(this.wheelDrawBullet, modelWheelBulletList);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            this.numSetBtn.setVisibility(modelNumSetBtnVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            this.prepareBtn.setVisibility(modelPrepareBtnVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // Text and visibility of prepareStatus use separate masks, so a change to one does not
            // rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prepareStatus, modelPrepareStatusText);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.prepareStatus.setVisibility(modelPrepareStatusTextVisibility);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            this.startGame.setEnabled(modelStartGameEnable);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            this.startGame.setVisibility(modelStartGameBtnVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            // The add-time button's text (0x1000) and its visibility (0x2000) also refresh
            // separately.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, modelAddTimeText);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            this.tvAddTime.setVisibility(modelAddTimeBtnVisibilityViewVISIBLEViewGONE);
        }
    }

    /**
     * Forwards clicks on the player-number button to the handler's gameSetGamePlayer.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.game.view.OperationView value;
        /**
         * Returning null for a null handler means the view gets no listener instead of one that
         * would fail when clicked.
         */
        public OnClickListenerImpl setValue(cn.peldarel.avalon.game.view.OperationView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this listener is attached only after setValue has
            // received a non-null handler.
            this.value.gameSetGamePlayer(arg0); 
        }
    }
    /**
     * Forwards clicks on the add-time text to the handler's addTime.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.game.view.OperationView value;
        /**
         * Same null rule as the other listeners: a null handler gives back null, so no listener is
         * attached.
         */
        public OnClickListenerImpl1 setValue(cn.peldarel.avalon.game.view.OperationView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addTime(arg0); 
        }
    }
    /**
     * Forwards clicks on the prepare button to the handler's gameReady.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.game.view.OperationView value;
        /**
         * Same null rule: a null handler means no listener is attached to the prepare button.
         */
        public OnClickListenerImpl2 setValue(cn.peldarel.avalon.game.view.OperationView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gameReady(arg0); 
        }
    }
}
