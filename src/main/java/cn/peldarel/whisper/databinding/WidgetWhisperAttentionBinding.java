/*
 * Base type for the binding of widget_whisper_attention, which carries one bindable User held in
 * mUser. setUser is left to the concrete binding, and getUser returns the stored value. Static
 * methods inflate the layout or bind an existing view through the default component, then cast the
 * result to this type.
 */
package cn.peldarel.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.User;
import cn.peldarel.whisper.R;

public abstract class WidgetWhisperAttentionBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected User mUser;

    protected WidgetWhisperAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Left abstract so the concrete binding decides which of its views a new user invalidates. The
     * base class keeps no dirty state.
     */
    public abstract void setUser(@Nullable User User);

    /**
     * Returns the user last stored in mUser, which is null until one is set.
     */
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static WidgetWhisperAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated overload, which inflates
        // R.layout.widget_whisper_attention into the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetWhisperAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WidgetWhisperAttentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_whisper_attention, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetWhisperAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetWhisperAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view still has to be
        // added to a container.
        return (WidgetWhisperAttentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_whisper_attention, null, false, component);
    }
    public static WidgetWhisperAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetWhisperAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from widget_whisper_attention and casts
        // it to this type.
        return (WidgetWhisperAttentionBinding)ViewDataBinding.bind(component, view, R.layout.widget_whisper_attention);
    }
}
