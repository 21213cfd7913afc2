package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftWallPartyItem;

/**
 * Base binding for the giftwall_party_item layout; it exposes btn and holds the bindable data
 * item.
 */
public abstract class GiftwallPartyItemBinding extends ViewDataBinding {


    @Bindable
    protected GiftWallPartyItem mData;

    @NonNull
    public final TextView btn;

    /**
     * The local field count is passed straight to ViewDataBinding to size its listener slots, and
     * btn comes from the subclass bindings array.
     */
    protected GiftwallPartyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
    }

    /**
     * Implementations must store the item and schedule a rebind; getData then returns whatever was
     * last set, which may be null.
     */
    public abstract void setData(@Nullable GiftWallPartyItem Data);
    public GiftWallPartyItem getData() {
        return mData;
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
    public static GiftwallPartyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component, which may be null when none has been set.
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
    public static GiftwallPartyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only while R.layout.giftwall_party_item is generated with this binding
        // type.
        return (GiftwallPartyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftwall_party_item, parent, attachToParent, component);
    }


    /**
     * Inflates a view hierarchy without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return New instance of the binding for the inflated view hierarchy
     */
    @NonNull
    public static GiftwallPartyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so the caller must attach the root view itself.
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
    public static GiftwallPartyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false means the layout params of the root view are not
        // resolved against a container.
        return (GiftwallPartyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftwall_party_item,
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
    public static GiftwallPartyItemBinding bind(@NonNull View view) {
        // Use this for views already inflated from giftwall_party_item, such as recycled list
        // rows.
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
    public static GiftwallPartyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails on a view whose layout is not giftwall_party_item.
        return (GiftwallPartyItemBinding) bind(component, view, R.layout.giftwall_party_item);
    }


}
