/*
 * Declares the abstract binding for the giftwall_dc_list_fragment layout: it exposes the dc list
 * view and holds one bindable GiftWallListData, whose setter a subclass implements. An instance
 * comes either from inflate, which builds the layout, or from bind, which wraps a view tree that
 * is already inflated. The overloads that take no component use DataBindingUtil's default
 * component, and every path resolves to the layout id giftwall_dc_list_fragment.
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
import cn.peldarel.avalon.data.GiftWallListData;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftwallDcListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecyclerView dcList;
    /**
     * Holds the list data last passed to setData; getData returns it, and it may be null.
     */
    @Bindable
    protected GiftWallListData mData;

    /**
     * Keeps only the list view reference, which the subclass takes from the inflated root.
     */
    protected GiftwallDcListFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonRecyclerView dcList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dcList = dcList;
    }

    public abstract void setData(@Nullable GiftWallListData data);

    public GiftWallListData getData() {
        return mData;
    }

    @NonNull
    public static GiftwallDcListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true and root is non-null,
        // the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftwallDcListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GiftwallDcListFragmentBinding>inflateInternal(inflater, R.layout.giftwall_dc_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static GiftwallDcListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftwallDcListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.<GiftwallDcListFragmentBinding>inflateInternal(inflater, R.layout.giftwall_dc_list_fragment, null, false, component);
    }

    public static GiftwallDcListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftwallDcListFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast requires view to be the root of a giftwall_dc_list_fragment layout.
        return (GiftwallDcListFragmentBinding)bind(component, view, R.layout.giftwall_dc_list_fragment);
    }
}
