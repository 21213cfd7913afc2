/*
 * Declares the base binding for the game_rec_title layout. It holds two public view fields and a
 * bindable GameRecItem in mData, whose setter is left abstract. The static inflate and bind
 * overloads either use the library's default component or take an explicit one, and all of them
 * reach inflateInternal or the library bind with the same layout id.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GameRecItem;

public abstract class GameRecTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView refreshReclist;
    @NonNull
    public final View vOnline;
    @Bindable
    protected GameRecItem mData;

    /**
     * _localFieldCount is forwarded so the base class can size its array of field observers; the
     * subclass passes both views already cast.
     */
    protected GameRecTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView refreshReclist
        , View vOnline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshReclist = refreshReclist;
        this.vOnline = vOnline;
    }

    public abstract void setData(@Nullable GameRecItem data);

    @Nullable
    public GameRecItem getData() {
        return mData;
    }

    @NonNull
    public static GameRecTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameRecTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameRecTitleBinding>inflateInternal(inflater, R.layout.game_rec_title, root, attachToRoot, component);
    }

    @NonNull
    public static GameRecTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameRecTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GameRecTitleBinding>inflateInternal(inflater, R.layout.game_rec_title, null, false, component);
    }

    @NonNull
    public static GameRecTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameRecTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from game_rec_title, the layout id passed to the
        // library bind.
        return (GameRecTitleBinding)bind(component, view, R.layout.game_rec_title);
    }
}
