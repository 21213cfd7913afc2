/*
 * Binds a CpCabin and a User into the include_profile_partner views: the user's portrait, the
 * cpcabin portrait, and a text built from cpcabin's dayNum. Each variable owns a dirty bit (0x1
 * for cpcabin, 0x2 for user), and 0x4 is the catch-all set by invalidateAll. executeBindings uses
 * masks 0x5 and 0x6, so a change to one variable only rereads and redraws the views that depend on
 * it. Null variables are passed through as a null URL, or as 0 for the day count.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the include_profile_partner layout: the user's and the partner's portraits and the days together.
 * Dirty bits: 0x1 is cpcabin, 0x2 is user, 0x4 forces every binding.
 */
public class IncludeProfilePartnerBindingImpl extends IncludeProfilePartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed; mapBindings fills all four slots from the layout's bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * -1 keeps the binding pending until the first bind clears it.
     */
    private long mDirtyFlags = -1L;

    public IncludeProfilePartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the two portraits and the text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeProfilePartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are set even if neither setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks, 0x5 and 0x6, so a full invalidation refreshes every
                // view.
                mDirtyFlags = 0x4L;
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
        // Routes by BR id. A value of the wrong type under a known id throws ClassCastException,
        // and an unknown id returns false.
        if (cn.peldarel.avalon.BR.cpcabin == variableId) {
            setCpcabin((cn.peldarel.avalon.data.CpCabin) variable);
        }
        else if (cn.peldarel.avalon.BR.user == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCpcabin(@Nullable cn.peldarel.avalon.data.CpCabin Cpcabin) {
        // Stored before the bit is set, so the next pass reads the new value.
        this.mCpcabin = Cpcabin;
        synchronized(this) {
            // ORs into the pending bits; after the constructor's 0x4, for example, this gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.cpcabin);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 belongs to user alone; other pending bits are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.user);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, after the flags are taken, so a pass uses one consistent
        // pair.
        cn.peldarel.avalon.data.CpCabin cpcabin = mCpcabin;
        cn.peldarel.avalon.data.User user = mUser;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        java.lang.String userUserBasePortraitUrl = null;
        java.lang.String cpcabinPortraitUrl = null;
        int cpcabinDayNum = 0;

        // 0x5 is cpcabin's bit plus the catch-all; without either, cpcabin is not reread.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null cpcabin leaves the URL null and dayNum 0, and those values are then
                // pushed to the views.
                if (cpcabin != null) {
                    // read cpcabin.portraitUrl
                    cpcabinPortraitUrl = cpcabin.getPortraitUrl();
                    // read cpcabin.dayNum
                    cpcabinDayNum = cpcabin.getDayNum();
                }
        }
        // 0x6 is user's bit plus the catch-all.
        if ((dirtyFlags & 0x6L) != 0) {

                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }

                // Either a null user or a null userBase leaves the URL null.
                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.portraitUrl;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView1, userUserBasePortraitUrl);
        }
        // Example: setUser alone leaves the flags at 0x2, so only the user portrait reloads; the
        // cpcabin portrait and the day text keep their previous values.
        if ((dirtyFlags & 0x5L) != 0) {
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.mboundView2, cpcabinPortraitUrl);
            // Receives 0 when cpcabin is null.
            cn.peldarel.avalon.game.GameBindUtil.cpDayDesc(this.mboundView3, cpcabinDayNum);
        }
    }
}
