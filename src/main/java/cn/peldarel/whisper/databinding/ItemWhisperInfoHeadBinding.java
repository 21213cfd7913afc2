/*
 * Declares the typed binding for the R.layout.item_whisper_info_head layout. It has two bindable
 * variables, an IWhisperMoreCallback and a WhisperData. It also has static factories that either
 * inflate that layout or attach to a view that is already inflated. A subclass supplies both
 * setters, and those setters must write mCallback and mWhisper, because the getters here just
 * return the fields. Each plain overload passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, and the counterpart does the actual work.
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

import cn.peldarel.whisper.IWhisperMoreCallback;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.data.WhisperData;

public abstract class ItemWhisperInfoHeadBinding extends ViewDataBinding {

    @Bindable
    protected IWhisperMoreCallback mCallback;

    @Bindable
    protected WhisperData mWhisper;

    protected ItemWhisperInfoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementing setter stores the value, sets a dirty bit and schedules a rebind, so the
     * view changes later, not during this call.
     */
    public abstract void setCallback(@Nullable IWhisperMoreCallback callback);

    @Nullable
    public IWhisperMoreCallback getCallback() {
        return mCallback;
    }

    public abstract void setWhisper(@Nullable WhisperData whisper);

    @Nullable
    public WhisperData getWhisper() {
        return mWhisper;
    }

    @NonNull
    public static ItemWhisperInfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWhisperInfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_whisper_info_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWhisperInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWhisperInfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<ItemWhisperInfoHeadBinding>inflateInternal(inflater, R.layout.item_whisper_info_head, null, false, component);
    }

    @NonNull
    public static ItemWhisperInfoHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWhisperInfoHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (ItemWhisperInfoHeadBinding)bind(component, view, R.layout.item_whisper_info_head);
    }
}
