/*
 * Base type for a gift wall item: it exposes the gift image view and holds one bindable GiftWall
 * entry. The subclass implements setData to store the entry and schedule a rebind. getData returns
 * the stored entry, or null if none was set. Static factories inflate gift_dc_item or bind an
 * existing view, using the default component unless one is passed.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.GiftWall;
import cn.peldarel.widget.BBImageView;

public abstract class GiftDcItemBinding extends ViewDataBinding {

    @NonNull
    public final BBImageView image;

    @Bindable
    protected GiftWall mData;

    protected GiftDcItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Implementations store the entry in mData, which getData returns.
     */
    public abstract void setData(@Nullable GiftWall Data);

    @Nullable
    public GiftWall getData() {
        return mData;
    }

    @NonNull
    public static GiftDcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftDcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates gift_dc_item. With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<GiftDcItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.gift_dc_item, root, attachToRoot, component);
    }
    @NonNull
    public static GiftDcItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftDcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GiftDcItemBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.gift_dc_item, null, false, component);
    }
    public static GiftDcItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GiftDcItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding class to build for the view.
        return (GiftDcItemBinding)bind(component, view, cn.peldarel.avalon.R.layout.gift_dc_item);
    }
}
