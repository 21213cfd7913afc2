/*
 * Declares the typed binding for the item_whisper_remind layout: it holds the bindable RemindData
 * and offers static inflate and bind factories that all resolve to that layout resource and cast
 * the resulting ViewDataBinding to this type. The overloads without a component pass
 * DataBindingUtil's default component.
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
import cn.peldarel.whisper.data.RemindData;

public abstract class ItemWhisperRemindBinding extends ViewDataBinding {

    /**
     * Null until setRemind is called; getRemind returns it as stored.
     */
    @Bindable
    protected RemindData mRemind;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers;
     * ItemWhisperRemindBindingImpl passes 0.
     */
    protected ItemWhisperRemindBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setRemind(@Nullable RemindData Remind);

    @Nullable
    public RemindData getRemind() {
        return mRemind;
    }
    @NonNull
    public static ItemWhisperRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhisperRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemWhisperRemindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_whisper_remind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWhisperRemindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhisperRemindBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container itself.
        return (ItemWhisperRemindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_whisper_remind, null, false, bindingComponent);
    }
    @NonNull
    public static ItemWhisperRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhisperRemindBinding bind(@NonNull View view, Object bindingComponent) {
        // bind works on an already inflated view, so the view must come from the
        // item_whisper_remind layout.
        return (ItemWhisperRemindBinding)bind(bindingComponent, view, R.layout.item_whisper_remind);
    }
}
