/*
 * Binds the chat message screen, where one Boolean, bolCsUser, decides which header and action
 * views are shown. The views are located once into an array and handed to the superclass.
 * setBolCsUser stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings reads and clears the flags in one locked step, and when either bit is set
 * it recomputes the visibilities and applies them.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class ActivityChatMsgBindingImpl extends ActivityChatMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, filling slots 5 to 22; slots 0 to
        // 4 hold the root and the four views whose visibility executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.nickname, 7);
        sViewsWithIds.put(R.id.right_box, 8);
        sViewsWithIds.put(R.id.title_divider, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.edit_text, 11);
        sViewsWithIds.put(R.id.emoji, 12);
        sViewsWithIds.put(R.id.open_more, 13);
        sViewsWithIds.put(R.id.sendmsg, 14);
        sViewsWithIds.put(R.id.face_layout, 15);
        sViewsWithIds.put(R.id.more_layout, 16);
        sViewsWithIds.put(R.id.jdzxh, 17);
        sViewsWithIds.put(R.id.smzxh, 18);
        sViewsWithIds.put(R.id.tp, 19);
        sViewsWithIds.put(R.id.list, 20);
        sViewsWithIds.put(R.id.sending_layout, 21);
        sViewsWithIds.put(R.id.sending_img, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityChatMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 23-element array; the private
        // constructor casts each slot to its view type, so a layout with a different view type
        // fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityChatMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.KeyboardRelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.emoji.widget.EmojiconEditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (cn.peldarel.avalon.post.widget.FaceToolLayout) bindings[15]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (cn.peldarel.avalon.chat.oldwidget.BBListView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (cn.peldarel.emoji.widget.EmojiTextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[19]
            );
        // Clears the tags mapBindings used to find these five views; setRootTag then ties the root
        // to this binding.
        this.activityMain.setTag(null);
        this.btnFeedback.setTag(null);
        this.giftBtn.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the visibilities for a null bolCsUser are applied even if
        // setBolCsUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit, and the 0x3 mask in executeBindings covers
                // it, so replacing rather than OR-ing a pending 0x1 still recomputes everything.
                mDirtyFlags = 0x2L;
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
        // Only id 13 is accepted; any other id returns false, and a non-Boolean value for id 13
        // throws ClassCastException at the cast.
        if (13 == variableId) {
            setBolCsUser((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBolCsUser(@Nullable Boolean BolCsUser) {
        this.mBolCsUser = BolCsUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observables are watched, since the superclass was given 0 local fields, so this never
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a bit set by another thread after this
        // point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bolCsUser = mBolCsUser;
        int btnFeedbackVisibility = 0;
        int giftBtnVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read bolCsUser
                boolean bolCsUserJavaLangObjectNull = false;
                boolean bolCsUserJavaLangBooleanFalse = false;
                boolean androidxDatabindingViewDataBindingSafeUnboxBolCsUser = false;

                // A null bolCsUser counts as false, because the unboxed value keeps its default of
                // false. Example: TRUE gives btnFeedback VISIBLE and giftBtn, mboundView3 and
                // rightText GONE, while FALSE or null gives the reverse.
                bolCsUserJavaLangObjectNull = (bolCsUser) == (null);
                if (bolCsUserJavaLangObjectNull) {
                    dirtyFlags |= 0x4L;
                }
                else {
                    // read ViewDataBinding.safeUnbox(bolCsUser)
                    androidxDatabindingViewDataBindingSafeUnboxBolCsUser = androidx.databinding.ViewDataBinding.safeUnbox(bolCsUser);
                    // read !ViewDataBinding.safeUnbox(bolCsUser)
                    bolCsUserJavaLangBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxBolCsUser;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(bolCsUserJavaLangBooleanFalse) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                }
            if(!bolCsUserJavaLangBooleanFalse) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                // read ViewDataBinding.safeUnbox(bolCsUser) ? View.GONE : View.VISIBLE
                giftBtnVisibility = ((androidxDatabindingViewDataBindingSafeUnboxBolCsUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read ViewDataBinding.safeUnbox(bolCsUser) ? View.VISIBLE : View.GONE
                btnFeedbackVisibility = ((androidxDatabindingViewDataBindingSafeUnboxBolCsUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnFeedback.setVisibility(btnFeedbackVisibility);
            this.giftBtn.setVisibility(giftBtnVisibility);
            // mboundView3 and rightText take giftBtn's value, so these three are always shown or
            // hidden together, opposite to btnFeedback.
            this.mboundView3.setVisibility(giftBtnVisibility);
            this.rightText.setVisibility(giftBtnVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
