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

/**
 * Base binding for giftwall_zx_fragment: two recycler lists plus the bindable data and type
 * values.
 */
public abstract class GiftwallZxFragmentBinding extends ViewDataBinding {


    @Bindable
    protected GiftWallListData mData;
    /**
     * Boxed Integer, so a null type can be told apart from 0.
     */
    @Bindable
    protected Integer mType;

    @NonNull
    public final CommonRecyclerView jdList;
    @NonNull
    public final CommonRecyclerView zxList;

    /**
     * Order of arguments: jdList, then zxList.
     */
    protected GiftwallZxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView jdList, CommonRecyclerView zxList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jdList = jdList;
        this.zxList = zxList;
    }

    /**
     * Implementations store the value; getData returns the last one set, which may be null.
     */
    public abstract void setData(@Nullable GiftWallListData Data);
    public GiftWallListData getData() {
        return mData;
    }
    /**
     * getType may return null when no type has been set.
     */
    public abstract void setType(@Nullable Integer Type);
    public Integer getType() {
        return mType;
    }
    /**
     * Inflates a view hierarchy from the specified <code>parent</code>. You can save
     * the binding to variable wrapping the inflated view in a layout.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param parent   The root ViewGroup the layout is inflated into.
     * @param attachToParent true to attach the inflated view to the <code>parent</code>
     * @return New instance of the binding for the inflated view hierarchy
     */
    public static GiftwallZxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates a view hierarchy from the specified <code>parent</code>. You can save
     * the binding to variable wrapping the inflated view in a layout.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param parent   The root ViewGroup the layout is inflated into.
     * @param attachToParent true to attach the inflated view to the <code>parent</code>
     * @param component The DataBindingComponent or null for the default component
     * @return New instance of the binding for the inflated view hierarchy
     */
    @Deprecated
    public static GiftwallZxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only while R.layout.giftwall_zx_fragment produces this binding.
        return (GiftwallZxFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftwall_zx_fragment, parent, attachToParent, component);
    }


    /**
     * Inflates a view hierarchy without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return New instance of the binding for the inflated view hierarchy
     */
    @NonNull
    public static GiftwallZxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view hierarchy without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param component The DataBindingComponent or null for the default component
     * @return New instance of the binding for the inflated view hierarchy
     */
    @Deprecated
    @NonNull
    public static GiftwallZxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params of the root are not applied.
        return (GiftwallZxFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftwall_zx_fragment,
            null, false, component);
    }



    /**
     * Bind a view that was previously inflated with {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param view The view inflated with {@link DataBindingUtil#getDefaultComponent()} that this
     *             binding should wrap.
     * @return A binding that wraps <code>view</code>.
     */
    @NonNull
    public static GiftwallZxFragmentBinding bind(@NonNull View view) {
        // The view must have been inflated from giftwall_zx_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view that was previously inflated with the given component.
     *
     * @param view The view inflated with <code>component</code> that this
     *             binding should wrap.
     * @param component The DataBindingComponent or null for the default component.
     * @return A binding that wraps <code>view</code>.
     */
    @Deprecated
    public static GiftwallZxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing a view from another layout fails.
        return (GiftwallZxFragmentBinding) bind(component, view, R.layout.giftwall_zx_fragment);
    }


}
