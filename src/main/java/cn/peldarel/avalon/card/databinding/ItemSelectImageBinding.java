/*
 * Declares the typed handle for the item_select_image layout. It exposes the add, close and
 * imageView views and a bindable ReportPic data variable. inflate creates the view tree, either
 * under a parent or detached, and bind wraps a view already inflated from that layout. A subclass
 * supplies setData, while getData only returns the last stored value.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.R;
import cn.peldarel.avalon.card.post.ReportPic;
import cn.peldarel.widget.BBImageView;

public abstract class ItemSelectImageBinding extends ViewDataBinding {
    /**
     * Views from the layout, assigned once in the constructor and never replaced.
     */
    @NonNull
    public final ImageView add;
    @NonNull
    public final ImageView close;
    @NonNull
    public final BBImageView imageView;
    /**
     * Written only through setData, so it stays null until that is called.
     */
    @Bindable
    protected ReportPic mData;

    /**
     * _localFieldCount is the number of observable slots the subclass watches.
     */
    protected ItemSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView add, ImageView close, BBImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.close = close;
        this.imageView = imageView;
    }

    public abstract void setData(@Nullable ReportPic data);

    @Nullable
    public ReportPic getData() {
        return mData;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new tree is added to
     * root.
     */
    @NonNull
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectImageBinding>inflateInternal(inflater, R.layout.item_select_image, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned tree is detached.
     */
    @NonNull
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSelectImageBinding>inflateInternal(inflater, R.layout.item_select_image, null, false, component);
    }

    /**
     * Wraps a view inflated from item_select_image, using the default component.
     */
    public static ItemSelectImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as bind(View) but with an explicit component; the cast assumes the view came from this
     * layout.
     */
    @Deprecated
    public static ItemSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectImageBinding)bind(component, view, R.layout.item_select_image);
    }
}
