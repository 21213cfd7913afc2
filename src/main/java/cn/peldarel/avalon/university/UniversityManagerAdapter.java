/*
 * ListView adapter for the member management list. It holds a UserList and a set of selected row
 * positions, and draws each user in a UniversityManagerItemView with its checked state. setData
 * and addData load pages of users, and addSelected, deleteSelected and clearSelected change the
 * selection and redraw.
 */
package cn.peldarel.avalon.university;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserList;

import java.util.HashSet;
import java.util.Set;

public class UniversityManagerAdapter extends BaseAdapter {

    private UserList mData;
    private FragmentActivity mContext;

    private int checkNum;

    public void setSelected(Set<Integer> selected) {
        this.selected = selected;
    }

    public Set<Integer> getSelected() {
        return selected;
    }

    /**
     * Selection is kept by row position, not by user; it starts as an empty HashSet and
     * setSelected can replace it.
     */
    private Set<Integer> selected;

    public UniversityManagerAdapter(FragmentActivity context) {
        mContext = context;
        selected = new HashSet<Integer>() {
        };
    }

    public void setData(UserList data) {
        mData = data;
        notifyDataSetChanged();
    }


    /**
     * Needs an earlier non-null setData; the count and paging come from the new page, and its
     * users are appended.
     */
    public void addData(UserList data) {
        mData.setUserNum(data.getUserNum());
        mData.setPageKey(data.getPageKey());
        mData.setPageValue(data.getPageValue());
        mData.getUser().addAll(data.getUser());
        notifyDataSetChanged();
    }

    public void addSelected(int position) {
        selected.add(position);
        notifyDataSetChanged();
    }

    /**
     * Set has only remove(Object), so the int is boxed and the position value is removed, not an
     * element at an index.
     */
    public void deleteSelected(int position) {
        selected.remove(position);
        notifyDataSetChanged();
    }

    public void clearSelected() {
        selected.clear();
        notifyDataSetChanged();
    }


    public UserList getData() {
        return mData;
    }

    @Override
    public int getCount() {
        if (mData == null || mData.getUser() == null) {
            return 0;
        }
        return mData.getUser().size();
    }

    @Override
    public User getItem(int position) {
        return mData.getUser().get(position);
    }

    /**
     * Removes the user at that index without a notify call, so the list redraws only at the next
     * notifyDataSetChanged.
     */
    public void removeItem(int position) {
        mData.getUser().remove(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        User data = getItem(position);
        if (convertView == null) {
            convertView = new UniversityManagerItemView(mContext);
        }
        ((UniversityManagerItemView) convertView).setData(data, selected.contains(position));
        return convertView;
    }

}
