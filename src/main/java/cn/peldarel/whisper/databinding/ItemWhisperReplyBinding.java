/*
 * Declares the typed binding for the item_whisper_reply layout with four bindable variables: the
 * reply, its whisper, an AId value and a WhisperInfoActivity handler. Each variable has an
 * abstract setter for the concrete binding and a getter returning the stored field, which is null
 * until set. The static inflate and bind factories resolve to R.layout.item_whisper_reply, use
 * DataBindingUtil's default component unless one is passed, and cast the result to this type.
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
import cn.peldarel.whisper.WhisperInfoActivity;
import cn.peldarel.whisper.data.ReplyData;
import cn.peldarel.whisper.data.WhisperData;

public abstract class ItemWhisperReplyBinding extends ViewDataBinding {

    @Bindable
    protected ReplyData mReply;
    @Bindable
    protected WhisperData mWhisper;
    /**
     * A boxed Long, so it can hold null as well as a number.
     */
    @Bindable
    protected Long mAId;
    /**
     * Holds a reference to the activity for as long as this binding keeps it.
     */
    @Bindable
    protected WhisperInfoActivity mHandler;

    protected ItemWhisperReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setReply(@Nullable ReplyData Reply);

    @Nullable
    public ReplyData getReply() {
        return mReply;
    }
    public abstract void setWhisper(@Nullable WhisperData Whisper);

    @Nullable
    public WhisperData getWhisper() {
        return mWhisper;
    }
    /**
     * Takes the boxed Long, so a caller may pass null to clear AId.
     */
    public abstract void setAId(@Nullable Long AId);

    @Nullable
    public Long getAId() {
        return mAId;
    }
    public abstract void setHandler(@Nullable WhisperInfoActivity Handler);

    @Nullable
    public WhisperInfoActivity getHandler() {
        return mHandler;
    }
    @NonNull
    public static ItemWhisperReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhisperReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemWhisperReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_whisper_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWhisperReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhisperReplyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return (ItemWhisperReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_whisper_reply, null, false, bindingComponent);
    }
    @NonNull
    public static ItemWhisperReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhisperReplyBinding bind(@NonNull View view, Object bindingComponent) {
        // The view must come from the item_whisper_reply layout for the cast to this type to hold.
        return (ItemWhisperReplyBinding)bind(bindingComponent, view, R.layout.item_whisper_reply);
    }
}
