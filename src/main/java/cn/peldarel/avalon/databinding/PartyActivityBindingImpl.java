/*
 * Binds a RoomViewModel and a PartyMsgFlow to the party_activity views and passes them on to three
 * nested bindings: post layout, header and gift tips. Setters and change callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8
 * match the four observed local fields, 0x10 is the message flow, 0x20 is the view model, and 0x40
 * is the full refresh set by invalidateAll.
 */
package cn.peldarel.avalon.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.WheelInfo;
import cn.peldarel.avalon.data.PartyInfo;
import cn.peldarel.avalon.data.PartyJoin;
import cn.peldarel.avalon.data.PartyMsgFlow;
import cn.peldarel.avalon.game.GameBindUtil;
import cn.peldarel.avalon.game.view.GiftView;
import cn.peldarel.avalon.game.view.NoClickFrameLayout;
import cn.peldarel.avalon.game.view.NoClickHorizontalScrollView;
import cn.peldarel.avalon.game.view.viewmanager.NoticeView;
import cn.peldarel.avalon.lifecycle.BBMutableLiveData;
import cn.peldarel.avalon.party.PartyLayout;
import cn.peldarel.avalon.party.RoomViewModel;
import cn.peldarel.avalon.widget.BBSVGAImageView;
import cn.peldarel.avalon.widget.BBSVGAImageViewKt;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;
import cn.peldarel.widget.KeyboardFragmentLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.yy.yyeva.view.EvaAnimViewV3;

