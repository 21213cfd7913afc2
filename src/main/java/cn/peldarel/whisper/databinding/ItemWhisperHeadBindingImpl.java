/*
 * Fills the head of a whisper item from a WhisperData and its user: portrait image, nickname with
 * a sex icon, grade, position, post time and picture. Taps are routed to the profile screen or to
 * a more callback. Setters and observed changes mark bits in mDirtyFlags; executeBindings takes
 * and clears them under the lock and updates only the views whose mask matches. Each pass
 * re-registers slot 0 on whatever user the current whisper holds, so a change to that user redraws
 * the user views. The enclosing item binding supplies the whisper and callback, then runs this
 * binding within its own pass.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;

/**
 * Implementing Listener lets the three click listeners call back into _internalCallbackOnClick
 * with their source ids.
 */
public class ItemWhisperHeadBindingImpl extends ItemWhisperHeadBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, the bindings array holds just the eight tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;

    public ItemWhisperHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: 0 root, 1 portrait image, 2 nickname, 3 grade, 4
        // position, 5 time, 6 more button, 7 whisperImg. The private constructor casts by these
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWhisperHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for whisper.user, which is registered inside executeBindings, and
        // 1 for the whisper itself.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.widget.BBImageView) bindings[7]
            );
        this.grade.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.whisperImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 3);
        // Source ids 1 (portrait) and 2 (nickname) both open the profile; 3 (the ImageButton)
        // calls the more callback.
        mCallback13 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
        mCallback14 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask of executeBindings, so the first pass attaches the
                // listeners and fills every view.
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
        // Returns false for any id other than callback and whisper.
        if (BR.callback == variableId) {
            setCallback((cn.peldarel.whisper.IWhisperMoreCallback) variable);
        }
        else if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.whisper.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view shows the callback, so its bit 0x4 is in no mask of executeBindings. It is read only
     * when the more button is tapped.
     */
    public void setCallback(@Nullable cn.peldarel.whisper.IWhisperMoreCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setWhisper(@Nullable cn.peldarel.whisper.data.WhisperData Whisper) {
        // Slot 1 now follows the new whisper, and the listener on the previous one is dropped.
        updateRegistration(1, Whisper);
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries changes to the user object, slot 1 changes to the whisper. Both handlers
        // react only to BR._all, so a notice about a single property of either causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWhisperUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 1 :
                return onChangeWhisper((cn.peldarel.whisper.data.WhisperData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhisperUser(cn.peldarel.avalon.data.User WhisperUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhisper(cn.peldarel.whisper.data.WhisperData Whisper, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes arriving mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int whisperTimeInt = 0;
        java.lang.String whisperUserUserBasePosition = null;
        cn.peldarel.whisper.IWhisperMoreCallback callback = mCallback;
        java.lang.String whisperUserUserBaseNickName = null;
        java.lang.String whisperUserUserBasePortraitUrl = null;
        int whisperUserUserBaseSex = 0;
        java.lang.String whisperTimeIntToString = null;
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;
        android.graphics.drawable.Drawable whisperUserAvalonAvalonDataUserUserBaseSexBooleanTrueAndroidDrawableDrawableIconBoyRound16AndroidDrawableDrawableIconGirlRound16 = null;
        boolean whisperUserAvalonAvalonDataUserUserBaseSexIsBoyBooleanTrue = false;
        cn.peldarel.avalon.data.User whisperUser = null;
        java.lang.String whisperPicUrl = null;
        cn.peldarel.avalon.data.UserBase whisperUserUserBase = null;

        // 0xb covers the full pass (0x8), whisper (0x2) and user (0x1) for the user-derived views.
        // 0xa leaves out the user bit, so a user change redraws portrait, name, sex icon, grade
        // and position but not time or picture.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (whisper != null) {
                        // read whisper.user
                        whisperUser = whisper.user;
                    }
                    // Re-registers slot 0 on the user the whisper holds now, even when that is
                    // null. After a whisper swap, the old user's changes no longer reach this
                    // binding.
                    updateRegistration(0, whisperUser);

                    if (whisperUser != null) {
                        // read whisper.user.userBase
                        whisperUserUserBase = whisperUser.getUserBase();
                    }
                // With no whisper, user or userBase, the strings stay null and sex stays 0.
                if (whisperUserUserBase != null) {
                    // read whisper.user.userBase.nickName
                    whisperUserUserBaseNickName = whisperUserUserBase.nickName;
                    // read whisper.user.userBase.portraitUrl
                    whisperUserUserBasePortraitUrl = whisperUserUserBase.portraitUrl;
                    // read whisper.user.userBase.sex
                    whisperUserUserBaseSex = whisperUserUserBase.sex;
                    // read whisper.user.userBase.position
                    whisperUserUserBasePosition = whisperUserUserBase.position;
                }


                    // read whisper.user.userBase.sex == 1
                    whisperUserAvalonAvalonDataUserUserBaseSexIsBoyBooleanTrue = (whisperUserUserBaseSex) == (1);
                // sex == 1 picks icon_boy_round_16. Every other value, including the 0 left when
                // userBase is missing, picks icon_girl_round_16, loaded with the nickname view's
                // context.
                if((dirtyFlags & 0xbL) != 0) {
                    if(whisperUserAvalonAvalonDataUserUserBaseSexIsBoyBooleanTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read whisper.user.userBase.sex == 1 ? R.drawable.icon_boy_round_16 : R.drawable.icon_girl_round_16
                    whisperUserAvalonAvalonDataUserUserBaseSexBooleanTrueAndroidDrawableDrawableIconBoyRound16AndroidDrawableDrawableIconGirlRound16 = AppCompatResources.getDrawable(mboundView2.getContext(), whisperUserAvalonAvalonDataUserUserBaseSexIsBoyBooleanTrue ? R.drawable.icon_boy_round_16 : R.drawable.icon_girl_round_16);
            }
            if ((dirtyFlags & 0xaL) != 0) {

                    // A null whisper leaves timeInt at 0 and picUrl null, and the 0 is still
                    // passed to formatTimeWhisper.
                    if (whisper != null) {
                        // read whisper.timeInt
                        whisperTimeInt = whisper.timeInt;
                        // read whisper.picUrl
                        whisperPicUrl = whisper.picUrl;
                    }
                whisperTimeIntToString = cn.peldarel.avalon.other.TimeFormatter.formatTimeWhisper(whisperTimeInt);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on the full pass. They read mWhisper and mCallback at tap
            // time.
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, whisperTimeIntToString);
            // whisperImg gets whisper.picUrl through bingImage, and mboundView1 below gets the
            // user's portraitUrl the same way.
            cn.peldarel.avalon.databinding.DataBindingImageUtil.bingImage(this.whisperImg, whisperPicUrl);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // grade receives the whole user object rather than one field, so bingUser decides what
            // it shows.
            WhisperDataBindingUtil.bingUser(this.grade, whisperUser);
            cn.peldarel.avalon.databinding.DataBindingImageUtil.bingImage(this.mboundView1, whisperUserUserBasePortraitUrl);
            // The sex icon is placed to the right of the nickname text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView2, whisperUserAvalonAvalonDataUserUserBaseSexBooleanTrueAndroidDrawableDrawableIconBoyRound16AndroidDrawableDrawableIconGirlRound16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, whisperUserUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, whisperUserUserBasePosition);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // whisper
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;
        // whisper != null
        boolean whisperJavaLangObjectNull = false;
        // callback
        cn.peldarel.whisper.IWhisperMoreCallback callback = mCallback;
        // callback != null
        boolean androidViewViewOnClickListenerJavaLangObjectNull = false;
        // whisper != null ? user : null
        cn.peldarel.avalon.data.User whisperUser = null;
        // whisper.user
        cn.peldarel.avalon.data.User whisperUser1 = null;
        // ProfileModule.get() != null
        boolean ProfileModuleGetJavaLangObjectNull = false;
        // ProfileModule.get()
        cn.peldarel.avalon.modules.ProfileModuleApi ProfileModuleGet = null;



        // Each case re-reads the fields, so a tap acts on the data current at that moment.
        switch(sourceId) {
            case 1: {
                // whisper
                whisper = mWhisper;
                // whisper != null
                whisperJavaLangObjectNull = (whisper) != (null);
                // whisper != null ? user : null
                whisperUser = null;
                // ProfileModule.get()
                ProfileModuleGet = cn.peldarel.avalon.modules.ProfileModule.get();
                // ProfileModule.get() != null
                ProfileModuleGetJavaLangObjectNull = (ProfileModuleGet) != (null);
                // The profile opens only when the ProfileModule instance and the whisper both
                // exist; whisper.user may still be null when passed.
                if((ProfileModuleGetJavaLangObjectNull) && (whisperJavaLangObjectNull)) {




                    // read whisper != null ? user : null
                    whisperUser = whisper.user;

                    ProfileModuleGet.startProfile(getRoot().getContext(), whisperUser);
                }
                break;
            }
            case 2: {
                // whisper != null
                whisperJavaLangObjectNull = (mWhisper) != (null);
                // whisper != null ? user : null
                whisperUser1 = null;
                // ProfileModule.get()
                ProfileModuleGet = cn.peldarel.avalon.modules.ProfileModule.get();
                // ProfileModule.get() != null
                ProfileModuleGetJavaLangObjectNull = (ProfileModuleGet) != (null);
                // whisper
                whisper = mWhisper;
                // Same check and call as case 1, fired from the nickname view instead of the
                // portrait.
                if((ProfileModuleGetJavaLangObjectNull) && (whisperJavaLangObjectNull)) {




                    // read whisper != null ? user : null
                    whisperUser1 = whisper.user;

                    ProfileModuleGet.startProfile(getRoot().getContext(), whisperUser1);
                }
                break;
            }
            case 3: {
                // callback
                callback = mCallback;
                // whisper
                whisper = mWhisper;
                // callback != null
                androidViewViewOnClickListenerJavaLangObjectNull = (callback) != (null);
                // Without a callback the tap does nothing; with one, the whisper is passed even
                // when null.
                if((androidViewViewOnClickListenerJavaLangObjectNull)) {



                    callback.onWhisperMoreClick(getRoot().getContext(), whisper);
                }
                break;
            }
        }
    }
    // Listeners
    // callbacks
    private final cn.peldarel.whisper.generated.callback.OnClickListener mCallback15;
    /**
     * Each listener is final and created once in the constructor, one per clickable view.
     */
    private final cn.peldarel.whisper.generated.callback.OnClickListener mCallback13;
    private final cn.peldarel.whisper.generated.callback.OnClickListener mCallback14;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
