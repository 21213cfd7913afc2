/*
 * Shows or hides the qq, weibo and wx views of a login layout according to a LoginType value: a
 * view is VISIBLE when its getter (getQq, getWb, getWx) returns non-zero and GONE otherwise. The
 * constructor maps the view tree into a 16-slot array and passes the slots to the superclass. It
 * then clears the tags on the root and the three bound views and marks everything dirty.
 * setLoginType, or setVariable with id 50, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the mask under the lock and updates all three
 * visibilities together when bit 0x1 or 0x2 is set.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.LoginType;

public class LoginViewLayoutBindingImpl extends LoginViewLayoutBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg1, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.slogan_textview, 6);
        sViewsWithIds.put(R.id.login_button, 7);
        sViewsWithIds.put(R.id.tv_other_phone, 8);
        sViewsWithIds.put(R.id.tv_other_type, 9);
        sViewsWithIds.put(R.id.third_view, 10);
        sViewsWithIds.put(R.id.bottom, 11);
        sViewsWithIds.put(R.id.privacyCheck, 12);
        sViewsWithIds.put(R.id.protocol_remind, 13);
        sViewsWithIds.put(R.id.gy_privacy, 14);
        sViewsWithIds.put(R.id.notice_text, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The count of 16 must exceed the largest index read (15 for notice_text); a smaller count
     * would leave bindings[15] out of range.
     */
    public LoginViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters, and each cast
        // throws ClassCastException if the view at that index has another type; the 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[14]
            , (AppCompatButton) bindings[7]
            , (TextView) bindings[15]
            , (CheckBox) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qq.setTag(null);
        this.weibo.setTag(null);
        this.wx.setTag(null);
        setRootTag(root);
        // Leaves a binding pending from the start, so visibility is applied even if setLoginType
        // is never called; with a null LoginType all three views end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh flag instead of OR-ing it in;
                // executeBindings treats 0x2 like a LoginType change because both pass the 0x3
                // test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from invalidateAll and the all-ones starting value
            // of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 50 (loginType) is accepted; any other id changes nothing and returns false, so
        // the caller knows the variable does not belong here.
        boolean variableSet = true;
        // variable id of loginType
        if (50 == variableId) {
            setLoginType((LoginType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginType(@Nullable LoginType LoginType) {
        // The field is written outside the lock while the dirty bit is set inside it;
        // executeBindings reads mLoginType only after taking and clearing the mask.
        this.mLoginType = LoginType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 50 are notified before the rebind is scheduled.
        notifyPropertyChanged(50);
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginType loginType = mLoginType;
        int loginTypeQqViewVISIBLEViewGONE = 0;
        int loginTypeWxViewVISIBLEViewGONE = 0;
        int loginTypeWbViewVISIBLEViewGONE = 0;
        boolean loginTypeWb = false;
        boolean loginTypeQq = false;
        boolean loginTypeWx = false;
        int loginTypeWx2 = 0;
        int loginTypeQq2 = 0;
        int loginTypeWb2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null LoginType leaves all three ints at 0, so every view becomes GONE.
                if (loginType != null) {
                    // read loginType.wb
                    loginTypeWb2 = loginType.getWb();
                    // read loginType.qq
                    loginTypeQq2 = loginType.getQq();
                    // read loginType.wx
                    loginTypeWx2 = loginType.getWx();
                }


                // read loginType.wb != 0
                loginTypeWb = (loginTypeWb2) != (0);
                // read loginType.qq != 0
                loginTypeQq = (loginTypeQq2) != (0);
                // read loginType.wx != 0
                loginTypeWx = (loginTypeWx2) != (0);
            // The branch bits 0x4 to 0x80 only record which outcome was taken; the setVisibility
            // calls below test only 0x3. Example: getWb() = 2 makes loginTypeWb true, sets 0x8,
            // and weibo becomes VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(loginTypeWb) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(loginTypeQq) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(loginTypeWx) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read loginType.wb != 0 ? View.VISIBLE : View.GONE
                loginTypeWbViewVISIBLEViewGONE = ((loginTypeWb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loginType.qq != 0 ? View.VISIBLE : View.GONE
                loginTypeQqViewVISIBLEViewGONE = ((loginTypeQq) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loginType.wx != 0 ? View.VISIBLE : View.GONE
                loginTypeWxViewVISIBLEViewGONE = ((loginTypeWx) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: getQq() = 1, getWb() = 0 and getWx() = 5 give qq VISIBLE, weibo GONE and wx
        // VISIBLE; all three are always set as one group.
        if ((dirtyFlags & 0x3L) != 0) {

            this.qq.setVisibility(loginTypeQqViewVISIBLEViewGONE);
            this.weibo.setVisibility(loginTypeWbViewVISIBLEViewGONE);
            this.wx.setVisibility(loginTypeWxViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginType
        flag 1 (0x2L): null
        flag 2 (0x4L): loginType.wb != 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): loginType.wb != 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): loginType.wx != 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): loginType.wx != 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): loginType.qq != 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): loginType.qq != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
