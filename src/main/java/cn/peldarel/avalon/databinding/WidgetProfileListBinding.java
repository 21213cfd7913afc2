/*
 * Holds typed references to the profile list's charm, coin, game log, level, medal and whisper
 * rows and its medal RecyclerView, together with three bindable values: a ProfileFragment handler,
 * a MedalList and a User. The getters return those fields, while the setters are abstract and left
 * to the subclass, which decides which of them refresh the views. Static inflate overloads create
 * the binding from R.layout.widget_profile_list, and those without a component use
 * DataBindingUtil's default one. The bind overloads attach a binding to a view already inflated
 * from that layout.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.MedalList;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.profile.ProfileFragment;

public abstract class WidgetProfileListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout charmNum;

    @NonNull
    public final LinearLayout coinNum;

    @NonNull
    public final LinearLayout gameLog;

    @NonNull
    public final LinearLayout level;

    @NonNull
    public final LinearLayout medal;

    @NonNull
    public final RecyclerView medalRecylerview;

    @NonNull
    public final LinearLayout whisper;

    @Bindable
    protected ProfileFragment mHandler;

    @Bindable
    protected MedalList mMedalList;

    @Bindable
    protected User mUser;

    /**
     * The subclass passes the views in this order; _localFieldCount is the number of observable
     * values the base class tracks for change callbacks.
     */
    protected WidgetProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout charmNum, LinearLayout coinNum, LinearLayout gameLog, LinearLayout level,
        LinearLayout medal, RecyclerView medalRecylerview, LinearLayout whisper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.charmNum = charmNum;
        this.coinNum = coinNum;
        this.gameLog = gameLog;
        this.level = level;
        this.medal = medal;
        this.medalRecylerview = medalRecylerview;
        this.whisper = whisper;
    }

    public abstract void setHandler(@Nullable ProfileFragment handler);

    @Nullable
    public ProfileFragment getHandler() {
        return mHandler;
    }

    public abstract void setMedalList(@Nullable MedalList medalList);

    @Nullable
    public MedalList getMedalList() {
        return mMedalList;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Passes the default component on, so this overload and the four-argument one build the same
     * binding.
     */
    @NonNull
    public static WidgetProfileListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetProfileListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetProfileListBinding>inflateInternal(inflater, R.layout.widget_profile_list, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetProfileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetProfileListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a root that is not added to any parent, so
        // the caller must place it.
        return ViewDataBinding.<WidgetProfileListBinding>inflateInternal(inflater, R.layout.widget_profile_list, null, false, component);
    }

    public static WidgetProfileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetProfileListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id; the cast assumes the view is the root of a
        // widget_profile_list layout.
        return (WidgetProfileListBinding)bind(component, view, R.layout.widget_profile_list);
    }
}
