/*
 * Declares the views of the university user-manager layout (avatar, level and sex images, a list,
 * a title bar and cancel and delete texts) plus a bindable user whose setter is abstract. The
 * static inflate and bind methods load or attach activity_university_user_manager, using the
 * default binding component from DataBindingUtil when none is passed.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.oldwidget.BBListView;
import cn.peldarel.widget.BBImageView;
import cn.peldarel.widget.TitleBar;

public abstract class ActivityUniversityUserManagerBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView head;
    @NonNull
    public final ImageView level;
    @NonNull
    public final BBListView list;
    @NonNull
    public final ImageView sex;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelete;
    @Bindable
    protected cn.peldarel.avalon.data.User mUser;
    /**
     * Stores the views handed in by the subclass, whose call must pass them in this parameter
     * order.
     */
    protected ActivityUniversityUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView head
        , ImageView level
        , BBListView list
        , ImageView sex
        , TitleBar titleBar
        , TextView tvCancel
        , TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.level = level;
        this.list = list;
        this.sex = sex;
        this.titleBar = titleBar;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }
    public abstract void setUser(@Nullable cn.peldarel.avalon.data.User User);
    @Nullable
    public cn.peldarel.avalon.data.User getUser() {
        return mUser;
    }
    @NonNull
    public static ActivityUniversityUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUniversityUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUniversityUserManagerBinding>inflateInternal(inflater, R.layout.activity_university_user_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUniversityUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUniversityUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the view itself.
        return ViewDataBinding.<ActivityUniversityUserManagerBinding>inflateInternal(inflater, R.layout.activity_university_user_manager, null, false, component);
    }
    public static ActivityUniversityUserManagerBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUniversityUserManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library method returns the base ViewDataBinding type.
        return (ActivityUniversityUserManagerBinding)bind(component, view, R.layout.activity_university_user_manager);
    }
}
