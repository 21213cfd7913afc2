/*
 * Base type for the gift detail layout: it exposes eight views and declares three bindable
 * properties. These are a Boolean for the lighted state, the GiftWall entry, and a Boolean for
 * dialog mode. Each property has an abstract setter for the subclass to implement and a getter
 * that returns the last value set, which may be null. Static factories inflate gift_detail_dialog
 * or bind an existing view, with the default binding component unless one is passed.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.data.GiftWall;
import cn.peldarel.widget.BBImageView;

public abstract class GiftDetailDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnLight;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView desc;

    @NonNull
    public final BBImageView gift;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final TextView wallText;

    /**
     * A boxed Boolean, so an unset value is null rather than false; any code that unboxes it must
     * handle null.
     */
    @Bindable
    protected Boolean mBolLighted;

    /**
     * The entry being shown; it is null until setData is called.
     */
    @Bindable
    protected GiftWall mData;

    /**
     * Also a boxed Boolean that starts as null, so it differs from an explicit false.
     */
    @Bindable
    protected Boolean mIsDialog;

    /**
     * The subclass resolves all eight views from its slot array and passes them in this order.
     */
    protected GiftDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnLight
        , ImageButton close
        , ConstraintLayout content
        , TextView desc
        , BBImageView gift
        , TextView name
        , LinearLayout title
        , TextView wallText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLight = btnLight;
        this.close = close;
        this.content = content;
        this.desc = desc;
        this.gift = gift;
        this.name = name;
        this.title = title;
        this.wallText = wallText;
    }

    /**
     * Implementations store the value in mBolLighted, which getBolLighted returns.
     */
    public abstract void setBolLighted(@Nullable Boolean BolLighted);

    @Nullable
    public Boolean getBolLighted() {
        return mBolLighted;
    }

    public abstract void setData(@Nullable GiftWall Data);

    @Nullable
    public GiftWall getData() {
        return mData;
    }

    /**
     * Implementations store the value in mIsDialog, which getIsDialog returns.
     */
    public abstract void setIsDialog(@Nullable Boolean IsDialog);

    @Nullable
    public Boolean getIsDialog() {
        return mIsDialog;
    }

    @NonNull
    public static GiftDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates gift_detail_dialog. With attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<GiftDetailDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.gift_detail_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static GiftDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view gets no layout parameters from one.
        return ViewDataBinding.<GiftDetailDialogBinding>inflateInternal(inflater, cn.peldarel.avalon.R.layout.gift_detail_dialog, null, false, component);
    }
    public static GiftDetailDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GiftDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from gift_detail_dialog, because that id selects the binding class to
        // build.
        return (GiftDetailDialogBinding)bind(component, view, cn.peldarel.avalon.R.layout.gift_detail_dialog);
    }
}
