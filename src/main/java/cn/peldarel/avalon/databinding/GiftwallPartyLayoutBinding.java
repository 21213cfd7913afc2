package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

/**
 * Base binding for giftwall_party_layout; it exposes only the views that have ids and has no
 * variables.
 */
public abstract class GiftwallPartyLayoutBinding extends ViewDataBinding {


    @NonNull
    public final CommonRecyclerView recyclerview;
    @NonNull
    public final TextView subTitle;

    /**
     * The subclass passes the views in the order recyclerview, subTitle.
     */
    protected GiftwallPartyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView recyclerview, TextView subTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.subTitle = subTitle;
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
    public static GiftwallPartyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static GiftwallPartyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only while the layout resource produces this binding class.
        return (GiftwallPartyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftwall_party_layout, parent, attachToParent, component);
    }


    /**
     * Inflates a view hierarchy without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return New instance of the binding for the inflated view hierarchy
     */
    @NonNull
    public static GiftwallPartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root has no parent, so the caller attaches it.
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
    public static GiftwallPartyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params of the root are not applied.
        return (GiftwallPartyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftwall_party_layout,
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
    public static GiftwallPartyLayoutBinding bind(@NonNull View view) {
        // The view must have been inflated from giftwall_party_layout.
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
    public static GiftwallPartyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing a view from another layout fails.
        return (GiftwallPartyLayoutBinding) bind(component, view, R.layout.giftwall_party_layout);
    }


}
