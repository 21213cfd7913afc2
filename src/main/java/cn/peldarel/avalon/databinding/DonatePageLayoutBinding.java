/*
 * Declares the view holder for donate_page_layout. It has three views (charmNum, list, titleBar)
 * and no bindable variables, so it only hands out view references. inflate builds the layout and
 * bind wraps an existing tree; the overloads without a component use DataBindingUtil's default.
 */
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
import cn.peldarel.avalon.chat.oldwidget.BBListView;
import cn.peldarel.widget.TitleBar;

public abstract class DonatePageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView charmNum;
    /**
     * A BBListView from the chat oldwidget package, not a RecyclerView.
     */
    @NonNull
    public final BBListView list;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Receives views already located by the subclass; with no variables, nothing else needs
     * setting up.
     */
    protected DonatePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView charmNum, @NonNull BBListView list, @NonNull TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.charmNum = charmNum;
        this.list = list;
        this.titleBar = titleBar;
    }

    @NonNull
    public static DonatePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DonatePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true.
        return ViewDataBinding.<DonatePageLayoutBinding>inflateInternal(inflater, R.layout.donate_page_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DonatePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DonatePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false, so the tree is returned without a parent.
        return ViewDataBinding.<DonatePageLayoutBinding>inflateInternal(inflater, R.layout.donate_page_layout, null, false, component);
    }

    @NonNull
    public static DonatePageLayoutBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from donate_page_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DonatePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library's binding for donate_page_layout is this type.
        return (DonatePageLayoutBinding)bind(component, view, R.layout.donate_page_layout);
    }
}
