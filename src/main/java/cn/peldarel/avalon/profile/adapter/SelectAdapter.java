/*
 * List adapter for ChoiceItemData rows. Each row shows the item's value text and a selection mark
 * that is visible only when isSelected is true. Rows are recycled through a ChoiceItemViewHolder
 * kept in the view's tag.
 */
package cn.peldarel.avalon.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.profile.ChoiceItemData;

import java.util.LinkedList;

public class SelectAdapter extends BaseAdapter {

    private LinkedList<ChoiceItemData> mData = null;
    private LayoutInflater mInflater = null;

    public SelectAdapter (Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference, so toggling isSelected on its items shows only after setData
     * or a refresh.
     */
    public void setData (LinkedList<ChoiceItemData> data){
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (mData != null)?mData.size():0;
    }

    @Override
    public Object getItem(int position) {
        return (mData != null)?mData.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChoiceItemViewHolder holder = null;
        if (convertView == null) {
            holder = new ChoiceItemViewHolder();
            convertView = mInflater.inflate(R.layout.choice_item_layout, null);
            holder.value = (TextView) convertView.findViewById(R.id.value);
            holder.selectState = (ImageView) convertView.findViewById(R.id.select_state);
            convertView.setTag(holder);
        } else {
            holder = (ChoiceItemViewHolder) convertView.getTag();
        }
        ChoiceItemData data = mData.get(position);
        // A null entry leaves a recycled row showing what it showed before.
        if (data!=null){
            // String concatenation turns a null itemValue into the text "null".
            holder.value.setText(""+data.itemValue);
            holder.value.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the mark's space, so the row's layout stays the
            // same whether or not the item is selected.
            if (data.isSelected)
                holder.selectState.setVisibility(View.VISIBLE);
            else
                holder.selectState.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
