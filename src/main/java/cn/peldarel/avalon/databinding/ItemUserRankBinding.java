/*
 * Declares the typed binding for the item_user_rank layout. Unlike the host-rank binding it
 * exposes no view fields, so the subclass keeps its views private. It holds one bindable UserRank
 * in mData, which is set through the abstract setData and read back by getData. Every inflate and
 * bind factory resolves through ViewDataBinding with R.layout.item_user_rank, and the overloads
 * without a component pass DataBindingUtil's default one.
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
import cn.peldarel.avalon.data.UserRank;

public abstract class ItemUserRankBinding extends ViewDataBinding {
    /**
     * May be null; the subclass's setData is its only writer.
     */
    @Bindable
    protected UserRank mData;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected ItemUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable UserRank data);

    @Nullable
    public UserRank getData() {
        return mData;
    }

    /**
     * root supplies only layout params unless attachToRoot is true, in which case the new row is
     * also added to root.
     */
    @NonNull
    public static ItemUserRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * These deprecated variants take the binding component explicitly.
     */
    @NonNull
    @Deprecated
    public static ItemUserRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserRankBinding>inflateInternal(inflater, R.layout.item_user_rank, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row root gets no layout params until it is added to one.
     */
    @NonNull
    public static ItemUserRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUserRankBinding>inflateInternal(inflater, R.layout.item_user_rank, null, false, component);
    }
    /**
     * Wraps an existing view that is expected to be the root of item_user_rank, rather than
     * inflating a new one.
     */
    @NonNull
    public static ItemUserRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserRankBinding)bind(component, view, R.layout.item_user_rank);
    }
}
