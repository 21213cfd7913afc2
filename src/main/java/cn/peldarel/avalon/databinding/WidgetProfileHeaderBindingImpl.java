/*
 * Binds a User to the profile header layout: nickname, id text, portrait, cover and background
 * animations, sex icon, sect and position lines, and fan and follow counts. It also wires three
 * click targets. Setters and change notifications only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and refreshes only the views they
 * reach. Bit 0x1 means the observed UserFollow changed, 0x2 the User changed, and 0x4 a full
 * invalidation that also attaches the click listeners. Clicks come back as source ids 1 to 3 and
 * are routed to MainRouter.
 */
package cn.peldarel.avalon.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.CardBindingUtil;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.PortraitBgInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.data.UserBase;
import cn.peldarel.avalon.data.UserFollow;
import cn.peldarel.avalon.data.UserSect;
import cn.peldarel.avalon.game.GameBindUtil;
import cn.peldarel.avalon.router.MainRouter;
import cn.peldarel.imageloader.BBImageLoader;

public class WidgetProfileHeaderBindingImpl extends WidgetProfileHeaderBinding implements cn.peldarel.avalon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions still get slots in the bindings array,
        // base_info at 14 and fans_remind at 15, which is why mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_info, 14);
        sViewsWithIds.put(R.id.fans_remind, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView2;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView3;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    // small values
    private long mDirtyFlags = -1L;

    public WidgetProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 16-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WidgetProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the User's UserFollow and 1 for the User
        // itself, matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[5]
            , (cn.peldarel.widget.BBImageView) bindings[1]
            );
        this.fansNum.setTag(null);
        this.id.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.opensource.svgaplayer.SVGAImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.opensource.svgaplayer.SVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 select the case in _internalCallbackOnClick; executeBindings
        // attaches id 1 to portrait, 2 to mboundView10 and 3 to mboundView12.
        mCallback21 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 1);
        mCallback22 = new cn.peldarel.avalon.generated.callback.OnClickListener(this, 2);
        // Called last so the first binding pass finds every view and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1 start value: 0x4 alone passes the 0x7,
                // 0x6 and 0x4 checks in executeBindings, so every view is rebound and the
                // listeners attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, including the 0x4 invalidation bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the id that setUser also notifies with; any other id is reported as not set by
        // returning false.
        if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Moves observation slot 1 to the new User, so its later change notifications reach
        // onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserUserFollow((cn.peldarel.avalon.data.UserFollow) object, fieldId);
            case 1 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserUserFollow(cn.peldarel.avalon.data.UserFollow UserUserFollow, int fieldId) {
        // Only fieldId 0, the all-properties notification, is acted on; a single-property
        // notification returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        String userAssetPortraitCover = null;
        PortraitBgInfo userAssetPortraitBgInfo = null;
        String userSectDesc = null;
        Drawable userBaseSexDrawable = null;
        int userSectNameVisibility = 0;
        int userBasePositionVisibility = 0;
        String userUserBaseAvalonIdDesc = null;
        String userUserBasePosition = null;
        String userUserBaseNickName = null;
        String userUserBasePortraitUrl = null;
        String userUserFollowFansNum = null;
        String userUserFollowFollowNum = null;
        UserFollow userFollow = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for 0x2 or 0x4. A change flagged only 0x1 skips this block and leaves these
            // locals null, but the matching 0x6 section below is skipped as well, so those views
            // keep their values.
            if ((dirtyFlags & 0x6L) != 0) {
                UserSect userSect = null;
                UserAsset userAsset = null;
                UserBase userBase = null;
                String userSectName = null;
                int userBaseSex = 0;

                // With a null User every value stays null or 0: the sect and position lines become
                // GONE, the sex icon falls to the girl drawable, and the id, name and portrait
                // receive null.
                if (user != null) {
                    userSect = user.getUserSect();
                    userAsset = user.getUserAsset();
                    userBase = user.getUserBase();
                }

                if (userSect != null) {
                    userSectName = userSect.getName();
                }

                if (userAsset != null) {
                    userAssetPortraitCover = userAsset.getPortraitCover();
                    userAssetPortraitBgInfo = userAsset.getPortraitBgInfo();
                }

                if (userBase != null) {
                    userUserBasePosition = userBase.position;
                    userUserBaseAvalonIdDesc = userBase.avalonIdDesc();
                    userBaseSex = userBase.sex;
                    userUserBaseNickName = userBase.nickName;
                    userUserBasePortraitUrl = userBase.portraitUrl;
                }

                boolean userSectNameEmpty = TextUtils.isEmpty(userSectName);
                Resources resources = mboundView7.getResources();
                // The prefix string is formatted even for an empty or null sect name; that case is
                // hidden by the GONE visibility set below, not skipped.
                userSectDesc = resources.getString(R.string.sect_desc_prefix, userSectName);
                boolean userBasePositionEmpty = TextUtils.isEmpty(userUserBasePosition);
                // sex 1 shows the boy icon, anything else the girl icon
                boolean userBaseIsBoy = userBaseSex == 1;

                dirtyFlags |= userSectNameEmpty ? 0x10L : 0x8L;
                dirtyFlags |= userBasePositionEmpty ? 0x40L : 0x20L;
                dirtyFlags |= userBaseIsBoy ? 0x100L : 0x80L;

                userSectNameVisibility = userSectNameEmpty ? View.GONE : View.VISIBLE;
                userBasePositionVisibility = userBasePositionEmpty ? View.GONE : View.VISIBLE;
                userBaseSexDrawable = AppCompatResources.getDrawable(mboundView6.getContext(),
                        userBaseIsBoy ? R.drawable.icon_boy_round_16 : R.drawable.icon_girl_round_16);
            }

            // Re-reading and re-registering on every pass moves observation slot 0 to whichever
            // UserFollow the current User holds, so a replaced UserFollow is watched in place of
            // the old one.
            userFollow = (user != null) ? user.getUserFollow() : null;
            updateRegistration(0, userFollow);

            int userFollowFansNum = 0;
            int userFollowFollowNum = 0;
            // A missing UserFollow shows both counts as "0"; a fansNum of 1200 becomes the text
            // "1200" with no grouping.
            if (userFollow != null) {
                userFollowFansNum = userFollow.fansNum;
                userFollowFollowNum = userFollow.followNum;
            }
            userUserFollowFansNum = Integer.toString(userFollowFansNum);
            userUserFollowFollowNum = Integer.toString(userFollowFollowNum);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.fansNum, userUserFollowFansNum);
            TextViewBindingAdapter.setText(this.mboundView11, userUserFollowFollowNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.id, userUserBaseAvalonIdDesc);
            // Both animations and the portrait background take their size from default_gap_140,
            // which getDimension returns in pixels for the current display.
            GameBindUtil.loadSvga(this.mboundView2, userAssetPortraitCover, null, null, false);
            CardBindingUtil.loadSvga(this.mboundView3, userAssetPortraitBgInfo, null, null,
                    this.mboundView3.getResources().getDimension(R.dimen.default_gap_140));
            UserBindingUtil.bindUserPortrait(this.mboundView4, userAssetPortraitBgInfo,
                    this.mboundView4.getResources().getDimension(R.dimen.default_gap_140));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, userBaseSexDrawable);
            TextViewBindingAdapter.setText(this.mboundView7, userSectDesc);
            this.mboundView7.setVisibility(userSectNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, userUserBasePosition);
            this.mboundView9.setVisibility(userBasePositionVisibility);
            TextViewBindingAdapter.setText(this.name, userUserBaseNickName);
            BBImageLoader.loadImage(this.portrait, userUserBasePortraitUrl);
        }
        // Listeners are set only on full invalidation because they hold no data; each handler
        // reads mUser when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            // event mboundView10.setOnClickListener
                mboundView10.setOnClickListener(mCallback22);
            // event mboundView12.setOnClickListener
                mboundView12.setOnClickListener(mCallback23);
            // event portrait.setOnClickListener
                portrait.setOnClickListener(mCallback21);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mUser at click time, so it acts on the User bound at that moment.
        switch(sourceId) {
            case 1: {
                // event portrait: show the portrait full size
                User user = mUser;
                // The full-size portrait opens only when both the User and its UserBase exist;
                // otherwise the click does nothing.
                if (user != null) {
                    UserBase userBase = user.getUserBase();
                    if (userBase != null) {
                        MainRouter.openBigImage(getRoot().getContext(), userBase.portraitUrl);
                    }
                }
                break;
            }
            case 2: {
                User user = mUser;
                // The User is passed even when null; the call is skipped only when MainRouter has
                // no INSTANCE. Case 2 passes 1 and case 3 passes 0 as the last argument for the
                // same user.
                if (MainRouter.INSTANCE != null) {
                    MainRouter.INSTANCE.gotoUserList(getRoot().getContext(), user, 1);
                }
                break;
            }
            case 3: {
                User user = mUser;
                if (MainRouter.INSTANCE != null) {
                    MainRouter.INSTANCE.gotoUserList(getRoot().getContext(), user, 0);
                }
                break;
            }
        }
    }
}