public class PartyActivityBindingImpl extends PartyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 18 slots. Slot 0 is the root and includes gift tips at slot 8. Slot 1
        // includes the post layout and header at slots 6 and 7. Slots 2 to 5 have no id entry and
        // are the tagged views whose tags the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_room_gift_tips"},
            new int[] {8},
            new int[] {R.layout.layout_room_gift_tips});
        sIncludes.setIncludes(1, 
            new String[] {"party_post_layout_fake", "party_header_layout"},
            new int[] {6, 7},
            new int[] {R.layout.party_post_layout_fake, R.layout.party_header_layout});
        // Maps view ids to slots 9 to 17 of the array that mapBindings fills; the private
        // constructor casts each slot to its field type, so a slot number here must match the cast
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.party_layout, 9);
        sViewsWithIds.put(R.id.im_layout, 10);
        sViewsWithIds.put(R.id.notice_view, 11);
        sViewsWithIds.put(R.id.bulletContainer, 12);
        sViewsWithIds.put(R.id.bulletView, 13);
        sViewsWithIds.put(R.id.small_gift_view, 14);
        sViewsWithIds.put(R.id.yy_video, 15);
        sViewsWithIds.put(R.id.big_gift_view, 16);
        sViewsWithIds.put(R.id.player_view, 17);
    }
    // views
    @NonNull
    private final KeyboardFragmentLayout keyboardLayout;
    @NonNull
    private final BBSVGAImageView svgaImageView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves all 18 slots in one walk of the hierarchy before delegating, so every field comes
     * from the same bindings array; mDirtyFlags holds all bits set until invalidateAll narrows it.
     */
    public PartyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PartyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (BBImageView) bindings[2]
            , (GiftView) bindings[16]
            , (NoClickHorizontalScrollView) bindings[12]
            , (NoClickFrameLayout) bindings[13]
            , (LayoutRoomGiftTipsBinding) bindings[8]
            , (PartyHeaderLayoutBinding) bindings[7]
            , (FrameLayout) bindings[10]
            , (NoticeView) bindings[11]
            , (PartyLayout) bindings[9]
            , (TextView) bindings[5]
            , (PlayerView) bindings[17]
            , (PartyPostLayoutFakeBinding) bindings[6]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[14]
            , (TextView) bindings[4]
            , (EvaAnimViewV3) bindings[15]
            );
        // The binding tags on these views are only needed while mapBindings locates them, so each
        // is cleared once its view is stored.
        this.bg.setTag(null);
        // Links each nested binding to this one, so a rebind it requests is carried out through
        // this binding's pass.
        setContainedBinding(this.giftTips);
        setContainedBinding(this.header);
        this.keyboardLayout = (KeyboardFragmentLayout) bindings[0];
        this.keyboardLayout.setTag(null);
        this.svgaImageView = (BBSVGAImageView) bindings[3];
        this.svgaImageView.setTag(null);
        this.play.setTag(null);
        setContainedBinding(this.postLayout);
        this.resizeView.setTag(null);
        this.wheelTip.setTag(null);
        setRootTag(root);
        // Ends construction with a full-refresh request so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        postLayout.invalidateAll();
        header.invalidateAll();
        giftTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then each nested binding in turn, so a pending
        // change in any nested layout still reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postLayout.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (giftTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets a variable by numeric id. The two accepted ids are the same ones the setters pass
        // to notifyPropertyChanged. Any other id returns false and changes no state.
        boolean variableSet = true;
        if (54 == variableId) {
            setMsgFlow((PartyMsgFlow) variable);
        }
        else if (93 == variableId) {
            setViewModel((RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsgFlow(@Nullable PartyMsgFlow MsgFlow) {
        // Stores the value before marking bit 0x10, so the pass that requestRebind schedules reads
        // the new value; setting the same object again still marks it dirty and rebinds.
        this.mMsgFlow = MsgFlow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Marks bit 0x20, which drives the background, SVGA, header and post-layout updates as well as
     * the play-text visibility in executeBindings.
     */
    public void setViewModel(@Nullable RoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Passes the owner down so LiveData observed inside the nested layouts follows the same
     * lifecycle as this binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postLayout.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        giftTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot, 0 to 3 to match the count of 4 given to the base
        // constructor; slot 1 is the LiveData registered in executeBindings. Returning true tells
        // the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((PartyHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPartyInfo((BBMutableLiveData<PartyInfo>) object, fieldId);
            case 2 :
                return onChangeGiftTips((LayoutRoomGiftTipsBinding) object, fieldId);
            case 3 :
                return onChangePostLayout((PartyPostLayoutFakeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, sets a bit; other property ids from the nested
     * binding return false and leave the flags untouched.
     */
    private boolean onChangeHeader(PartyHeaderLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartyInfo(BBMutableLiveData<PartyInfo> ViewModelPartyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftTips(LayoutRoomGiftTipsBinding GiftTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostLayout(PartyPostLayoutFakeBinding PostLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartyMsgFlow msgFlow = mMsgFlow;
        WheelInfo msgFlowVoilenceInfo = null;
        RoomViewModel viewModel = mViewModel;
        String viewModelJoinDataPartyInfoSvgaUrl = null;
        String viewModelJoinDataPartyInfoBgPicUrl = null;
        int svgaVisibility = 0;
        int playVisibility = 0;

        // 0x50 is the message-flow bit plus the full-refresh bit; a null msgFlow leaves the wheel
        // info null, and that null is still passed to bindPartyWheelTip below.
        if ((dirtyFlags & 0x50L) != 0) {
            if (msgFlow != null) {
                // read msgFlow.getVoilenceInfo()
                msgFlowVoilenceInfo = msgFlow.getVoilenceInfo();
            }
        }
        // 0x62 adds the party-info LiveData bit to the view-model and full-refresh bits. For
        // example, after only setViewModel the flags are 0x20, so this block and the inner 0x60
        // block run but the 0x50 work is skipped. After only a LiveData update the flags are 0x02,
        // so only the play visibility is recomputed.
        if ((dirtyFlags & 0x62L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // Each link of the chain from view model to join data to party info is
                // null-checked, so any missing link leaves both URLs null.
                PartyJoin viewModelJoinData = null;
                PartyInfo viewModelJoinDataPartyInfo = null;
                if (viewModel != null) {
                    // read viewModel.getJoinData()
                    viewModelJoinData = viewModel.getJoinData();
                }
                if (viewModelJoinData != null) {
                    // read viewModel.getJoinData().getPartyInfo()
                    viewModelJoinDataPartyInfo = viewModelJoinData.getPartyInfo();
                }
                if (viewModelJoinDataPartyInfo != null) {
                    // read viewModel.getJoinData().getPartyInfo().getSvgaUrl()
                    viewModelJoinDataPartyInfoSvgaUrl = viewModelJoinDataPartyInfo.getSvgaUrl();
                    // read viewModel.getJoinData().getPartyInfo().getBgPicUrl()
                    viewModelJoinDataPartyInfoBgPicUrl = viewModelJoinDataPartyInfo.getBgPicUrl();
                }
                // read TextUtils.isEmpty(viewModel.getJoinData().getPartyInfo().getSvgaUrl())
                boolean svgaUrlIsEmpty = TextUtils.isEmpty(viewModelJoinDataPartyInfoSvgaUrl);
                if ((dirtyFlags & 0x60L) != 0) {
                    if (svgaUrlIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A null or empty SVGA URL hides the animation view; any other URL shows it.
                svgaVisibility = svgaUrlIsEmpty ? View.GONE : View.VISIBLE;
            }

            BBMutableLiveData<PartyInfo> viewModelPartyInfo = null;
            if (viewModel != null) {
                // read viewModel.getPartyInfo()
                viewModelPartyInfo = viewModel.getPartyInfo();
            }
            // Registers slot 1 again on each pass, so if the view model returns a different
            // LiveData the observation moves to it; a null LiveData leaves nothing observed in
            // that slot.
            updateLiveDataRegistration(1, viewModelPartyInfo);
            // A missing view model, LiveData or value counts as an empty help URL, so the play
            // text view is hidden instead of the pass failing.
            PartyInfo viewModelPartyInfoValue = null;
            if (viewModelPartyInfo != null) {
                // read viewModelPartyInfo.getValue()
                viewModelPartyInfoValue = viewModelPartyInfo.getValue();
            }
            // read TextUtils.isEmpty(viewModelPartyInfo.getValue().getHelpUrl())
            boolean helpUrlIsEmpty = TextUtils.isEmpty(viewModelPartyInfoValue != null ? viewModelPartyInfoValue.getHelpUrl() : null);
            if ((dirtyFlags & 0x62L) != 0) {
                if (helpUrlIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            playVisibility = helpUrlIsEmpty ? View.GONE : View.VISIBLE;
        }

        // Runs only for view-model or full-refresh changes; the header and post layout receive the
        // same view model here and bind it in their own passes at the end.
        if ((dirtyFlags & 0x60L) != 0) {
            BBImageLoader.loadImage(this.bg, viewModelJoinDataPartyInfoBgPicUrl);
            this.header.setViewModel(viewModel);
            this.svgaImageView.setVisibility(svgaVisibility);
            // Called whether or not the view was just hidden, so the loader always gets the
            // current URL, including a null one.
            GameBindUtil.loadSvga(this.svgaImageView, viewModelJoinDataPartyInfoSvgaUrl, null, null, false);
            this.postLayout.setViewmodel(viewModel);
        }
        // Auto-play is set only on a full refresh with bit 0x40, not on later data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            BBSVGAImageViewKt.autoPlay(this.svgaImageView, true);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.play.setVisibility(playVisibility);
        }
        // Runs when the message flow changes or on a full refresh. It passes the flow to the post
        // layout and sets the wheel tip from its wheel info.
        if ((dirtyFlags & 0x50L) != 0) {
            this.postLayout.setMsgFlow(msgFlow);
            GameBindUtil.bindPartyWheelTip(this.wheelTip, msgFlowVoilenceInfo);
        }
        // Nested bindings run last, after their variables were set above, so they bind the current
        // view model and message flow in this same pass.
        executeBindingsOn(postLayout);
        executeBindingsOn(header);
        executeBindingsOn(giftTips);
    }
}
