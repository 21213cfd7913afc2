/*
 * Declares the typed binding for R.layout.item_whisper_message. It has one bindable variable, a
 * ReplyData kept in mReply, and static factories that inflate the layout or bind an existing view.
 * The non-deprecated overloads forward DataBindingUtil.getDefaultComponent(). The deprecated ones
 * pass the layout id to inflateInternal or bind.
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

import cn.peldarel.whisper.R;
import cn.peldarel.whisper.data.ReplyData;

public abstract class ItemWhisperMessageBinding extends ViewDataBinding {

    @Bindable
    protected ReplyData mReply;

    protected ItemWhisperMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must write mReply, because getReply returns that field directly, and must
     * schedule a rebind so the views catch up.
     */
    public abstract void setReply(@Nullable ReplyData reply);

    @Nullable
    public ReplyData getReply() {
        return mReply;
    }

    @NonNull
    public static ItemWhisperMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWhisperMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_whisper_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWhisperMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWhisperMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller adds getRoot() to a container.
        return ViewDataBinding.<ItemWhisperMessageBinding>inflateInternal(inflater, R.layout.item_whisper_message, null, false, component);
    }

    @NonNull
    public static ItemWhisperMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWhisperMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding returned by the base bind.
        return (ItemWhisperMessageBinding)bind(component, view, R.layout.item_whisper_message);
    }
}
