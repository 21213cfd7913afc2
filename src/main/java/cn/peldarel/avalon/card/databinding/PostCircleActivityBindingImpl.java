/*
 * Binds the post screen: it shows the who-can-see text, routes two clicks to the view model, and
 * drives the included selectPub binding. setModel sets bit 0x1 and setWho sets bit 0x2, each
 * requesting a rebind. executeBindings attaches the click listeners only on an invalidate-all pass
 * (0x4) and writes the who text on 0x2 or 0x4. It then runs the child's pending bindings.
 * Listeners read mModel at click time, so a model set after the first pass is picked up without
 * re-attaching them.
 */
package cn.peldarel.avalon.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the post_circle_activity layout; views the code uses are found by id.
 * Dirty bits: 0x1 is model, 0x2 is who, 0x4 forces every binding.
 */
public class PostCircleActivityBindingImpl extends PostCircleActivityBinding implements cn.peldarel.avalon.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The include is recorded on the root, index 0, with its binding in
        // slot 4 from include_circle_select_pub.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_circle_select_pub"},
            new int[] {4},
            new int[] {cn.peldarel.avalon.card.R.layout.include_circle_select_pub});
        // Views found by id: container 1, content 2, gallery_container 3 and submit 5. Slots 6 and
        // 7 are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.container, 1);
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.content, 2);
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.gallery_container, 3);
        sViewsWithIds.put(cn.peldarel.avalon.card.R.id.submit, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public PostCircleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PostCircleActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count handed to the base class; the remaining arguments are the
        // views for the inherited public fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (cn.peldarel.avalon.card.databinding.IncludeCircleSelectPubBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags are cleared only on views that bindings write to; container, content and
        // gallery_container are found by id and keep theirs.
        this.submit.setTag(null);
        // Links selectPub to this binding so the included binding's rebind requests go through
        // this one.
        setContainedBinding(this.selectPub);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values _internalCallbackOnClick switches on:
        // 1 for the image view, 2 for submit.
        mCallback1 = new cn.peldarel.avalon.card.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.peldarel.avalon.card.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so one invalidateAll refreshes the whole
        // screen.
        selectPub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, even when this
        // binding's own flags are zero.
        if (selectPub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are tried in order; any id other than model or who returns false.
        if (cn.peldarel.avalon.card.BR.model == variableId) {
            setModel((cn.peldarel.avalon.card.post.PostCircleVM) variable);
        }
        else if (cn.peldarel.avalon.card.BR.who == variableId) {
            setWho((cn.peldarel.avalon.data.WhoCanSee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.peldarel.avalon.card.post.PostCircleVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only marks 0x1; neither the who text nor the listeners depend on it, so they are not
            // redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.card.BR.model);
        super.requestRebind();
    }

    @Override
    public void setWho(@Nullable cn.peldarel.avalon.data.WhoCanSee Who) {
        this.mWho = Who;
        synchronized(this) {
            // Marks 0x2, which is inside the 0x6 mask, so the text view is updated on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.avalon.card.BR.who);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle as this one.
        selectPub.setLifecycleOwner(lifecycleOwner);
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
        cn.peldarel.avalon.card.post.PostCircleVM model = mModel;
        cn.peldarel.avalon.data.WhoCanSee who = mWho;
        java.lang.String whoContent = null;
        // 0x6 is who 0x2 or invalidate-all 0x4. For example, setModel alone leaves 0x1, and 0x1 &
        // 0x6 = 0, so the text is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            if (who != null) {
                whoContent = who.getContent();
            }
        }
        // Listeners are attached only on an invalidate-all pass, which the constructor guarantees
        // once. After that the same two objects stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.submit.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, whoContent);
        }
        // Runs after this binding's own updates, so the included layout is refreshed in the same
        // pass.
        executeBindingsOn(selectPub);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read when the click happens, not when the listener is attached. A null model makes both
        // clicks no-ops, and unknown source ids fall through the switch with nothing done.
        cn.peldarel.avalon.card.post.PostCircleVM model = mModel;
        if (model == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                model.addPic();
                break;
            }
            case 2: {
                model.send();
                break;
            }
        }
    }
}
