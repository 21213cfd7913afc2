/*
 * Declares the typed view holder for the gift_user layout: an index text view, a portrait image
 * view and a bindable User. Static helpers either inflate that layout or bind an existing view,
 * and return the binding typed as this class. A concrete subclass supplies setData and passes in
 * the mapped views.
 */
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

import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.BBImageView;

public abstract class GiftUserBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setData and returned unchanged by getData.
     */
    @Bindable
    protected User mData;
    @NonNull
    public final TextView index;
    @NonNull
    public final BBImageView portrait;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks.
     */
    protected GiftUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView index, BBImageView portrait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.index = index;
        this.portrait = portrait;
    }
    public abstract void setData( User Data);
    public User getData() { return mData;}
    @NonNull
    public static GiftUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GiftUserBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.gift_user, root, attachToRoot, component);
    }
    @NonNull
    public static GiftUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GiftUserBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.gift_user, null, false, component);
    }
    /**
     * Wraps a view already inflated from gift_user. The cast assumes the view came from that
     * layout.
     */
    public static GiftUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GiftUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (GiftUserBinding)bind(component, view, cn.peldarel.avalon.R.layout.gift_user);
    }
}
