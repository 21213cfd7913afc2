/*
 * Declares the views and bindable values of the university-join layout: a note EditText, a
 * TitleBar, a group and a handler, with abstract setters supplied by
 * ActivityUniversityJoinBindingImpl. The static inflate and bind methods load or attach layout
 * activity_university_join through ViewDataBinding, using the default binding component from
 * DataBindingUtil when none is passed.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.TitleBar;

public abstract class ActivityUniversityJoinBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNote;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    protected cn.peldarel.avalon.chat.data.GroupData mData;
    @Bindable
    protected cn.peldarel.avalon.university.UniversityJoinActivity mHandler;
    /**
     * Receives views the subclass has already found in the layout; _localFieldCount is the number
     * of observable objects the subclass will watch.
     */
    protected ActivityUniversityJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etNote
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNote = etNote;
        this.titleBar = titleBar;
    }
    public abstract void setData(@Nullable cn.peldarel.avalon.chat.data.GroupData Data);
    @Nullable
    public cn.peldarel.avalon.chat.data.GroupData getData() {
        return mData;
    }
    public abstract void setHandler(@Nullable cn.peldarel.avalon.university.UniversityJoinActivity Handler);
    @Nullable
    public cn.peldarel.avalon.university.UniversityJoinActivity getHandler() {
        return mHandler;
    }
    @NonNull
    public static ActivityUniversityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUniversityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUniversityJoinBinding>inflateInternal(inflater, R.layout.activity_university_join, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUniversityJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUniversityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the view itself.
        return ViewDataBinding.<ActivityUniversityJoinBinding>inflateInternal(inflater, R.layout.activity_university_join, null, false, component);
    }
    public static ActivityUniversityJoinBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUniversityJoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library method returns the base ViewDataBinding type.
        return (ActivityUniversityJoinBinding)bind(component, view, R.layout.activity_university_join);
    }
}
