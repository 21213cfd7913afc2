/*
 * Declares the typed view holder for the giftwall_all_fragment layout. It exposes that layout's
 * CommonRecyclerView as jdList and holds a bindable GiftWallListData returned by getData. The
 * static inflate and bind helpers create or attach to that layout and return the binding typed as
 * this class. They use DataBindingUtil's default component unless a deprecated overload is given
 * one. A concrete subclass supplies setData.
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

import cn.peldarel.avalon.data.GiftWallListData;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftwallAllFragmentBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setData and returned as stored by getData.
     */
    @Bindable
    protected GiftWallListData mData;
    @NonNull
    public final CommonRecyclerView jdList;

    /**
     * jdList is fixed at construction from the view the subclass maps.
     */
    protected GiftwallAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonRecyclerView jdList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jdList = jdList;
    }
    public abstract void setData( GiftWallListData Data);
    public GiftWallListData getData() { return mData;}
    @NonNull
    public static GiftwallAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftwallAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GiftwallAllFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.giftwall_all_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static GiftwallAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftwallAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GiftwallAllFragmentBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.giftwall_all_fragment, null, false, component);
    }
    /**
     * Binds a view already inflated from giftwall_all_fragment and casts the result to this class.
     */
    public static GiftwallAllFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GiftwallAllFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (GiftwallAllFragmentBinding)bind(component, view, cn.peldarel.avalon.R.layout.giftwall_all_fragment);
    }
}
