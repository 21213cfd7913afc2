/*
 * Finds the university screen's thirteen views once, in the constructor, and stores them in the
 * base class fields. Because the layout has no variables or expressions, a rebind only clears the
 * dirty flag. The public constructor fills a slot array with mapBindings and the private
 * constructor casts each slot to its field type. The dirty-flag methods report a pending binding
 * from construction until executeBindings runs.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.oldwidget.BBListView;
import cn.peldarel.widget.TitleBar;

public class ActivityUniversityBindingImpl extends ActivityUniversityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its array slot; for example list_ranking maps to 11, so the
        // constructor reads bindings[11] as listRanking, and every slot from 1 to 13 must match
        // the cast used for it below.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_university_search, 2);
        sViewsWithIds.put(R.id.et_university_search, 3);
        sViewsWithIds.put(R.id.iv_university_search, 4);
        sViewsWithIds.put(R.id.tv_university_create, 5);
        sViewsWithIds.put(R.id.ll_university_join, 6);
        sViewsWithIds.put(R.id.list_join, 7);
        sViewsWithIds.put(R.id.ll_university_unjoin, 8);
        sViewsWithIds.put(R.id.tv_unJoin_tip, 9);
        sViewsWithIds.put(R.id.ll_unJoin_tip_search, 10);
        sViewsWithIds.put(R.id.list_ranking, 11);
        sViewsWithIds.put(R.id.ll_university_search_result, 12);
        sViewsWithIds.put(R.id.list_search, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUniversityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 14 is root slot 0 plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUniversityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, so slot numbers
        // jump: bindings[3] is etUniversitySearch, bindings[4] ivUniversitySearch, bindings[7]
        // listJoin.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (BBListView) bindings[7]
            , (BBListView) bindings[11]
            , (BBListView) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (TitleBar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag used during mapping, then setRootTag attaches this binding to the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so any id is ignored and the method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags, which start as all ones, is the whole bind pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
