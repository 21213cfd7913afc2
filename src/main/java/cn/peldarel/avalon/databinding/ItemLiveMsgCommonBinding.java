/*
 * Holds the two portrait views and the MsgData slot for a chat message row layout. It also offers
 * static factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component pass the default component, and the others hand the layout id to the
 * ViewDataBinding helpers and cast the result to this type. Subclasses provide setData and the
 * binding work.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.data.MsgData;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemLiveMsgCommonBinding extends ViewDataBinding {
    // views
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final SVGAImageView portraitBg;
    // variables
    @Bindable
    protected MsgData mData;


    /**
     * portrait and portraitBg are exposed to callers. Any other bound views in the layout stay
     * private to the subclass.
     */
    protected ItemLiveMsgCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BBImageView portrait,
        SVGAImageView portraitBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portrait = portrait;
        this.portraitBg = portraitBg;
    }

    /**
     * The subclass stores the message and decides how a new value triggers a rebind.
     */
    public abstract void setData(@Nullable cn.peldarel.avalon.card.data.MsgData Data);
    @Nullable
    public cn.peldarel.avalon.card.data.MsgData getData() {
        return mData;
    }

    @NonNull
    public static ItemLiveMsgCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveMsgCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root immediately.
        return (ItemLiveMsgCommonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.peldarel.avalon.R.layout.item_live_msg_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLiveMsgCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveMsgCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the caller to add the view.
        return (ItemLiveMsgCommonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.peldarel.avalon.R.layout.item_live_msg_common, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLiveMsgCommonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveMsgCommonBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view that is already inflated from this layout.
        return (ItemLiveMsgCommonBinding)bind(bindingComponent, view, cn.peldarel.avalon.R.layout.item_live_msg_common);
    }
}
