/*
 * List adapter for group search results, held in one GroupList. setData replaces that list, and
 * addData merges a further page into it by copying the group count and the paging key and value,
 * then appending the groups. With no data or an empty group list, the adapter reports a single row
 * and fills it with an empty placeholder instead of group rows.
 */
package cn.peldarel.avalon.university;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.data.GroupList;

public class UniversitySearchAdapter extends BaseAdapter {
    private FragmentActivity mContext;
    private GroupList mData;

    public UniversitySearchAdapter(FragmentActivity context) {
        mContext = context;
    }

    public void setData(GroupList data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * This works on mData in place, so setData must have supplied a list first. The new page's key
     * and value replace the old ones, so the next request continues from this page.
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
        // Missing or empty data still gives a count of 1, which is the single empty view built in
        // getView.
        return mData != null && mData.getGroup() != null && mData.getGroup().size() != 0 ? mData.getGroup().size() : 1;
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
        View view = null;
        // Each call builds a fresh row view; convertView is not used.
        if(position == 0 && (mData == null || mData.getGroup() == null || mData.getGroup().size() == 0)) {
            view = new UniversityEmptyView(mContext);
        } else {
            GroupData data = getItem(position);
            view = new UniversityItemView(mContext);
            ((UniversityItemView) view).setData(data);
        }
        return view;
    }

}
