/*
 * Implements the wheel screen binding. The constructor maps the inflated tree into fields, and the
 * setters for fromType and config set dirty bits and schedule a rebind. executeBindings takes the
 * bits under the lock and applies two rules: fromType shows or hides the ad banner and bag entry,
 * and config fills the banner, titles the two tabs, and chooses between showing the tab group and
 * showing a single image. wheelIndex and drawBtn are only stored.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DrawBtn;
import cn.peldarel.avalon.data.WheelConfig;

public class WheelLayoutBindingImpl extends WheelLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here, so there is no nested binding to invalidate, observe
        // or execute.
        sIncludes = null;
        // Views that have an id but no binding expression take slots 7 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.div, 10);
        sViewsWithIds.put(R.id.bottom, 11);
        sViewsWithIds.put(R.id.broadcast, 12);
        sViewsWithIds.put(R.id.rank, 13);
        sViewsWithIds.put(R.id.more, 14);
        sViewsWithIds.put(R.id.more_view, 15);
        sViewsWithIds.put(R.id.intro, 16);
        sViewsWithIds.put(R.id.record, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WheelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots cover the indices 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WheelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (cn.peldarel.avalon.wheel.WheelBannerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.peldarel.avalon.wheel.WheelBroadcastView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (cn.peldarel.avalon.post.widget.ScrollControlViewPager) bindings[9]
            );
        this.adBanner.setTag(null);
        this.bag.setTag(null);
        this.fightTab.setTag(null);
        this.luckyTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // Sets 0x10, which lies in both masks 0x11 and 0x14, so the first pass writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The shared variable names use the same ids as in the lucky-wheel layout, plus 90 for
        // wheelIndex. Any other id returns false.
        if (25 == variableId) {
            setFromType((Integer) variable);
        }
        else if (90 == variableId) {
            setWheelIndex((Integer) variable);
        }
        else if (18 == variableId) {
            setConfig((WheelConfig) variable);
        }
        else if (22 == variableId) {
            setDrawBtn((DrawBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind; only the adBanner and bag visibility depend on it.
     */
    public void setFromType(@Nullable Integer FromType) {
        this.mFromType = FromType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads it; the same holds for setDrawBtn.
     */
    public void setWheelIndex(@Nullable Integer WheelIndex) {
        this.mWheelIndex = WheelIndex;
    }
    /**
     * Sets bit 0x4. Config drives the banner data, the tab titles, and the choice between the
     * radio group and the image.
     */
    public void setConfig(@Nullable WheelConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setDrawBtn(@Nullable DrawBtn DrawBtn) {
        this.mDrawBtn = DrawBtn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits and
            // trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fromType
        java.lang.Integer fromType = mFromType;
        int androidxDatabindingViewDataBindingSafeUnboxFromType = 0;
        boolean fromTypeInt2 = false;
        boolean fromTypeInt3 = false;
        int fromTypeInt2Int0 = 0;
        int fromTypeInt3Int8Int0 = 0;
        boolean configBolGoldWheelOpenInt1 = false;
        java.lang.String configWheelTitle = null;
        java.lang.String configGoldWheelTitle = null;
        int configBolGoldWheelOpenInt0 = 0;
        int configBolGoldWheelOpen = 0;
        int configBolGoldWheelOpenInt1Int0Int1Int8 = 0;
        cn.peldarel.avalon.data.AdListData configAdList = null;
        cn.peldarel.avalon.data.WheelConfig config = mConfig;

        if ((dirtyFlags & 0x11L) != 0) {
            // read fromType
            androidxDatabindingViewDataBindingSafeUnboxFromType = ViewDataBinding.safeUnbox(fromType);


            if ((dirtyFlags & 0x11L) != 0) {

                    // read fromType == 1
                    fromTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxFromType) == (1);
                if((dirtyFlags & 0x11L) != 0) {
                    if(fromTypeInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !(fromType == 1)
                    fromTypeInt3 = !(fromTypeInt2);
                if((dirtyFlags & 0x11L) != 0) {
                    if(fromTypeInt3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


            // read fromType == 1 ? View.GONE : View.VISIBLE
            fromTypeInt2Int0 = ((fromTypeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !(fromType == 1) ? View.VISIBLE : View.GONE
            fromTypeInt3Int8Int0 = ((fromTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // When config is null, the ad list and both titles stay null and are passed on as
                // null.
                if (config != null) {
                    // read config.adList
                    configAdList = config.getAdList();
                    // read config.goldWheelTitle
                    configGoldWheelTitle = config.getGoldWheelTitle();
                    // read config.wheelTitle
                    configWheelTitle = config.getWheelTitle();
                }


                // read config.bolGoldWheelOpen
                configBolGoldWheelOpen = ((config != null) ? (config.getBolGoldWheelOpen()) : (0));
                // read config.bolGoldWheelOpen == 1
                configBolGoldWheelOpenInt1 = (configBolGoldWheelOpen) == (1);
            if((dirtyFlags & 0x14L) != 0) {
                if(configBolGoldWheelOpenInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


            // read config.bolGoldWheelOpen == 1 ? View.VISIBLE : View.GONE
            configBolGoldWheelOpenInt1Int0Int1Int8 = ((configBolGoldWheelOpenInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read config.bolGoldWheelOpen == 1 ? View.GONE : View.VISIBLE
            configBolGoldWheelOpenInt0 = ((configBolGoldWheelOpenInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // adBanner visibility follows fromType only. A config change alone passes new data to
            // the banner but leaves its visibility as it was.
            this.adBanner.setVisibility(fromTypeInt3Int8Int0);
            this.bag.setVisibility(fromTypeInt2Int0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The banner receives the ad list, together with the fixed arguments false and 2500,
            // on every config change or full invalidate.
            cn.peldarel.avalon.wheel.WheelBannerViewKt.bindData(this.adBanner, configAdList, false, 2500);
            // fightTab shows goldWheelTitle and luckyTab shows wheelTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fightTab, configGoldWheelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyTab, configWheelTitle);
            this.mboundView5.setVisibility(configBolGoldWheelOpenInt0);
            this.radioGroup.setVisibility(configBolGoldWheelOpenInt1Int0Int1Int8);
        }
    }
}
