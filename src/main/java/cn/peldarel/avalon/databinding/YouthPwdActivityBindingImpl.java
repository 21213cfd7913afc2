/*
 * Concrete binding for the password screen: one expression sets the title text from the Integer
 * type, and every other view is only located and exposed. setType, or setVariable with id 87,
 * stores the value, raises dirty bit 0x1 and asks for a rebind, while invalidateAll raises 0x2.
 * executeBindings snapshots and clears the bits under the lock on this binding and, when either
 * bit is set, picks one of two string resources and writes it to the title.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.avalon.R;

public class YouthPwdActivityBindingImpl extends YouthPwdActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_title, 2);
        sViewsWithIds.put(R.id.pwd_area, 3);
        sViewsWithIds.put(R.id.pwd_one, 4);
        sViewsWithIds.put(R.id.pwd_two, 5);
        sViewsWithIds.put(R.id.pwd_three, 6);
        sViewsWithIds.put(R.id.pwd_four, 7);
        sViewsWithIds.put(R.id.edit_text, 8);
        sViewsWithIds.put(R.id.tip, 9);
        // Nine views are found by id into slots 2 to 10; slot 0 is the root and slot 1 the title,
        // reached through its binding tag because it carries an expression, for eleven slots in
        // all.
        sViewsWithIds.put(R.id.back, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public YouthPwdActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private YouthPwdActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in superclass parameter order: back is slot 10, editText 8, pwdArea 3,
        // pwdFour 7, pwdOne 4, pwdThree 6, pwdTwo 5, subTitle 2, tip 9 and title 1.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[10]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title is the only bound child, so it is the only child whose lookup tag is cleared.
        this.title.setTag(null);
        setRootTag(root);
        // The initial 0x2 bit makes the first pass set the title even if setType is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 87 return false; a value that is not an Integer throws ClassCastException
        // at the cast.
        if (87 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 87 are told before the rebind is queued.
        notifyPropertyChanged(87);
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
            // Snapshot and reset happen together under the lock, so a setType arriving mid-pass
            // sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer type = mType;
        String titleText = null;
        boolean typeIsInput = false;

        // safeUnbox turns a null type into 0; type 1 selects youth_input_pwd_tip, while 0, 2 or
        // null select youth_set_pwd.
        if ((dirtyFlags & 0x3L) != 0) {

                // type 1 asks for the existing password, anything else sets a new one
                typeIsInput = (ViewDataBinding.safeUnbox(type)) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(typeIsInput) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The string is read through the title view's own Resources on each pass that has
                // bit 0x1 or 0x2 set.
                titleText = (title.getResources().getString(typeIsInput ? (R.string.youth_input_pwd_tip) : (R.string.youth_set_pwd)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when neither bit is set, leaving the title text as it was.
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
