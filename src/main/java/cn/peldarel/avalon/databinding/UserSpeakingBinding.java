/*
 * Typed handle to the user_speaking layout with one bindable User value. Its inflate and bind
 * overloads hand the layout id to ViewDataBinding, and when no component is given they use
 * DataBindingUtil's default one.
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
import cn.peldarel.avalon.data.User;

public abstract class UserSpeakingBinding extends ViewDataBinding {
    @Bindable
    protected User mData;

    /**
     * No view fields are declared here, so only the component, the root and the watched-field
     * count are passed up.
     */
    protected UserSpeakingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable User Data);

    @Nullable
    public User getData() {
        return mData;
    }

    @NonNull
    public static UserSpeakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserSpeakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserSpeakingBinding>inflateInternal(inflater, R.layout.user_speaking, root, attachToRoot, component);
    }

    @NonNull
    public static UserSpeakingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserSpeakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the returned root view to a
        // container.
        return ViewDataBinding.<UserSpeakingBinding>inflateInternal(inflater, R.layout.user_speaking, null, false, component);
    }

    public static UserSpeakingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserSpeakingBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserSpeakingBinding)bind(component, view, R.layout.user_speaking);
    }
}
