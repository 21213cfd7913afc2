/*
 * List adapter that shows ExchangeRecord entries, each bound to a data-binding row layout. setData
 * replaces the list and refreshes the view; with no list, the count is zero. Rows are recycled by
 * keeping the binding in the root view's tag, so a reused view skips inflation and only receives
 * the new record.
 */
package cn.peldarel.avalon.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.ExchangeRecord;
import cn.peldarel.avalon.databinding.LayoutCharmExchangeRecordBinding;

import java.util.List;

public class CharmExchangeRecordAdapter extends BaseAdapter {
    private Context mContext = null;
    private List<ExchangeRecord> mData = null;

    public CharmExchangeRecordAdapter(Context c) {
        mContext = c;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it appear only after
     * another setData or refresh.
     */
    public void setData(List<ExchangeRecord> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData != null ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutCharmExchangeRecordBinding holder = null;
        // A new row stores its binding as the tag, and the else branch reads that binding back
        // from the recycled view.
        if (convertView == null) {
            holder = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_charm_exchange_record, parent, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (LayoutCharmExchangeRecordBinding) convertView.getTag();
        }
        holder.setData(mData.get(position));
        return convertView;
    }

}
