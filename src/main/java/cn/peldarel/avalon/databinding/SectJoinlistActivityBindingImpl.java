/*
 * Binds a UserListData to a join-list screen and shows one text view only when the data's user
 * list is missing or empty. The constructor maps the inflated views into a four-slot array, passes
 * the title bar and recycler view to the superclass, and requests a first bind. setData and
 * invalidateAll set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, then sets the text view's visibility.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;

public class SectJoinlistActivityBindingImpl extends SectJoinlistActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are slot indices in the array that mapBindings fills, and the private
        // constructor casts slots 2 and 3 to the title bar and recycler view, so the two places
        // must change together.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;

    public SectJoinlistActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, which must exceed the highest index used (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectJoinlistActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[3]
            , (cn.peldarel.widget.TitleBar) bindings[2]
            );
        // The tag is cleared once mapBindings has located the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Queues a first bind, so the text view gets a visibility even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone is enough, because executeBindings tests the 0x3 mask and a
                // pending 0x1 bit adds nothing to a full rebind.
                mDirtyFlags = 0x2L;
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
        // 23 is the variable id for data, the same id setData passes to notifyPropertyChanged; any
        // other id returns false to report that it was not accepted.
        if (23 == variableId) {
            setData((cn.peldarel.avalon.data.UserListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.avalon.data.UserListData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending invalidation bit while adding the data bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local observable fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setData that runs during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.UserListData data = mData;
        int textViewAndroidViewVisibilityDataUserListUserSizeGt0ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the visibility stays 0, which is View.VISIBLE. For example, a
                // list of 3 users gives GONE, and an empty or null list gives VISIBLE.
                if (data != null) {
                    // read data.userList
                    cn.peldarel.avalon.data.UserList dataUserList = null;
                    if (data != null) {
                        // read data.userList
                        dataUserList = data.getUserList();
                    }

                    // read data.userList.user
                    java.util.LinkedList<cn.peldarel.avalon.data.User> dataUserListUser = null;
                    if (dataUserList != null) {
                        // read data.userList.user
                        dataUserListUser = dataUserList.getUser();
                    }

                    // read data.userList.user.size()
                    int dataUserListUserSize = 0;
                    if (dataUserListUser != null) {
                        // read data.userList.user.size()
                        dataUserListUserSize = dataUserListUser.size();
                    }


                    // read (data.userList.user.size()) > (0)
                    boolean dataUserListUserSizeGt0 = (dataUserListUserSize) > (0);
                    // The 0x4 and 0x8 bits only record which branch was taken, and nothing later
                    // in this method reads them.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataUserListUserSizeGt0) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                    // read (data.userList.user.size()) > (0) ? View.GONE : View.VISIBLE
                    textViewAndroidViewVisibilityDataUserListUserSizeGt0ViewGONEViewVISIBLE = ((dataUserListUserSizeGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setVisibility(textViewAndroidViewVisibilityDataUserListUserSizeGt0ViewGONEViewVISIBLE);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): (data.userList.user.size()) > (0) is false
        flag 3 (0x8L): (data.userList.user.size()) > (0) is true
    flag mapping end*/
}
