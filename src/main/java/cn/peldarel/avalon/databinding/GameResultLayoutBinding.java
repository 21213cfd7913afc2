/*
 * Holds direct references to five views of the game result layout and offers static factories that
 * either inflate that layout or attach to an already inflated view. The overloads without a
 * component pass DataBindingUtil's default component. The deprecated overloads take the component
 * explicitly and call inflateInternal or bind with the game_result_layout id. No bindable
 * variables are declared, so the type only exposes views.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.widget.recyclerview2.CommonRecyclerView;

public abstract class GameResultLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout gameContent;

    @NonNull
    public final ImageView result;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CommonRecyclerView userRecyclerwview;

    /**
     * The subclass resolves the views from its slot array and passes them in. _localFieldCount is
     * the number of observed fields, which is 0 for this layout's implementation.
     */
    protected GameResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , ConstraintLayout gameContent
        , ImageView result
        , NestedScrollView scrollView
        , CommonRecyclerView userRecyclerwview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.gameContent = gameContent;
        this.result = result;
        this.scrollView = scrollView;
        this.userRecyclerwview = userRecyclerwview;
    }

    @NonNull
    public static GameResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameResultLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.game_result_layout, root, attachToRoot, component);
    }
    @NonNull
    public static GameResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the view is inflated without a parent, so it gets no layout
        // parameters from one.
        return ViewDataBinding.<GameResultLayoutBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.game_result_layout, null, false, component);
    }
    public static GameResultLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a game_result_layout inflation, because the layout id tells
        // the framework which binding class to build.
        return (GameResultLayoutBinding)bind(component, view, cn.peldarel.avalon.R.layout.game_result_layout);
    }
}
