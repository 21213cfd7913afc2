/*
 * Binds the spectator layout from two variables: the game status sets a TextView's text color, and
 * the spectator list decides whether a portrait image is visible and which portrait URL it shows.
 * Bits in mDirtyFlags record changes: 0x1 the list's user, 0x2 status, 0x4 the list and 0x8 a full
 * invalidation. executeBindings copies and clears these bits under the lock, adds branch bits 0x10
 * to 0x200 in its local copy, and applies only the updates whose masks match. The list's user is
 * the only observed object, and it is registered only on a pass where bolSelfSpectator is nonzero.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GameStatus;
import cn.peldarel.avalon.data.SpectatorList;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

public class SpectatorLayoutBindingImpl extends SpectatorLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings fills slots only from view tags and the two
    // ids below: 0 the root frame, 1 the text, 2 the portrait, 3 self and 4 list.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.self, 3);
    sViewsWithIds.put(R.id.list, 4);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final BBImageView mboundView2;

  public SpectatorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SpectatorLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observable local field, id 0, which is used for the spectator list's
    // user.
    super(bindingComponent, root, 1
        , (cn.peldarel.widget.recyclerview.CommonRecyclerView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (cn.peldarel.widget.BBImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x8, which lies inside every mask in executeBindings (0xa, 0xd and
    // 0xc), so the first pass applies every update.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // These ids match the ones the two setters pass to notifyPropertyChanged; other ids return
    // false.
    if (26 == variableId) {
      setStatus((cn.peldarel.avalon.data.GameStatus) variable);
    }
    else if (23 == variableId) {
      setSpectatorlist((cn.peldarel.avalon.data.SpectatorList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable GameStatus Status) {
    // Status is not registered for observation, so changes inside the same object show only after
    // another call to this setter or a full invalidation.
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setSpectatorlist(@Nullable SpectatorList Spectatorlist) {
    // The list itself is not observed either; only its user is, and only after executeBindings
    // registers it.
    this.mSpectatorlist = Spectatorlist;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the spectator list's user, as registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeSpectatorlistUser((cn.peldarel.avalon.data.User) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSpectatorlistUser(User SpectatorlistUser, int fieldId) {
    // Only fieldId 0 sets bit 0x1; other ids return false and cause no rebind.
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
    // Bits set by setters while this pass runs stay in mDirtyFlags for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.peldarel.avalon.data.GameStatus status = mStatus;
    cn.peldarel.avalon.data.SpectatorList spectatorlist = mSpectatorlist;
    cn.peldarel.avalon.data.Game statusGame = null;
    int statusGameStatus = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIntegerStatusGameStatusCastingGetindex = false;
    java.lang.String spectatorlistUserUserBasePortraitUrl = null;
    int spectatorlistBolSelfSpectator = 0;
    cn.peldarel.avalon.data.User spectatorlistUser = null;

    if ((dirtyFlags & 0xaL) != 0) {



      // A null status or a null game leaves the status value at 0, which is not 1000, so the text
      // gets the second color.
      if (status != null) {
        // read status.game
        statusGame = status.game;
      }
      if (statusGame != null) {
        // read status.game.status
        statusGameStatus = statusGame.status;
      }


      // read status.game.status == 1000
      androidxDatabindingViewDataBindingSafeUnboxIntegerStatusGameStatusCastingGetindex = androidx.databinding.ViewDataBinding.safeUnbox(statusGameStatus) == 1000;
      // The result picks branch bit 0x20 (true) or 0x10 (false), and only in the local copy;
      // mDirtyFlags is not touched.
      if ((dirtyFlags & 0xaL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxIntegerStatusGameStatusCastingGetindex) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxSpectatorlistBolSelfSpectator = false;
    int androidxDatabindingViewDataBindingSafeUnboxSpectatorlistBolSelfSpectatorViewVISIBLEViewGONE = 0;

    // The mask 0xd covers the list's user (0x1), the list (0x4) or a full invalidation (0x8).
    if ((dirtyFlags & 0xdL) != 0) {



      // A null list leaves bolSelfSpectator at 0, which gives View.GONE.
      if (spectatorlist != null) {
        // read spectatorlist.bolSelfSpectator
        spectatorlistBolSelfSpectator = spectatorlist.bolSelfSpectator;
      }


      // read spectatorlist.bolSelfSpectator != 0
      androidxDatabindingViewDataBindingSafeUnboxSpectatorlistBolSelfSpectator = spectatorlistBolSelfSpectator != 0;
      // read spectatorlist.bolSelfSpectator != 0 ? View.VISIBLE : View.GONE
      androidxDatabindingViewDataBindingSafeUnboxSpectatorlistBolSelfSpectatorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSpectatorlistBolSelfSpectator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // The mask 0xc leaves out the user bit; bits 0x80 and 0x40 record which visibility value was
      // chosen.
      if ((dirtyFlags & 0xcL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSpectatorlistBolSelfSpectator) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      // Bit 0x200 marks that the portrait URL is needed. With bolSelfSpectator at 0 only 0x100 is
      // set, and the user is never read.
      if ((dirtyFlags & 0xdL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSpectatorlistBolSelfSpectator) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A change to the user alone (flags 0x1) passes 0xd but fails 0xc, so visibility is left
        // unchanged.
        if((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSpectatorlistBolSelfSpectatorViewVISIBLEViewGONE);
        }
    }
    // Example: setSpectatorlist with bolSelfSpectator 1 gives flags 0x4, which become 0x4 | 0x80 |
    // 0x200, so this block runs. With bolSelfSpectator 0 the flags become 0x4 | 0x40 | 0x100 and
    // the block is skipped.
    if ((dirtyFlags & 0x200L) != 0) {

            if (spectatorlist != null) {
                // read spectatorlist.user
                spectatorlistUser = spectatorlist.user;
            }
        // Registering under id 0 routes this user's changes to onChangeSpectatorlistUser; the call
        // is made even when spectatorlistUser is null.
        updateRegistration(0, spectatorlistUser);


        // A null user or a null userBase leaves the URL null.
        if (spectatorlistUser != null && spectatorlistUser.userBase != null) {
            // read spectatorlist.user.userBase.portraitUrl
            spectatorlistUserUserBasePortraitUrl = spectatorlistUser.userBase.portraitUrl;
        }
    }
    // This runs for any change in the 0xd mask, including a change to the user alone, so a new
    // portrait URL is applied without touching visibility.
    if ((dirtyFlags & 0xdL) != 0) {

        // the portrait is only shown while the user is a spectator
        cn.peldarel.avalon.databinding.DataBindingImageUtil.bingImage(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxSpectatorlistBolSelfSpectator ? spectatorlistUserUserBasePortraitUrl : null);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The color comes from the branch computed above, and this runs only for a status change
        // or a full invalidation (mask 0xa).
        this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIntegerStatusGameStatusCastingGetindex ? 0xff482308 : 0x48482308);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): spectatorlist.user
      flag 1 (0x2L): status
      flag 2 (0x4L): spectatorlist
      flag 3 (0x8L): null
      flag 4 (0x10L): status.game.status == 1000 ? 0xff482308 : 0x48482308 == false
      flag 5 (0x20L): status.game.status == 1000 ? 0xff482308 : 0x48482308 == true
      flag 6 (0x40L): spectatorlist.bolSelfSpectator != 0 ? View.VISIBLE : View.GONE == false
      flag 7 (0x80L): spectatorlist.bolSelfSpectator != 0 ? View.VISIBLE : View.GONE == true
      flag 8 (0x100L): spectatorlist.bolSelfSpectator != 0 ? spectatorlist.user.userBase.portraitUrl : null == false
      flag 9 (0x200L): spectatorlist.bolSelfSpectator != 0 ? spectatorlist.user.userBase.portraitUrl : null == true
  flag mapping end*/
}
