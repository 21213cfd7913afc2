/*
 * Declares the binding for the sect_create_dialog layout. It holds four child views as public
 * fields: a DrawableCenterButton, two EmojiconEditTexts and a BBImageView. It also holds one
 * SectIndex variable in mData. setData is left to the subclass, while getData returns whatever
 * mData holds, which is null before any set. The static inflate and bind overloads fill in the
 * default component and go through ViewDataBinding, which creates the concrete binding for this
 * layout id.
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
import cn.peldarel.avalon.sect.data.SectIndex;

public abstract class SectCreateDialogBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.widget.DrawableCenterButton btn;
    @NonNull
    public final cn.peldarel.emoji.widget.EmojiconEditText editDesc;
    @NonNull
    public final cn.peldarel.emoji.widget.EmojiconEditText editName;
    @NonNull
    public final cn.peldarel.widget.BBImageView editPic;
    // variables
    @Bindable
    @Nullable
    protected SectIndex mData;

    protected SectCreateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.widget.DrawableCenterButton btn, cn.peldarel.emoji.widget.EmojiconEditText editDesc, cn.peldarel.emoji.widget.EmojiconEditText editName
        , cn.peldarel.widget.BBImageView editPic
    ) {
        // The four views are set once here and are never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.editDesc = editDesc;
        this.editName = editName;
        this.editPic = editPic;
    }
    /**
     * Each implementation decides how a new value reaches the views.
     */
    public abstract void setData(@Nullable SectIndex data);
    @Nullable
    public SectIndex getData() {
        // Returns the stored value as is. It may be null.
        return mData;
    }
    //region inflate
    @NonNull
    public static SectCreateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectCreateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument makes inflateInternal return this binding type without a
        // cast.
        return ViewDataBinding.<SectCreateDialogBinding>inflateInternal(inflater, R.layout.sect_create_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SectCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectCreateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply.
        return ViewDataBinding.<SectCreateDialogBinding>inflateInternal(inflater, R.layout.sect_create_dialog, null, false, bindingComponent);
    }
    //endregion
    //region static bind
    @NonNull
    public static SectCreateDialogBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectCreateDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds using the layout id, then casts the result to this binding type.
        return (SectCreateDialogBinding)bind(bindingComponent, view, R.layout.sect_create_dialog);
    }
    //endregion
}
