/*
 * Declares the binding for the sect_detail_header layout. Ten views of the header become final
 * public fields, set once in the constructor: four ImageViews, a CommonRecyclerView, a
 * NamePlateRecyclerView, a BBImageView, an SVGAImageView and two TextViews. One SectDetail
 * variable is held in mData. The subclass implements setData, and getData returns whatever was
 * stored. The static inflate and bind overloads default the component through DataBindingUtil and
 * reach ViewDataBinding with R.layout.sect_detail_header.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.sect.data.SectDetail;

public abstract class SectDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnEdit;
    @NonNull
    public final android.widget.ImageView btnManage;
    @NonNull
    public final android.widget.ImageView btnQuit;
    @NonNull
    public final android.widget.ImageView headerBg;
    @NonNull
    public final cn.peldarel.widget.recyclerview2.CommonRecyclerView matchRanklist;
    @NonNull
    public final cn.peldarel.avalon.game.view.NamePlateRecyclerView nameplate;
    @NonNull
    public final cn.peldarel.widget.BBImageView pic;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView portraitBg;
    @NonNull
    public final android.widget.TextView sectId;
    @NonNull
    public final android.widget.TextView sectName;
    // variables
    @Bindable
    @Nullable
    protected SectDetail mData;

    protected SectDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnEdit, android.widget.ImageView btnManage, android.widget.ImageView btnQuit
        , android.widget.ImageView headerBg, cn.peldarel.widget.recyclerview2.CommonRecyclerView matchRanklist, cn.peldarel.avalon.game.view.NamePlateRecyclerView nameplate
        , cn.peldarel.widget.BBImageView pic, com.opensource.svgaplayer.SVGAImageView portraitBg, android.widget.TextView sectId
        , android.widget.TextView sectName
    ) {
        // The subclass supplies the local field count and all ten views, in the parameter order
        // listed above.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.btnManage = btnManage;
        this.btnQuit = btnQuit;
        this.headerBg = headerBg;
        this.matchRanklist = matchRanklist;
        this.nameplate = nameplate;
        this.pic = pic;
        this.portraitBg = portraitBg;
        this.sectId = sectId;
        // After this point every view field is fixed. Rebinding changes what the views show, not
        // which views the fields point to.
        this.sectName = sectName;
    }
    /**
     * Implementations decide how a new SectDetail reaches the header's views.
     */
    public abstract void setData(@Nullable SectDetail data);
    @Nullable
    public SectDetail getData() {
        // Returns the stored value, which is null until setData has been called.
        return mData;
    }
    //region inflate
    @NonNull
    public static SectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params. The typed call returns this
        // binding without a cast.
        return ViewDataBinding.<SectDetailHeaderBinding>inflateInternal(inflater, R.layout.sect_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attaching leave the header without parent layout params.
        return ViewDataBinding.<SectDetailHeaderBinding>inflateInternal(inflater, R.layout.sect_detail_header, null, false, bindingComponent);
    }
    //endregion
    //region static bind
    @NonNull
    public static SectDetailHeaderBinding bind(@NonNull View view) {
        // Binds an already inflated header view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectDetailHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding picks the binding for this layout id, and the result is cast to this
        // type.
        return (SectDetailHeaderBinding)bind(bindingComponent, view, R.layout.sect_detail_header);
    }
    //endregion
}
