/*
 * Declares the typed binding for R.layout.item_whisper_mid. Four views are exposed as public final
 * fields for direct access by callers: whisperImg, whisperLike, whisperLocation and whisperReply.
 * There are two bindable variables: a WhisperData, and temp, whose type is this binding class
 * itself. Static factories inflate the layout or bind an existing view. Each plain overload
 * forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package cn.peldarel.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.R;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.widget.BBImageView;

public abstract class ItemWhisperMidBinding extends ViewDataBinding {

    @NonNull
    public final BBImageView whisperImg;

    @NonNull
    public final TextView whisperLike;

    @NonNull
    public final TextView whisperLocation;

    @NonNull
    public final TextView whisperReply;

    @Bindable
    protected WhisperData mWhisper;

    @Bindable
    protected ItemWhisperMidBinding mTemp;

    /**
     * The subclass constructor passes in the four views. They are final, so they stay fixed for
     * the life of the binding.
     */
    protected ItemWhisperMidBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView whisperImg, TextView whisperLike, TextView whisperLocation, TextView whisperReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.whisperImg = whisperImg;
        this.whisperLike = whisperLike;
        this.whisperLocation = whisperLocation;
        this.whisperReply = whisperReply;
    }

    public abstract void setWhisper(@Nullable WhisperData whisper);

    @Nullable
    public WhisperData getWhisper() {
        return mWhisper;
    }

    /**
     * Implementations must store into mTemp, which getTemp returns as is.
     */
    public abstract void setTemp(@Nullable ItemWhisperMidBinding temp);

    @Nullable
    public ItemWhisperMidBinding getTemp() {
        return mTemp;
    }

    @NonNull
    public static ItemWhisperMidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters and
        // the view is not added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWhisperMidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_whisper_mid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWhisperMidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWhisperMidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must place getRoot() in a container.
        return ViewDataBinding.<ItemWhisperMidBinding>inflateInternal(inflater, R.layout.item_whisper_mid, null, false, component);
    }

    @NonNull
    public static ItemWhisperMidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWhisperMidBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the base bind returns for this layout
        // id.
        return (ItemWhisperMidBinding)bind(component, view, R.layout.item_whisper_mid);
    }
}
