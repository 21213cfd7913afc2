/*
 * Binds the charm exchange page, where a CharmExchangeInfo drives two texts: the score and the
 * exchange button label. The views are located once into a nine-slot array. setData stores the
 * object, sets bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings
 * reads and clears the flags under the lock, and when either bit is set it reads gainNum and
 * coinNum and writes both texts. A UserProfile can also be set, but executeBindings never reads
 * it.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class ActivityDonatePageBindingImpl extends ActivityDonatePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 8; slots 0 to 2 hold the root and the two views whose text
        // executeBindings sets.
        sViewsWithIds.put(R.id.ll_titlebar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.record_history, 6);
        sViewsWithIds.put(R.id.tv_mycharm, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDonatePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9, and each slot is cast to its view type, so a layout
        // with another type throws ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDonatePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.avalon.profile.widget.ImageTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.btnExchange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit; the 0x6 mask in executeBindings covers it and
                // the data bit 0x2, so either one recomputes both texts.
                mDirtyFlags = 0x4L;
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
        // Id 91 takes a UserProfile and id 23 a CharmExchangeInfo; a value of the wrong type
        // throws ClassCastException, and any other id returns false.
        if (91 == variableId) {
            setUserProfile((cn.peldarel.avalon.data.UserProfile) variable);
        }
        else if (23 == variableId) {
            setData((cn.peldarel.avalon.data.CharmExchangeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable cn.peldarel.avalon.data.UserProfile UserProfile) {
        // Only stores the profile; it sets no dirty bit and requests no rebind.
        this.mUserProfile = UserProfile;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.data.CharmExchangeInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set even when the same object is passed again, so the texts are
            // recomputed from its current counts on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setData arriving after this point
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.CharmExchangeInfo data = mData;
        int gainNumInt = 0;
        int coinNumInt = 0;
        java.lang.String btnExchangeAndroidStringCharmValueGetResourcesGetStringCoinNumInt = null;
        java.lang.String dataGainNumIntJavaLangString = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null data leaves both counts at 0, so score shows "0" and the button shows
                // R.string.charm_value formatted with 0. Example: gainNum 120 and coinNum 30 give
                // score "120" and a button label formatted with 30.
                if (data != null) {
                    // read data.gainNum
                    gainNumInt = data.getGainNum();
                    // read data.coinNum
                    coinNumInt = data.getCoinNum();
                }

                // read String.valueOf(gainNum)
                dataGainNumIntJavaLangString = java.lang.String.valueOf(gainNumInt);

                // read btnExchange.getResources().getString(R.string.charm_value, coinNum)
                btnExchangeAndroidStringCharmValueGetResourcesGetStringCoinNumInt = btnExchange.getResources().getString(R.string.charm_value, coinNumInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes with unchanged data do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnExchange, btnExchangeAndroidStringCharmValueGetResourcesGetStringCoinNumInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, dataGainNumIntJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
