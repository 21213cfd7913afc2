/*
 * Declares the abstract binding for the giftwall_dc_fragment layout: it exposes the back button,
 * the dc list, the status bar and the title view, and holds two bindable variables, an info item
 * and a dialog flag, whose setters a concrete subclass implements. Callers get an instance either
 * from inflate, which builds the layout, or from bind, which wraps a view tree that is already
 * inflated. The overloads that take no component pass DataBindingUtil's default component, so
 * every path ends in inflateInternal or the base bind with the same layout id.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DcGiftWallItem;
import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftwallDcFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final CommonRecyclerView dcList;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView title;
    /**
     * Holds the value last passed to setInfo; getInfo returns it and the subclass reads it when it
     * rebinds the views. It may be null.
     */
    @Bindable
    protected DcGiftWallItem mInfo;
    /**
     * Boxed, so it may be null as well as true or false; getIsDialog returns it unchanged.
     */
    @Bindable
    protected Boolean mIsDialog;

    /**
     * Only stores the view references; the subclass finds these views in the inflated root and
     * passes them in.
     */
    protected GiftwallDcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, CommonRecyclerView dcList, View statusBar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dcList = dcList;
        this.statusBar = statusBar;
        this.title = title;
    }

    public abstract void setInfo(@Nullable DcGiftWallItem info);

    public Boolean getIsDialog() {
        return mIsDialog;
    }

    public abstract void setIsDialog(@Nullable Boolean isDialog);

    public DcGiftWallItem getInfo() {
        return mInfo;
    }

    @NonNull
    public static GiftwallDcFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to
        // root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftwallDcFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GiftwallDcFragmentBinding>inflateInternal(inflater, R.layout.giftwall_dc_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static GiftwallDcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached: root is null and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftwallDcFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GiftwallDcFragmentBinding>inflateInternal(inflater, R.layout.giftwall_dc_fragment, null, false, component);
    }

    public static GiftwallDcFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftwallDcFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type, so view must be the root of a
        // giftwall_dc_fragment layout.
        return (GiftwallDcFragmentBinding)bind(component, view, R.layout.giftwall_dc_fragment);
    }
}
