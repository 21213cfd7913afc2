/*
 * ListView adapter over a GroupList that shows each GroupData in a reused UniversityItemView.
 * setData replaces the whole list, and addData appends a following page to it.
 */
package cn.peldarel.avalon.university;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.data.GroupList;

public class UniversityListAdapter extends BaseAdapter {

    private GroupList mData;

    private FragmentActivity mContext;

    public UniversityListAdapter(FragmentActivity context) {
        mContext = context;
    }

    public void setData(GroupList data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Needs an earlier non-null setData. The count and paging fields come from the new page and
     * the groups are appended; for example, 20 rows plus a page of 20 give 40.
     */
    public void addData(GroupList data) {
        mData.setGroupNum(data.getGroupNum());
        mData.setPageKey(data.getPageKey());
        mData.setPageValue(data.getPageValue());
        mData.getGroup().addAll(data.getGroup());
        notifyDataSetChanged();
    }

    public GroupList getData() {
        return mData;
    }

    @Override
    public int getCount() {
        // A null list or a null group list counts as empty.
        if (mData == null || mData.getGroup() == null) {
            return 0;
        }
        return mData.getGroup().size();
    }

    @Override
    public GroupData getItem(int position) {
        return mData.getGroup().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupData data = getItem(position);
        // A new item view is created only when none is recycled; setData overwrites its contents
        // either way.
        if (convertView == null) {
            convertView = new UniversityItemView(mContext);
        }
        ((UniversityItemView) convertView).setData(data);
        return convertView;
    }
}
