/*
 * Binds ten nullable variables of a title-bar layout to its views: the back icon and its
 * visibility, the title text and color, the right text, its color and visibility, the right icon,
 * the divider's visibility and the root background. Each setter stores its value, sets one bit in
 * the shared dirty mask and requests a rebind. executeBindings later takes and clears that mask
 * under the object lock and updates only the views whose bits are set. It substitutes resource
 * defaults for a null title color, right text, right text color and back icon. Bit 0x400 means
 * "rebind everything"; only invalidateAll sets it, which the constructor calls, so the first pass
 * binds every view and attaches the back-button click handler that calls onBackPressed on the
 * hosting Activity.
 */
package cn.peldarel.base.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.base.BR;
import cn.peldarel.base.R;
import cn.peldarel.base.generated.callback.OnClickListener;

public class CommonTitleBindingImpl extends CommonTitleBinding implements cn.peldarel.base.generated.callback.OnClickListener.Listener {

    /**
     * Null: the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no views are located by id alone; all six slots come from the binding tags mapBindings
     * finds in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Divider in slot 5, whose visibility follows showDiv; mboundView0 above is the root layout
     * that receives the background.
     */
    private final android.view.View mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills a six-slot array; slot 0 is the root layout, slot 5 the
     * divider, and slots 1 to 4 are handed to the base constructor.
     */
    public CommonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags mapBindings read, then setRootTag marks the root with this
        // binding.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.right.setTag(null);
        this.rightIcon.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.base.generated.callback.OnClickListener(this, 1);
        // Runs last, once the views and the listener exist, so the first rebind can touch all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, replacing any per-variable bits with the single full-rebind
        // bit that every mask in executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings, including the initial full-rebind
        // bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an id this layout does not declare leaves variableSet false so
        // the caller can tell it was ignored. A value of the wrong type for a known id fails its
        // cast.
        boolean variableSet = true;
        if (BR.rightDrawable == variableId) {
            setRightDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.backDrawable == variableId) {
            setBackDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.rightText == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (BR.showBack == variableId) {
            setShowBack((java.lang.Boolean) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (BR.showRight == variableId) {
            setShowRight((java.lang.Boolean) variable);
        }
        else if (BR.showDiv == variableId) {
            setShowDiv((java.lang.Boolean) variable);
        }
        else if (BR.rightTextColor == variableId) {
            setRightTextColor((java.lang.Integer) variable);
        }
        else if (BR.background == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps with its own bit: rightDrawable 0x1, backDrawable 0x2,
     * rightText 0x4, showBack 0x8, textColor 0x10, showRight 0x20, showDiv 0x40, rightTextColor
     * 0x80, background 0x100, title 0x200. It then notifies observers of the property and requests
     * a rebind.
     */
    public void setRightDrawable(@Nullable android.graphics.drawable.Drawable RightDrawable) {
        this.mRightDrawable = RightDrawable;
        // The lock guards mDirtyFlags, which executeBindings reads and zeroes under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightDrawable);
        super.requestRebind();
    }
    public void setBackDrawable(@Nullable android.graphics.drawable.Drawable BackDrawable) {
        this.mBackDrawable = BackDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backDrawable);
        super.requestRebind();
    }
    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }
    public void setShowBack(@Nullable java.lang.Boolean ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showBack);
        super.requestRebind();
    }
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    public void setShowRight(@Nullable java.lang.Boolean ShowRight) {
        this.mShowRight = ShowRight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showRight);
        super.requestRebind();
    }
    public void setShowDiv(@Nullable java.lang.Boolean ShowDiv) {
        this.mShowDiv = ShowDiv;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showDiv);
        super.requestRebind();
    }
    public void setRightTextColor(@Nullable java.lang.Integer RightTextColor) {
        this.mRightTextColor = RightTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.rightTextColor);
        super.requestRebind();
    }
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setter that runs during this pass sets a fresh
        // bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable RightDrawable = mRightDrawable;
        android.graphics.drawable.Drawable BackDrawable = mBackDrawable;
        java.lang.String RightText = mRightText;
        java.lang.Boolean ShowBack = mShowBack;
        java.lang.Integer TextColor = mTextColor;
        int showRightVisibility = 0;
        java.lang.Boolean ShowRight = mShowRight;
        java.lang.Boolean ShowDiv = mShowDiv;
        java.lang.Integer RightTextColor = mRightTextColor;
        android.graphics.drawable.Drawable Background = mBackground;
        java.lang.String Title = mTitle;

        int showDivVisibility = 0;
        int rightIconVisibility = 0;
        int backVisibility = 0;

        boolean BackDrawableNull = false;
        boolean TextColorNull = false;
        boolean RightTextNull = false;
        boolean RightDrawableNull = false;
        boolean RightTextColorNull = false;
        boolean ShowBackValue = false;
        boolean ShowRightValue = false;
        boolean ShowDivValue = false;

        // Each test pairs one variable's bit with 0x400, so a view updates when its own variable
        // changed or on a full rebind. After only setRightText, dirtyFlags is 0x4: 0x4 & 0x401 is
        // 0 and the icon is left alone, while 0x4 & 0x404 is nonzero and the right text is
        // rebound.
        if ((dirtyFlags & 0x401L) != 0) {
                RightDrawableNull = (RightDrawable) == (null);
            if ((dirtyFlags & 0x401L) != 0) {
                if (RightDrawableNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // A null right drawable hides the icon with GONE instead of showing an empty
            // ImageView.
            rightIconVisibility = ((RightDrawableNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x402L) != 0) {
                BackDrawableNull = (BackDrawable) == (null);
            if ((dirtyFlags & 0x402L) != 0) {
                if (BackDrawableNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

        }
        if ((dirtyFlags & 0x404L) != 0) {
                RightTextNull = (RightText) == (null);
            if ((dirtyFlags & 0x404L) != 0) {
                if (RightTextNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

        }
        if ((dirtyFlags & 0x408L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset showBack hides the back
                // button.
                ShowBackValue = androidx.databinding.ViewDataBinding.safeUnbox(ShowBack);
            if ((dirtyFlags & 0x408L) != 0) {
                if (ShowBackValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                backVisibility = ((ShowBackValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x410L) != 0) {
                // Only records nullness here; the fallback color is resolved in the later block
                // that uses the same mask.
                TextColorNull = (TextColor) == (null);
            if ((dirtyFlags & 0x410L) != 0) {
                if (TextColorNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

        }
        if ((dirtyFlags & 0x420L) != 0) {
                // An unset showRight unboxes to false and hides the right text.
                ShowRightValue = androidx.databinding.ViewDataBinding.safeUnbox(ShowRight);
            if ((dirtyFlags & 0x420L) != 0) {
                if (ShowRightValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                showRightVisibility = ((ShowRightValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x440L) != 0) {
                // An unset showDiv unboxes to false and hides the divider.
                ShowDivValue = androidx.databinding.ViewDataBinding.safeUnbox(ShowDiv);
            if ((dirtyFlags & 0x440L) != 0) {
                if (ShowDivValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                showDivVisibility = ((ShowDivValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x480L) != 0) {
                RightTextColorNull = (RightTextColor) == (null);
            if ((dirtyFlags & 0x480L) != 0) {
                if (RightTextColorNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // null values fall back to the layout defaults
        if ((dirtyFlags & 0x410L) != 0) {

                // A null title color is replaced by R.color.title_bar_text, resolved against the
                // title view.
                if (TextColorNull) {
                    TextColor = getColorFromResource(titleView, R.color.title_bar_text);
                }
        }
        if ((dirtyFlags & 0x404L) != 0) {

                if (RightTextNull) {
                    // A null right text becomes the R.string.confirm string.
                    RightText = right.getResources().getString(R.string.confirm);
                }
        }
        if ((dirtyFlags & 0x402L) != 0) {

                if (BackDrawableNull) {
                    // A null back icon falls back to R.drawable.icon_message_return_gray, loaded
                    // through AppCompatResources with the back view's context.
                    BackDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(back.getContext(), R.drawable.icon_message_return_gray);
                }
        }
        if ((dirtyFlags & 0x480L) != 0) {

                if (RightTextColorNull) {
                    // A null right text color falls back to R.color.text_black.
                    RightTextColor = getColorFromResource(right, R.color.text_black);
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the full-rebind bit is tested, so the unchanging listener is attached once, on
            // the pass after invalidateAll.
            this.back.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.back, BackDrawable);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.back.setVisibility(backVisibility);
        }
        // 0x500 is the background bit 0x100 plus 0x400; unlike the colors, a null background gets
        // no fallback here.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, Background);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.mboundView5.setVisibility(showDivVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.right, RightText);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // Whenever this mask matches, the fallback block above has already replaced a null
            // value, so the Integer unboxes to a resource color.
            this.right.setTextColor(RightTextColor);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.right.setVisibility(showRightVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // The image and its visibility share one mask because both derive from RightDrawable
            // alone.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, RightDrawable);
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        // 0x600 is the title bit 0x200 plus 0x400; a null title is passed on with no default.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.titleView.setTextColor(TextColor);
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback. The method casts the root's
     * context to Activity and, when the cast result is non-null, calls onBackPressed, so tapping
     * the back icon acts like the system back action.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean hasActivity = false;



        hasActivity = ((Activity)getRoot().getContext()) != null;
        if (hasActivity) {


            ((Activity)getRoot().getContext()).onBackPressed();
        }
    }

    /**
     * The constructor registers zero observable fields, so no field change ever requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
