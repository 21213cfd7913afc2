/*
 * List adapter over the users inside a DonateRecord; each row binds one User to the donate item
 * layout and loads that user's gift image by id through GiftManager. setData swaps the whole
 * record and notifies the list. Count and item lookups return 0 and null when the record, its
 * userList or the user list itself is null.
 */
package cn.peldarel.avalon.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.DonateRecord;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.databinding.DonateItemLayoutBinding;
import cn.peldarel.avalon.gift.GiftManager;

public class DonateRecordAdapter extends BaseAdapter {
    private Context mContext;
    private DonateRecord mData;

    public DonateRecordAdapter(Context context) {
        mContext = context;
    }

    public void setData(DonateRecord data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mData == null || mData.userList == null || mData.userList.getUser() == null) return 0;
        return mData.userList.getUser().size();
    }

    @Override
    public Object getItem(int position) {
        if (mData == null || mData.userList == null || mData.userList.getUser() == null
                || mData.userList.getUser().size() <= position) {
            return null;
        }
        return mData.userList.getUser().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        User data = (User) getItem(position);
        View view;
        DonateItemLayoutBinding binding;
        // New rows store their binding as the view tag; recycled rows fetch it back from that tag,
        // so inflation happens only once per row view.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.donate_item_layout, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (DonateItemLayoutBinding) convertView.getTag();
        }
        binding.setData(data);
        // The gift id comes from the user's charm donate entry, and the bitmap is loaded into the
        // row's image view.
        GiftManager.getInst().loadBitmapById(data.getUserCharmDonate().giftId, binding.image);
        return view;
    }
}
