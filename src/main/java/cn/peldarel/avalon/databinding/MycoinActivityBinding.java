/*
 * Declares the typed binding for mycoin_activity. It exposes an AdBannerView banner, a BBListView
 * list and a TitleBar as final fields, and holds a bindable MallData behind an abstract setData.
 * The static inflate and bind methods target only that layout id. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.oldwidget.BBListView;
import cn.peldarel.avalon.data.MallData;
import cn.peldarel.avalon.main.widget.AdBannerView;
import cn.peldarel.widget.TitleBar;

public abstract class MycoinActivityBinding extends ViewDataBinding {
    // views
    public final AdBannerView bannerLayout;
    public final BBListView list;
    public final TitleBar titleBar;
    // variables
    @Bindable
    protected MallData mData;
    // methods
    public abstract void setData(MallData data);
    public MallData getData() { return mData; }
    /**
     * Each view reference is assigned once here. _localFieldCount is the number of observable
     * slots the subclass asks ViewDataBinding to reserve.
     */
    protected MycoinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerView bannerLayout, BBListView list, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.list = list;
        this.titleBar = titleBar;
    }
    // static methods
    public static MycoinActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MycoinActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout is attached to root only when attachToRoot is true. The cast assumes the
        // binding created for mycoin_activity is of this type.
        return (MycoinActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mycoin_activity, root, attachToRoot, bindingComponent);
    }
    public static MycoinActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MycoinActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null root with false returns the inflated activity view unattached.
        return (MycoinActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mycoin_activity, null, false, bindingComponent);
    }
    public static MycoinActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MycoinActivityBinding bind(View view, Object bindingComponent) {
        // The view must come from mycoin_activity, because the binding is looked up by that layout
        // id.
        return (MycoinActivityBinding) bind(bindingComponent, view, R.layout.mycoin_activity);
    }
}
