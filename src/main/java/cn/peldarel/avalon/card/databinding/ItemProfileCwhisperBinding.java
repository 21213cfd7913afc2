/*
 * Declares the typed handle for the item_profile_cwhisper layout. It exposes the top and bottom
 * included bindings, the expandable text view and two bindable variables, a
 * CWhisperViewHomeFollowModel and a CWhisper. inflate builds the view tree from that layout and
 * bind wraps a view already inflated from it. ItemProfileCwhisperBindingImpl supplies the setters
 * that record a change and schedule a rebind, while the getters only return the last stored value.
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
import cn.peldarel.avalon.card.list.CWhisperViewHomeFollowModel;
import cn.peldarel.avalon.card.widget.ExpandTextView;

public abstract class ItemProfileCwhisperBinding extends ViewDataBinding {
    /**
     * Bindings of the included top and bottom layouts; the subclass forwards data to both and
     * forwards viewModel only to bottom.
     */
    @NonNull
    public final IncludeItemCircleBottomBinding bottom;
    @NonNull
    public final ExpandTextView expandableText;
    @NonNull
    public final IncludeItemCircleTopBinding top;
    /**
     * Written only through setViewModel, so it is null until that is called.
     */
    @Bindable
    protected CWhisperViewHomeFollowModel mViewModel;
    @Bindable
    protected CWhisper mData;

    /**
     * The subclass passes 2 for _localFieldCount, one slot each for watching bottom and top.
     */
    protected ItemProfileCwhisperBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeItemCircleBottomBinding bottom, ExpandTextView expandableText,
            IncludeItemCircleTopBinding top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.expandableText = expandableText;
        this.top = top;
    }

    /**
     * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
     * model.
     */
    public abstract void setViewModel(@Nullable CWhisperViewHomeFollowModel viewModel);

    @Nullable
    public CWhisperViewHomeFollowModel getViewModel() {
        return mViewModel;
    }

    public abstract void setData(@Nullable CWhisper data);

    @Nullable
    public CWhisper getData() {
        return mData;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new tree is added to
     * root.
     */
    @NonNull
    public static ItemProfileCwhisperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileCwhisperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileCwhisperBinding>inflateInternal(inflater, R.layout.item_profile_cwhisper, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the tree detached.
     */
    @NonNull
    public static ItemProfileCwhisperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileCwhisperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemProfileCwhisperBinding>inflateInternal(inflater, R.layout.item_profile_cwhisper, null, false, component);
    }

    /**
     * Wraps a view that was inflated from item_profile_cwhisper, using the default component.
     */
    public static ItemProfileCwhisperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileCwhisperBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProfileCwhisperBinding)bind(component, view, R.layout.item_profile_cwhisper);
    }
}
