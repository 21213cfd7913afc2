/*
 * Declares the abstract binding type for layout_gold_draw_btn. It holds a bindable DrawBtn and one
 * ImageView, bg, that other code reaches by field. The static inflate and bind overloads build
 * instances from that layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is given. A subclass implements setData and fills bg through the protected
 * constructor.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.DrawBtn;

public abstract class LayoutGoldDrawBtnBinding extends ViewDataBinding {
    @NonNull
    public static LayoutGoldDrawBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGoldDrawBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutGoldDrawBtnBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.layout_gold_draw_btn, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGoldDrawBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGoldDrawBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached until
        // the caller adds it.
        return androidx.databinding.ViewDataBinding.<LayoutGoldDrawBtnBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.layout_gold_draw_btn, null, false, component);
    }
    public static LayoutGoldDrawBtnBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGoldDrawBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this layout id on the given view; the result is cast to
        // this type.
        return (LayoutGoldDrawBtnBinding)bind(component, view, cn.peldarel.avalon.R.layout.layout_gold_draw_btn);
    }

    /**
     * Last DrawBtn passed to setData; it is null until set and returned as it is by getData.
     */
    @Bindable
    protected DrawBtn mData;
    /**
     * Holds the view at binding index 1 of the layout; it is final and assigned once in the
     * constructor.
     */
    public final ImageView bg;
    protected LayoutGoldDrawBtnBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView bg) {
        super(bindingComponent, root, localFieldCount);
        this.bg = bg;
    }
    public abstract void setData(@Nullable DrawBtn Data);
    @Nullable
    public DrawBtn getData() {
        return mData;
    }
}
