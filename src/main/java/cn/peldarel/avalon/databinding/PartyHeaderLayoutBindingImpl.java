/*
 * Binds a party header layout to two variables, a user list and a room view model, and redraws
 * only the views whose inputs changed. Setters and observer callbacks OR a bit into mDirtyFlags
 * under the object lock and then request a rebind. executeBindings takes and clears those bits,
 * reads the nested party info with a null check at each step, and re-points its two observers at
 * the current party info live data and host user. It then writes each view group whose mask
 * matches. The constructor calls invalidateAll, so the first pass fills every view.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class PartyHeaderLayoutBindingImpl extends PartyHeaderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids carry no bound expression, and mapBindings only records them: the info view
        // goes to slot 7 and the member view to slot 8 of the bindings array, which the private
        // constructor casts by those indexes.
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(R.id.member, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView5;

    public PartyHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, slots 0 through 8, and every index the private
        // constructor reads must stay inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PartyHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. It matches the two slots used in
        // onFieldChange and executeBindings: 0 for the host user and 1 for the party info live
        // data.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (cn.peldarel.widget.BBImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.peldarel.avalon.game.view.PartyMemberView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.grade.setTag(null);
        this.hostPortrait.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (cn.peldarel.widget.BBImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.portraitBg.setTag(null);
        this.spectator.setTag(null);
        // The bound views lose their tags, and the root is tagged with this binding.
        setRootTag(root);
        // Sets the invalidateAll bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag word rather than ORing into it. Bit 0x10 on its own
                // matches every mask in executeBindings (0x14, 0x1b and 0x1a all contain it), so
                // this one bit means that everything is dirty.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting all-ones word, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 89 routes to setUserList and id 93 to setViewModel. Any other id changes nothing and
        // returns false, which tells the caller this layout has no such variable; a value of the
        // wrong type fails the cast.
        if (89 == variableId) {
            setUserList((cn.peldarel.avalon.data.UserList) variable);
        }
        else if (93 == variableId) {
            setViewModel((cn.peldarel.avalon.party.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserList(@Nullable cn.peldarel.avalon.data.UserList UserList) {
        // The field is written before the bit is set, so the executeBindings pass that sees the
        // bit also reads the new list. Bit 0x4 is only in mask 0x14, so only the spectator text is
        // redone.
        this.mUserList = UserList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.peldarel.avalon.party.RoomViewModel ViewModel) {
        // Bit 0x8 is in masks 0x1b and 0x1a, so a new view model re-reads the whole party info
        // chain and refreshes the grade, cover, title, portrait and frame, but not the spectator
        // text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartyInfoHostUserUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 1 :
                return onChangeViewModelPartyInfo((cn.peldarel.avalon.lifecycle.BBMutableLiveData<cn.peldarel.avalon.data.PartyInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPartyInfoHostUserUser(cn.peldarel.avalon.data.User ViewModelPartyInfoHostUserUser, int fieldId) {
        // Only fieldId 0 sets a bit; changes under any other property id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x1b. A host user change therefore re-reads the
                    // chain but rebinds just the grade image, because the 0x1a group skips it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartyInfo(cn.peldarel.avalon.lifecycle.BBMutableLiveData<cn.peldarel.avalon.data.PartyInfo> ViewModelPartyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in both 0x1b and 0x1a, so a new party info value redraws the
                    // grade as well as the cover, title, portrait and frame.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a change flagged while this pass
        // runs sets fresh bits and causes another pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spectatorText = null;
        cn.peldarel.avalon.data.UserList userList = mUserList;
        cn.peldarel.avalon.data.User viewModelPartyInfoHostUserUser = null;
        java.lang.String viewModelPartyInfoTitle = null;
        cn.peldarel.avalon.data.PortraitBgInfo viewModelPartyInfoPortraitBgInfo = null;
        java.lang.String viewModelPartyInfoCoverPicUrl = null;
        cn.peldarel.avalon.data.LivePostionUser viewModelPartyInfoHostUser = null;
        int userListUserNum = 0;
        cn.peldarel.avalon.party.RoomViewModel viewModel = mViewModel;
        cn.peldarel.avalon.lifecycle.BBMutableLiveData<cn.peldarel.avalon.data.PartyInfo> viewModelPartyInfo = null;
        cn.peldarel.avalon.data.PartyInfo viewModelPartyInfoValue = null;

        // Mask 0x14 is the user list bit plus invalidateAll. With a null list the count stays 0,
        // and the text is formatted from 0.
        if ((dirtyFlags & 0x14L) != 0) {



                if (userList != null) {
                    // read userList.userNum
                    userListUserNum = userList.getUserNum();
                }


                // read @string/party_user_num
                spectatorText = this.spectator.getResources().getString(R.string.party_user_num, java.lang.Integer.valueOf(userListUserNum));
        }
        // Mask 0x1b covers every bit except the user list bit.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.partyInfo
                    viewModelPartyInfo = viewModel.getPartyInfo();
                }
                // Slot 1 is re-pointed at the live data that is current now, so later changes to
                // its value come back through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelPartyInfo);


                if (viewModelPartyInfo != null) {
                    // read viewModel.partyInfo.value
                    viewModelPartyInfoValue = viewModelPartyInfo.getValue();
                }


                // Title, cover and portrait frame are read only when a bit of 0x1a is set. A
                // host-user-only change (0x1) skips them, because the views that use them are
                // guarded by the same mask.
                if (((dirtyFlags & 0x1aL) != 0) && (viewModelPartyInfoValue != null)) {
                    // read viewModel.partyInfo.value.portraitBgInfo
                    viewModelPartyInfoPortraitBgInfo = viewModelPartyInfoValue.getPortraitBgInfo();
                    // read viewModel.partyInfo.value.title
                    viewModelPartyInfoTitle = viewModelPartyInfoValue.getTitle();
                    // read viewModel.partyInfo.value.coverPicUrl
                    viewModelPartyInfoCoverPicUrl = viewModelPartyInfoValue.getCoverPicUrl();
                }


                if (viewModelPartyInfoValue != null) {
                    // read viewModel.partyInfo.value.hostUser
                    viewModelPartyInfoHostUser = viewModelPartyInfoValue.getHostUser();
                }


                if (viewModelPartyInfoHostUser != null) {
                    // read viewModel.partyInfo.value.hostUser.user
                    viewModelPartyInfoHostUserUser = viewModelPartyInfoHostUser.getUser();
                }
                // Slot 0 follows the current host user, which is null whenever any link of
                // viewModel.partyInfo.value.hostUser is null.
                updateRegistration(0, viewModelPartyInfoHostUserUser);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            cn.peldarel.avalon.card.UserBindingUtil.bindNobelLevelImage(this.grade, viewModelPartyInfoHostUserUser);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.hostPortrait, viewModelPartyInfoCoverPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPartyInfoTitle);
            // Both portrait views use the same default_gap_80 size, read from resources in pixels.
            cn.peldarel.avalon.card.UserBindingUtil.bindUserPortrait(this.mboundView5, viewModelPartyInfoPortraitBgInfo, this.mboundView5.getResources().getDimension(R.dimen.default_gap_80));
            cn.peldarel.avalon.card.CardBindingUtil.loadSvga(this.portraitBg, viewModelPartyInfoPortraitBgInfo, null, null, this.portraitBg.getResources().getDimension(R.dimen.default_gap_80));
        }
        // Mask 0x14 matches the one that built spectatorText, so the text is never set from a
        // value that was not computed in this pass.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spectator, spectatorText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.partyInfo.hostUser.user
        flag 1 (0x2L): viewModel.partyInfo
        flag 2 (0x4L): userList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
