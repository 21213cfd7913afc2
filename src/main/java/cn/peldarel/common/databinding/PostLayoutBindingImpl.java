/*
 * Concrete binding for the post input row. It sets the edit field's hint from the hint variable
 * and wires the emoji and send views' clicks to the bound PostLayout handler. setHandler and
 * setHint each set their own dirty bit and request a rebind. executeBindings snapshots the bits
 * and updates the hint when 0x4 or the catch-all 0x8 is set, and it rebuilds the click listeners
 * when 0x2 or 0x8 is set. Two small listener classes hold the handler and forward onClick to
 * switchFace and send; each is created once and reused across passes.
 */
package cn.peldarel.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.post.PostLayout;
import cn.peldarel.avalon.post.widget.FaceToolLayout;
import cn.peldarel.common.BR;
import cn.peldarel.common.R;
import cn.peldarel.emoji.widget.EmojiconEditText;

public class PostLayoutBindingImpl extends PostLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views exposed as fields but carrying no binding expression get slots 4 to 6 through
        // their ids. The bound views take slots 1 to 3, and the root takes slot 0.
        sViewsWithIds.put(R.id.trans, 4);
        sViewsWithIds.put(R.id.bullet, 5);
        sViewsWithIds.put(R.id.face_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerSwitchFaceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerSendAndroidViewViewOnClickListener;

    public PostLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: root, edit text, emoji, send button, trans, bullet and face
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PostLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the user; onFieldChange dispatches it to onChangeUser.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (EmojiconEditText) bindings[1]
            , (ImageView) bindings[2]
            , (FaceToolLayout) bindings[6]
            , (AppCompatButton) bindings[3]
            , (View) bindings[4]
            );
        this.editText.setTag(null);
        this.emoji.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendmsg.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass sets the hint and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks, 0xa and 0xc, so every bound property is rewritten.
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
        // Returns false for an id this layout does not declare, so the caller can tell an unknown
        // variable apart.
        if (BR.handler == variableId) {
            setHandler((PostLayout) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable PostLayout Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setUser(@Nullable User User) {
        this.mUser = User;
    }
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only a whole-object change (BR._all) is taken as a user change; other property ids
        // return false.
        if (fieldId == BR._all) {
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
            // Copy and clear under the lock, so setter calls during binding schedule another pass.
            mDirtyFlags = 0;
        }
        PostLayout handler = mHandler;
        String hint = mHint;
        OnClickListenerImpl handlerSwitchFaceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerSendAndroidViewViewOnClickListener = null;

        // Mask 0xa is the handler bit (0x2) plus the catch-all (0x8). With a null handler both
        // listener locals stay null, so the views below get null listeners and drop any earlier
        // ones.
        if ((dirtyFlags & 0xaL) != 0) {
            // read handler != null
            boolean handlerJavaLangObjectNull = (handler) != (null);
            // The listener objects are created lazily and reused. setValue swaps in the current
            // handler and returns the same object.
            if (handlerJavaLangObjectNull) {
                // read handler::switchFace
                handlerSwitchFaceAndroidViewViewOnClickListener = (((mHandlerSwitchFaceAndroidViewViewOnClickListener == null) ? (mHandlerSwitchFaceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSwitchFaceAndroidViewViewOnClickListener).setValue(handler));
                // read handler::send
                handlerSendAndroidViewViewOnClickListener = (((mHandlerSendAndroidViewViewOnClickListener == null) ? (mHandlerSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerSendAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // Mask 0xc is the hint bit (0x4) plus the catch-all. For example, a setHint alone gives
        // 0x4, which passes this test but not 0xa, so the listeners stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {

            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both listeners are set together because they come from the same handler.
            this.emoji.setOnClickListener(handlerSwitchFaceAndroidViewViewOnClickListener);
            this.sendmsg.setOnClickListener(handlerSendAndroidViewViewOnClickListener);
        }
    }
    /**
     * Reusable click forwarder to switchFace, cached in
     * mHandlerSwitchFaceAndroidViewViewOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PostLayout value;
        /**
         * Returns null for a null handler, so the caller sets no listener; otherwise it returns
         * this, which lets the caller's ternary allocate and update in one expression.
         */
        public OnClickListenerImpl setValue(PostLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Reads value at click time, so the handler in effect is the last one passed to
            // setValue.
            this.value.switchFace(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding to send and cached in
     * mHandlerSendAndroidViewViewOnClickListener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PostLayout value;
        public OnClickListenerImpl1 setValue(PostLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.send(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): handler
        flag 2 (0x4L): hint
        flag 3 (0x8L): null
    flag mapping end*/
}
