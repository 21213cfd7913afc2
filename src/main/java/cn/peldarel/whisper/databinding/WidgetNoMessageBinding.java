/*
 * Base type for the binding of the widget_no_message layout, which declares no variables. Its
 * static methods either inflate the layout or bind an existing view, then cast the result to this
 * type.
 */
package cn.peldarel.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.R;

public abstract class WidgetNoMessageBinding extends ViewDataBinding {
    @NonNull
    public static WidgetNoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. Every overload ends in inflateInternal or
        // ViewDataBinding.bind with R.layout.widget_no_message.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetNoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WidgetNoMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_no_message, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetNoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (WidgetNoMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_no_message, null, false, component);
    }
    public static WidgetNoMessageBinding bind(@NonNull View view) {
        // For a view already inflated from widget_no_message, this returns its binding through the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetNoMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (WidgetNoMessageBinding)ViewDataBinding.bind(component, view, R.layout.widget_no_message);
    }
    /**
     * _localFieldCount is the number of observed fields the concrete binding tracks. The
     * implementation for this layout passes 0.
     */
    protected WidgetNoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
