/*
 * Feeds a list of ExchangeInfo items into a ListView-style BaseAdapter, inflating one data-bound
 * row per item and forwarding taps on each row's charm number to a listener. setData replaces the
 * list and refreshes the views, and a null list shows zero rows.
 */
package cn.peldarel.avalon.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.ExchangeInfo;
import cn.peldarel.avalon.databinding.CharmExchangeSaleitemBinding;

import java.util.List;

public class CharmExchangeAdapter extends BaseAdapter {
    private Context mContext;
    private List<ExchangeInfo> mData;

    private OnExchangeClickListener callback;

    public interface OnExchangeClickListener {
        void onExchange(ExchangeInfo info);
    }

    public CharmExchangeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<ExchangeInfo> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setCallback(OnExchangeClickListener callback) {
        this.callback = callback;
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
        CharmExchangeSaleitemBinding binding;
        // Row views are recycled: the binding is stored as the view's tag on first inflation and
        // read back on later calls, so no second inflate is needed.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.charm_exchange_saleitem, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (CharmExchangeSaleitemBinding) convertView.getTag();
        }
        // The listener is set again on every bind, so a recycled row reports its current position;
        // callback is read at click time, so a callback set later still takes effect.
        binding.charmNum.setOnClickListener(v -> {
            if (callback != null)
                callback.onExchange(mData.get(position));
        });
        binding.setData(mData.get(position));
        return convertView;
    }
}
