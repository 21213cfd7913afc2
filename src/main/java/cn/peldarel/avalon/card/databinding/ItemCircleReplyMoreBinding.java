/*
 * Declares the binding type for the "more floors" row. It holds that row's one TextView and the
 * bindable MoreFloor, and it offers static inflate and bind factories that all use the layout
 * item_circle_reply_more. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. setData is left to the subclass, which decides how a
 * new value leads to a rebind. getData returns the value stored last, or null if none has been
 * set.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.data.MoreFloor;

public abstract class ItemCircleReplyMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView moreFloor;
    /**
     * The field is protected so that the subclass's setData can assign it directly, and getData
     * reads it back.
     */
    @Bindable
    protected MoreFloor mData;
    protected ItemCircleReplyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView moreFloor
        ) {
        // _localFieldCount is passed through unchanged and sets how many observable child objects
        // the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.moreFloor = moreFloor;
    }
    public abstract void setData(@Nullable MoreFloor Data);
    @Nullable
    public MoreFloor getData() {
        return mData;
    }
    @NonNull
    public static ItemCircleReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCircleReplyMoreBinding)inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.item_circle_reply_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCircleReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload inflates with no parent and does not attach the view, so the caller must
        // add the view to a parent itself.
        return (ItemCircleReplyMoreBinding)inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.item_circle_reply_more, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCircleReplyMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleReplyMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from item_circle_reply_more, because bind
        // resolves the binding class from the view's layout.
        return (ItemCircleReplyMoreBinding)bind(bindingComponent, view, cn.peldarel.avalon.card.R.layout.item_circle_reply_more);
    }
}
