/*
 * Declares the abstract binding for one giftwall_dc_item row: it exposes the picture view and
 * holds one bindable DcGiftWallItem, whose setter a subclass implements. An instance comes either
 * from inflate, which builds the row layout, or from bind, which wraps an existing row view. The
 * overloads that take no component fall back to DataBindingUtil's default component, and every
 * path uses the layout id giftwall_dc_item.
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

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DcGiftWallItem;
import cn.peldarel.widget.BBImageView;

public abstract class GiftwallDcItemBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView pic;
    /**
     * Holds the item last passed to setData and may be null; getData returns it and the subclass
     * reads it when it rebinds.
     */
    @Bindable
    protected DcGiftWallItem mData;

    /**
     * Stores only the picture reference; the subclass takes it from the inflated root.
     */
    protected GiftwallDcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BBImageView pic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pic = pic;
    }

    public abstract void setData(@Nullable DcGiftWallItem data);

    public DcGiftWallItem getData() {
        return mData;
    }

    @NonNull
    public static GiftwallDcItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Rows inside a list are usually inflated with the list as root and attachToRoot false, so
        // the list attaches them itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftwallDcItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GiftwallDcItemBinding>inflateInternal(inflater, R.layout.giftwall_dc_item, root, attachToRoot, component);
    }

    @NonNull
    public static GiftwallDcItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftwallDcItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row's own layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<GiftwallDcItemBinding>inflateInternal(inflater, R.layout.giftwall_dc_item, null, false, component);
    }

    public static GiftwallDcItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftwallDcItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a giftwall_dc_item layout.
        return (GiftwallDcItemBinding)bind(component, view, R.layout.giftwall_dc_item);
    }
}
