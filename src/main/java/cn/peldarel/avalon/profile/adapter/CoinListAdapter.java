/*
 * Shows mall coin items as one flat list in two titled sections. setData stores the MallData, and
 * remap rebuilds mMap, a mixed list of section title strings and ItemData entries. The adapter
 * reports two view types: ItemData rows are TYPE_NORMAL and the title strings are TYPE_PINNED.
 * getView inflates a price row for an item and builds a plain styled TextView for a title, and
 * reuses each only for its own type.
 */
package cn.peldarel.avalon.profile.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.ItemData;
import cn.peldarel.avalon.data.MallData;

import java.util.LinkedList;

public class CoinListAdapter extends BaseAdapter {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_PINNED = 1;

    private Context mContext = null;
    private MallData mData = null;
    /**
     * Display order: each non-empty section adds a String title, followed by that section's
     * ItemData entries.
     */
    private LinkedList<Object> mMap = null;

    public CoinListAdapter(Context c) {
        mContext = c;
        mMap = new LinkedList<Object>();
    }

    public void setData(MallData data) {
        mData = data;
        // remap runs before notifyDataSetChanged so the count and view types the list reads
        // already match the new data.
        remap();
        notifyDataSetChanged();
    }

    // Flattens the item lists into section titles followed by their items.
    private void remap() {
        mMap.clear();
        // Example: 3 regular and 2 high-price items give [charged title, r1, r2, r3, high title,
        // h1, h2], seven entries. An empty or missing section adds neither its title nor any
        // items.
        if (mData.getItemList() != null && mData.getItemList().item != null
                && mData.getItemList().item.size() > 0) {
            mMap.add(mContext.getString(R.string.coin_charged));
            mMap.addAll(mData.getItemList().item);

        }
        if (mData.getItemListHigh() != null && mData.getItemListHigh().item != null && mData.getItemListHigh().item.size() > 0) {
            mMap.add(mContext.getResources().getString(R.string.coin_high));
            for (ItemData it : mData.getItemListHigh().item) {
                // Sets the flag on the ItemData objects themselves, so the MallData passed in is
                // changed too.
                it.isHighPrice = 1;
                mMap.add(it);
            }
        }

    }

    @Override
    public int getCount() {
        return mMap != null ? mMap.size() : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two types let the list recycle title views and item views in separate pools, so a title
        // view is never handed to an item row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not ItemData is TYPE_PINNED; in mMap that means a title string.
        if (getItem(position) instanceof ItemData) {
            return TYPE_NORMAL;
        } else {
            return TYPE_PINNED;
        }
    }

    @Override
    public Object getItem(int position) {
        return mMap != null ? mMap.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        int type = getItemViewType(position);
        if (type != TYPE_PINNED) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.coin_item_layout, null);
                holder.mDesc = (TextView) convertView.findViewById(R.id.coin);
                holder.mBtn = (TextView) convertView.findViewById(R.id.price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            fillData(holder, (ItemData) (getItem(position)), type);

        } else {
            TextView tv = null;
            if (convertView == null) {
                tv = new TextView(mContext);
                tv.setTextColor(mContext.getResources().getColor(R.color.home_nopoi_color));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.default_size_24));
                tv.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_30), mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_20), 0,
                        mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_20));
                tv.setBackgroundColor(mContext.getResources().getColor(R.color.list_page_bg));
                // The title view uses itself as its tag, so the recycled branch gets the same
                // TextView back.
                tv.setTag(tv);
                convertView = tv;
            } else {
                tv = (TextView) convertView.getTag();
            }
            tv.setText((String) getItem(position));
        }
        return convertView;
    }

    /**
     * All item rows look the same: red price text on a red-bordered background, the item name with
     * a coin icon on its left, and the price string on the button.
     */
    private void fillData(ViewHolder holder, ItemData data, int type) {
        holder.mBtn.setTextColor(mContext.getResources().getColor(R.color.red));
        holder.mBtn.setBackgroundResource(R.drawable.red_border_btn);
        holder.mDesc.setText(data.name);
        holder.mDesc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_money, 0, 0, 0);
        holder.mBtn.setText(data.priceStr);

    }

    public static class ViewHolder {
        public TextView mDesc;
        public TextView mBtn;
    }
}
