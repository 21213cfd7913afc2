/*
 * Holds the MsgData slot for the official warning message row and offers static factories that
 * inflate that layout or bind a view already inflated from it. The layout exposes no view fields,
 * so callers reach it only through the root and the data. The overloads without a component use
 * the default one, and the others pass the layout id to the ViewDataBinding helpers and cast the
 * result.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.data.MsgData;

public abstract class ItemLiveMsgOfficalWarningBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MsgData mData;


    /**
     * No view handles are passed up, because every bound view in this layout is kept private by
     * the subclass.
     */
    protected ItemLiveMsgOfficalWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the message and schedules the rebind that applies it.
     */
    public abstract void setData(@Nullable cn.peldarel.avalon.card.data.MsgData Data);
    @Nullable
    public cn.peldarel.avalon.card.data.MsgData getData() {
        return mData;
    }

    @NonNull
    public static ItemLiveMsgOfficalWarningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveMsgOfficalWarningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root immediately.
        return (ItemLiveMsgOfficalWarningBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.peldarel.avalon.R.layout.item_live_msg_offical_warning, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLiveMsgOfficalWarningBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveMsgOfficalWarningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view gets no container layout parameters.
        return (ItemLiveMsgOfficalWarningBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.peldarel.avalon.R.layout.item_live_msg_offical_warning, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLiveMsgOfficalWarningBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveMsgOfficalWarningBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view that is already inflated from this layout.
        return (ItemLiveMsgOfficalWarningBinding)bind(bindingComponent, view, cn.peldarel.avalon.R.layout.item_live_msg_offical_warning);
    }
}
