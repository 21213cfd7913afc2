/*
 * Declares the binding type for the whisper photo item. It holds the photo image view, the
 * photoType TextView and the bindable Pic, and it offers static inflate and bind factories that
 * all use the layout item_circle_whisper_photo. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. setData is left to the
 * subclass, and getData returns the last stored Pic, or null.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.data.Pic;
import cn.peldarel.widget.BBImageView;

public abstract class ItemCircleWhisperPhotoBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView photo;
    @NonNull
    public final TextView photoType;
    /**
     * The field is protected so that the subclass's setData can store the value directly, and
     * getData reads it back.
     */
    @Bindable
    protected Pic mData;
    protected ItemCircleWhisperPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView photo
        , TextView photoType
        ) {
        // The two views are assigned after the super call, so the subclass constructor can use
        // them once its super call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        this.photoType = photoType;
    }
    public abstract void setData(@Nullable Pic Data);
    @Nullable
    public Pic getData() {
        return mData;
    }
    @NonNull
    public static ItemCircleWhisperPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated view to root. Passing false uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleWhisperPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCircleWhisperPhotoBinding)inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.item_circle_whisper_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCircleWhisperPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleWhisperPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload inflates with no parent and does not attach the view, so the caller must
        // add the view to a parent itself.
        return (ItemCircleWhisperPhotoBinding)inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.item_circle_whisper_photo, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCircleWhisperPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleWhisperPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from item_circle_whisper_photo, because
        // bind resolves the binding class from the view's layout.
        return (ItemCircleWhisperPhotoBinding)bind(bindingComponent, view, cn.peldarel.avalon.card.R.layout.item_circle_whisper_photo);
    }
}
