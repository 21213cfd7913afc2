/*
 * Holds typed references to a group share row's checkbox and head image and the GroupData it
 * shows, and offers static ways to create it. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the ones that take one, and those inflate
 * R.layout.widget_group_item_share through inflateInternal. bind wraps a view already inflated
 * from that layout. setGroup is left to the subclass, which stores the value in mGroup and
 * schedules the view update.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.widget.BBImageView;

public abstract class WidgetGroupItemShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final BBImageView head;

    /**
     * Read by getGroup and by the subclass when it writes the views; null until setGroup is
     * called.
     */
    @Bindable
    protected GroupData mGroup;

    protected WidgetGroupItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkbox, BBImageView head) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.head = head;
    }

    public abstract void setGroup(@Nullable GroupData group);

    @Nullable
    public GroupData getGroup() {
        return mGroup;
    }

    @NonNull
    public static WidgetGroupItemShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetGroupItemShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetGroupItemShareBinding>inflateInternal(inflater, R.layout.widget_group_item_share, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetGroupItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetGroupItemShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a root view that is not added to any parent,
        // so the caller must place it.
        return ViewDataBinding.<WidgetGroupItemShareBinding>inflateInternal(inflater, R.layout.widget_group_item_share, null, false, component);
    }

    public static WidgetGroupItemShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetGroupItemShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id; the cast assumes the view is the root of a
        // widget_group_item_share layout.
        return (WidgetGroupItemShareBinding)bind(component, view, R.layout.widget_group_item_share);
    }
}
