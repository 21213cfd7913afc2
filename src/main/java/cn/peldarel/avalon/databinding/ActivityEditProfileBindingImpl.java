package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the activity_edit_profile layout; views the code uses are found by id.
 * Dirty bits: 0x1 is user, 0x2 is handler, 0x4 forces every binding.
 * The portrait, nickname and sex rows call the handler's onPortraitClick, onNickNameClick and
 * onSexClick; the rows show the user's portrait, nickname and sex.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.R.id.head, 6);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.title_bar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private OnClickListenerImpl mHandlerOnPortraitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnNickNameClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnSexClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[6]
            , (cn.peldarel.widget.TitleBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (cn.peldarel.avalon.BR.user == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else if (cn.peldarel.avalon.BR.handler == variableId) {
            setHandler((cn.peldarel.avalon.profile.ProfileEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.user);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable cn.peldarel.avalon.profile.ProfileEditActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.BR.handler);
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
        cn.peldarel.avalon.data.User user = mUser;
        cn.peldarel.avalon.profile.ProfileEditActivity handler = mHandler;
        cn.peldarel.avalon.data.UserBase userUserBase = null;
        java.lang.String userUserBaseNickName = null;
        java.lang.String userUserBaseSexStr = null;
        java.lang.String userUserBasePortraitUrl = null;
        android.view.View.OnClickListener handlerOnPortraitClick = null;
        android.view.View.OnClickListener handlerOnNickNameClick = null;
        android.view.View.OnClickListener handlerOnSexClick = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    userUserBase = user.getUserBase();
                }
                if (userUserBase != null) {
                    userUserBaseNickName = userUserBase.nickName;
                    userUserBaseSexStr = userUserBase.getSexStr();
                    userUserBasePortraitUrl = userUserBase.portraitUrl;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (handler != null) {
                    handlerOnPortraitClick = (((mHandlerOnPortraitClickAndroidViewViewOnClickListener == null) ? (mHandlerOnPortraitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnPortraitClickAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnNickNameClick = (((mHandlerOnNickNameClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNickNameClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnNickNameClickAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnSexClick = (((mHandlerOnSexClickAndroidViewViewOnClickListener == null) ? (mHandlerOnSexClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnSexClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            cn.peldarel.imageloader.BBImageLoader.loadImage(this.head, userUserBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userUserBaseSexStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(handlerOnPortraitClick);
            this.mboundView2.setOnClickListener(handlerOnNickNameClick);
            this.mboundView4.setOnClickListener(handlerOnSexClick);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.profile.ProfileEditActivity value;
        public OnClickListenerImpl setValue(cn.peldarel.avalon.profile.ProfileEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPortraitClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.profile.ProfileEditActivity value;
        public OnClickListenerImpl1 setValue(cn.peldarel.avalon.profile.ProfileEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNickNameClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.profile.ProfileEditActivity value;
        public OnClickListenerImpl2 setValue(cn.peldarel.avalon.profile.ProfileEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSexClick(arg0);
        }
    }
}
