/*
 * Declares the view holder for edit_portrait_activity: a RectSelectImageView photo editor, a
 * rotate ImageView and a title bar, with no bindable variables. inflate creates the layout,
 * optionally attaching it to a parent, and bind wraps a tree already inflated. The overloads
 * without a component use DataBindingUtil's default.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.profile.widget.RectSelectImageView;
import cn.peldarel.widget.TitleBar;

public abstract class EditPortraitActivityBinding extends ViewDataBinding {
    /**
     * A custom image view from the profile widget package; this class only holds the reference.
     */
    @NonNull
    public final RectSelectImageView photoEditor;
    @NonNull
    public final ImageView rotate;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The views arrive already located; apart from them, only the base class state is set.
     */
    protected EditPortraitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull RectSelectImageView photoEditor, @NonNull ImageView rotate,
        @NonNull TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoEditor = photoEditor;
        this.rotate = rotate;
        this.titleBar = titleBar;
    }

    @NonNull
    public static EditPortraitActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditPortraitActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.<EditPortraitActivityBinding>inflateInternal(inflater, R.layout.edit_portrait_activity, root, attachToRoot, component);
    }

    @NonNull
    public static EditPortraitActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditPortraitActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the root's layout params are not resolved against a parent.
        return ViewDataBinding.<EditPortraitActivityBinding>inflateInternal(inflater, R.layout.edit_portrait_activity, null, false, component);
    }

    @NonNull
    public static EditPortraitActivityBinding bind(@NonNull View view) {
        // No inflation happens; the view must already hold this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditPortraitActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library's binding for edit_portrait_activity is this type.
        return (EditPortraitActivityBinding)bind(component, view, R.layout.edit_portrait_activity);
    }
}
