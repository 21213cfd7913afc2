/*
 * Declares the msg_score_bullet binding: a LinearLayout track, six MsgScoreItemBinding children
 * for the included score items, and one MsgData variable. An instance comes from inflate, which
 * inflates R.layout.msg_score_bullet, or from bind on a view already inflated from that layout.
 * The overloads without a component pass DataBindingUtil's default component. The subclass
 * implements setData and supplies every field through the protected constructor.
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

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.MsgData;

public abstract class MsgScoreBulletBinding extends ViewDataBinding {
    /**
     * The six children are bindings of their own, not plain views, so each keeps its own variables
     * and pending work.
     */
    @NonNull
    public final MsgScoreItemBinding bullet1;
    @NonNull
    public final MsgScoreItemBinding bullet2;
    @NonNull
    public final MsgScoreItemBinding bullet3;
    @NonNull
    public final MsgScoreItemBinding bullet4;
    @NonNull
    public final MsgScoreItemBinding bullet5;
    @NonNull
    public final MsgScoreItemBinding bullet6;
    @NonNull
    public final LinearLayout track;
    /**
     * Written only by the subclass's setData; getData returns it as is.
     */
    @Bindable
    protected MsgData mData;
    protected MsgScoreBulletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MsgScoreItemBinding bullet1, MsgScoreItemBinding bullet2, MsgScoreItemBinding bullet3,
        MsgScoreItemBinding bullet4, MsgScoreItemBinding bullet5, MsgScoreItemBinding bullet6,
        LinearLayout track) {
        // _localFieldCount is passed through unchanged for the base class to size its
        // observed-field slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.bullet1 = bullet1;
        this.bullet2 = bullet2;
        this.bullet3 = bullet3;
        this.bullet4 = bullet4;
        this.bullet5 = bullet5;
        this.bullet6 = bullet6;
        this.track = track;
    }
    public abstract void setData(@Nullable MsgData data);
    @Nullable
    public MsgData getData() {
        return mData;
    }
    @NonNull
    public static MsgScoreBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MsgScoreBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is honoured only when root is non-null, as with LayoutInflater.
        return ViewDataBinding.<MsgScoreBulletBinding>inflateInternal(inflater, R.layout.msg_score_bullet, root, attachToRoot, component);
    }
    @NonNull
    public static MsgScoreBulletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MsgScoreBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.<MsgScoreBulletBinding>inflateInternal(inflater, R.layout.msg_score_bullet, null, false, component);
    }
    public static MsgScoreBulletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgScoreBulletBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding for the view, and the result is cast to this type.
        return (MsgScoreBulletBinding)bind(component, view, R.layout.msg_score_bullet);
    }
}
