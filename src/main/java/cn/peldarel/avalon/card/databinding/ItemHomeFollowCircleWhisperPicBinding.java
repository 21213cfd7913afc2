/*
 * Declares the typed handle for the item_home_follow_circle_whisper_pic layout. It exposes the top
 * and bottom included bindings, the expandable text view and two bindable variables, data and
 * showRecTime. Callers get an instance from inflate, which builds the view tree, or from bind,
 * which wraps a view already inflated from that layout. ItemHomeFollowCircleWhisperPicBindingImpl
 * supplies the setters that mark a variable dirty and schedule a rebind, while the getters here
 * only return the last stored value.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.R;
import cn.peldarel.avalon.card.data.CWhisper;
import cn.peldarel.avalon.card.widget.ExpandTextView;

public abstract class ItemHomeFollowCircleWhisperPicBinding extends ViewDataBinding {
    /**
     * Bindings of the included top and bottom layouts; the subclass forwards data to both and
     * forwards showRecTime to top.
     */
    @NonNull
    public final IncludeItemCircleBottomBinding bottom;
    @NonNull
    public final ExpandTextView expandableText;
    @NonNull
    public final IncludeItemCircleTopBinding top;
    /**
     * Written only through setData, so reading it before the first setData gives null.
     */
    @Bindable
    protected CWhisper mData;
    @Bindable
    protected boolean mShowRecTime;

    /**
     * _localFieldCount is the number of observable slots this binding watches; the subclass passes
     * 2, one each for bottom and top.
     */
    protected ItemHomeFollowCircleWhisperPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeItemCircleBottomBinding bottom, ExpandTextView expandableText,
            IncludeItemCircleTopBinding top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.expandableText = expandableText;
        this.top = top;
    }

    public abstract void setData(@Nullable CWhisper data);

    @Nullable
    public CWhisper getData() {
        return mData;
    }

    /**
     * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
     * value.
     */
    public abstract void setShowRecTime(boolean showRecTime);

    public boolean getShowRecTime() {
        return mShowRecTime;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new tree is added to
     * root.
     */
    @NonNull
    public static ItemHomeFollowCircleWhisperPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeFollowCircleWhisperPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeFollowCircleWhisperPicBinding>inflateInternal(inflater, R.layout.item_home_follow_circle_whisper_pic, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is detached and layout params from a parent are not
     * applied.
     */
    @NonNull
    public static ItemHomeFollowCircleWhisperPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeFollowCircleWhisperPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeFollowCircleWhisperPicBinding>inflateInternal(inflater, R.layout.item_home_follow_circle_whisper_pic, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ItemHomeFollowCircleWhisperPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeFollowCircleWhisperPicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeFollowCircleWhisperPicBinding)bind(component, view, R.layout.item_home_follow_circle_whisper_pic);
    }
}
