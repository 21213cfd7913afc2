/*
 * Base type for the gift ad layout: it exposes the detail button and the marquee text view and
 * holds one bindable GiftAdInfo. setAd is left to the subclass, which stores the value and
 * schedules a rebind. getAd returns whatever was last set, or null if nothing was. The static
 * inflate and bind overloads load or attach the gift_ad layout, with either the default component
 * or one passed in.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.GiftAdInfo;

import com.xiaweizi.marquee.MarqueeTextView;

public abstract class GiftAdBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton detailBtn;

    @NonNull
    public final MarqueeTextView marquee1;

    @Bindable
    protected GiftAdInfo mAd;

    protected GiftAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton detailBtn
        , MarqueeTextView marquee1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailBtn = detailBtn;
        this.marquee1 = marquee1;
    }

    /**
     * Implementations store the ad in mAd, which is where getAd reads it back from.
     */
    public abstract void setAd(@Nullable GiftAdInfo Ad);

    @Nullable
    public GiftAdInfo getAd() {
        return mAd;
    }

    @NonNull
    public static GiftAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates gift_ad and returns its binding. attachToRoot decides whether the view is added
        // to root or root only supplies layout parameters.
        return ViewDataBinding.<GiftAdBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.gift_ad, root, attachToRoot, component);
    }
    @NonNull
    public static GiftAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GiftAdBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.gift_ad, null, false, component);
    }
    public static GiftAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GiftAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from gift_ad, because the layout id selects the binding class that is
        // built.
        return (GiftAdBinding)bind(component, view, cn.peldarel.avalon.R.layout.gift_ad);
    }
}
