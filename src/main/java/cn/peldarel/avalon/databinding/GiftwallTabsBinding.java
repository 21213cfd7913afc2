package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;

/**
 * Base binding for giftwall_tabs: three radio buttons inside a RadioGroup, plus a bindable user.
 */
public abstract class GiftwallTabsBinding extends ViewDataBinding {


    @Bindable
    protected User mUser;

    @NonNull
    public final RadioButton radioAll;
    @NonNull
    public final RadioButton radioDc;
    @NonNull
    public final RadioButton radioJd;
    @NonNull
    public final RadioGroup rbRadio;

    /**
     * Order of arguments: radioAll, radioDc, radioJd, rbRadio; the subclass maps them from indexes
     * 3, 2, 1 and 0.
     */
    protected GiftwallTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioAll, RadioButton radioDc, RadioButton radioJd, RadioGroup rbRadio
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioAll = radioAll;
        this.radioDc = radioDc;
        this.radioJd = radioJd;
        this.rbRadio = rbRadio;
    }

    /**
     * Implementations decide whether setting the user triggers a rebind.
     */
    public abstract void setUser(@Nullable User User);
    public User getUser() {
        return mUser;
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
    public static GiftwallTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static GiftwallTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast depends on R.layout.giftwall_tabs producing this binding type.
        return (GiftwallTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftwall_tabs, parent, attachToParent, component);
    }


    /**
     * Inflates a view hierarchy without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return New instance of the binding for the inflated view hierarchy
     */
    @NonNull
    public static GiftwallTabsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static GiftwallTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent skips resolving layout params.
        return (GiftwallTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftwall_tabs,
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
    public static GiftwallTabsBinding bind(@NonNull View view) {
        // The view must come from the giftwall_tabs layout.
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
    public static GiftwallTabsBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails for a view from another layout.
        return (GiftwallTabsBinding) bind(component, view, R.layout.giftwall_tabs);
    }


}
