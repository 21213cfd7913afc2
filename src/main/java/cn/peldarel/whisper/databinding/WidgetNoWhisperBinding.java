/*
 * Base type for the binding of the widget_no_whisper layout, which declares no variables. Its
 * static methods inflate the layout or bind an existing view, then cast the result to this type.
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

public abstract class WidgetNoWhisperBinding extends ViewDataBinding {
    @NonNull
    public static WidgetNoWhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. All overloads end in inflateInternal or
        // ViewDataBinding.bind with R.layout.widget_no_whisper.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetNoWhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WidgetNoWhisperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_no_whisper, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetNoWhisperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetNoWhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view still has to be
        // added to a container.
        return (WidgetNoWhisperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_no_whisper, null, false, component);
    }
    public static WidgetNoWhisperBinding bind(@NonNull View view) {
        // For a view already inflated from widget_no_whisper, this returns its binding through the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetNoWhisperBinding bind(@NonNull View view, @Nullable Object component) {
        return (WidgetNoWhisperBinding)ViewDataBinding.bind(component, view, R.layout.widget_no_whisper);
    }
    /**
     * _localFieldCount is the number of observed fields the concrete binding tracks. The
     * implementation for this layout passes 0.
     */
    protected WidgetNoWhisperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
