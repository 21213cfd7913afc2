/*
 * Declares the abstract binding type for layout_drawed_gifts, which exposes one bindable List of
 * HitGift. The static inflate overloads build an instance by inflating that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach an instance to a view that is already
 * inflated. Overloads without a component pass DataBindingUtil's default component. A subclass
 * supplies setList, and getList returns whatever was last stored in mList.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.HitGift;

import java.util.List;

public abstract class LayoutDrawedGiftsBinding extends ViewDataBinding {
    @NonNull
    public static LayoutDrawedGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDrawedGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflation, so the root decides the layout params
        // and whether the view is added to it.
        return androidx.databinding.ViewDataBinding.<LayoutDrawedGiftsBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.layout_drawed_gifts, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDrawedGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDrawedGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // until the caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.<LayoutDrawedGiftsBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.layout_drawed_gifts, null, false, component);
    }
    public static LayoutDrawedGiftsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDrawedGiftsBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this layout id on the given view; the result is cast to
        // this type.
        return (LayoutDrawedGiftsBinding)bind(component, view, cn.peldarel.avalon.R.layout.layout_drawed_gifts);
    }

    protected LayoutDrawedGiftsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Holds the last list passed to setList; the implementation stores the reference itself, so
     * changes made later to that list are seen only on the next rebind.
     */
    @Bindable
    protected List<HitGift> mList;
    public abstract void setList(@Nullable List<HitGift> List);
    @Nullable
    public List<HitGift> getList() {
        // Returns null until a list has been set.
        return mList;
    }
}
