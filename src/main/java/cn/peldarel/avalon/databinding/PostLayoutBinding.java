/*
 * Binds the post_layout view tree to a PostLayout handler. The constructor pulls six views out of
 * the inflated root, and executeBindings gives the emoji image and the send button click listeners
 * that forward to the handler's switchFace and send. Changes are recorded as bits in mDirtyFlags
 * under the instance lock: setHandler and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them before applying. The static inflate and bind factories all
 * end in the constructor.
 */
package cn.peldarel.avalon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;

public class PostLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; slots 3 to 5 are found by id, while slots
     * 0 to 2 carry binding tags that the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trans, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.face_layout, 5);
    }
    // views
    public final cn.peldarel.emoji.widget.EmojiconEditText editText;
    public final android.widget.ImageView emoji;
    public final cn.peldarel.avalon.post.widget.FaceToolLayout faceLayout;
    /**
     * Root LinearLayout of the layout, held in slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button sendmsg;
    public final android.view.View trans;
    // variables
    private cn.peldarel.avalon.post.PostLayout mHandler;
    // listeners
    private PostLayoutBinding.OnClickListenerImpl mEmojiListener;
    private PostLayoutBinding.OnClickListenerImpl1 mSendListener;

    public PostLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 covers slots 0 to 5, which are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.editText = (cn.peldarel.emoji.widget.EmojiconEditText) bindings[4];
        this.emoji = (android.widget.ImageView) bindings[1];
        // Clearing the binding tag once the view has been resolved.
        this.emoji.setTag(null);
        this.faceLayout = (cn.peldarel.avalon.post.widget.FaceToolLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendmsg = (android.widget.Button) bindings[2];
        this.sendmsg.setTag(null);
        this.trans = (android.view.View) bindings[3];
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Forces the first executeBindings to apply everything; with no handler yet, both
        // listeners are installed as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending bits are replaced by the invalidateAll
                // bit alone, which the 0x5 mask in executeBindings still covers.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 5 is the handler, matching notifyPropertyChanged(5) in setHandler; id 13 is
            // accepted but stores nothing, and any other id returns false.
            if (5 == variableId) {
                setHandler((cn.peldarel.avalon.post.PostLayout) variable);
        }
        else if (13 == variableId) {
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores nothing, so getUser always returns null.
     */
    public void setUser(User user) {
    }
    public User getUser() {
        return null;
    }
    /**
     * Sets dirty bit 0x1, notifies observers of property 5 and schedules a rebind; passing null is
     * allowed and removes both click listeners on the next pass.
     */
    public void setHandler(cn.peldarel.avalon.post.PostLayout Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public cn.peldarel.avalon.post.PostLayout getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setHandler that runs during
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.post.PostLayout handler = mHandler;
        android.view.View.OnClickListener androidDatabindingComp = null;
        android.view.View.OnClickListener androidDatabindingComp1 = null;

        // 0x5 combines the handler bit 0x1 and the invalidateAll bit 0x4; after only setHandler
        // the flags are 0x1, 0x1 & 0x5 is nonzero, and the listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            if (handler != null) {
                if (mEmojiListener == null) {
                    mEmojiListener = new OnClickListenerImpl();
                }
                // setValue returns the listener only for a non-null handler, so a null handler
                // leaves both listener values null.
                androidDatabindingComp = mEmojiListener.setValue(handler);
                if (mSendListener == null) {
                    mSendListener = new OnClickListenerImpl1();
                }
                androidDatabindingComp1 = mSendListener.setValue(handler);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Null values here remove any earlier listener from the views.
            this.emoji.setOnClickListener(androidDatabindingComp);
            this.sendmsg.setOnClickListener(androidDatabindingComp1);
        }
    }

    public static PostLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PostLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PostLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.post_layout, root, attachToRoot, bindingComponent);
    }
    public static PostLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PostLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.post_layout, null, false), bindingComponent);
    }
    public static PostLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PostLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/post_layout_0" is accepted; any other view throws.
        if (!"layout/post_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PostLayoutBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.post.PostLayout value;
        public OnClickListenerImpl setValue(cn.peldarel.avalon.post.PostLayout value) {
            this.value = value;
            // Returning null for a null target makes executeBindings clear the view's listener
            // instead of installing one that would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's face-panel toggle.
            this.value.switchFace(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.post.PostLayout value;
        public OnClickListenerImpl1 setValue(cn.peldarel.avalon.post.PostLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's send method.
            this.value.send(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
