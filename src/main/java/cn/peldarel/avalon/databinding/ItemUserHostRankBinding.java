/*
 * Declares the typed binding for the item_user_host_rank layout. It exposes the nickname, portrait
 * and rank-to-room views as final fields and holds one bindable UserHostRank in mData. Every
 * static inflate and bind factory resolves through ViewDataBinding with
 * R.layout.item_user_host_rank, and the concrete subclass supplies setData and the view updates.
 * Callers get an instance from inflate or bind and then call setData; getData returns whatever was
 * last set, possibly null.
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
import cn.peldarel.avalon.data.UserHostRank;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

public abstract class ItemUserHostRankBinding extends ViewDataBinding {
    @NonNull
    public final EmojiTextView nickName;
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final TextView rankToRoom;
    /**
     * Written only by the subclass's setData; being bindable lets it take part in property change
     * notifications.
     */
    @Bindable
    protected UserHostRank mData;

    /**
     * The three view references come from the subclass's mapped view array and never change after
     * construction; _localFieldCount is the number of observed fields, which the subclass passes
     * as 0.
     */
    protected ItemUserHostRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmojiTextView nickName, BBImageView portrait, TextView rankToRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickName = nickName;
        this.portrait = portrait;
        this.rankToRoom = rankToRoom;
    }

    public abstract void setData(@Nullable UserHostRank data);

    @Nullable
    public UserHostRank getData() {
        return mData;
    }

    /**
     * root supplies layout params for the inflated row; the row is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemUserHostRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take a binding component explicitly, while the others pass
     * DataBindingUtil's default one.
     */
    @NonNull
    @Deprecated
    public static ItemUserHostRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserHostRankBinding>inflateInternal(inflater, R.layout.item_user_host_rank, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row root gets no layout params from a container.
     */
    @NonNull
    public static ItemUserHostRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserHostRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUserHostRankBinding>inflateInternal(inflater, R.layout.item_user_host_rank, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view is expected
     * to be the root of item_user_host_rank.
     */
    @NonNull
    public static ItemUserHostRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserHostRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserHostRankBinding)bind(component, view, R.layout.item_user_host_rank);
    }
}
