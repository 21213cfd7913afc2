/*
 * A RecyclerView adapter for countries, where each row shows the name and code. The first row of
 * each run that shares a first pinyin character gets an uppercase letter header. Headers group
 * correctly only when such rows sit next to each other. getPositionForSelection maps an index
 * letter to its first row, and the listener from setListener receives taps on a row's name.
 */
package cn.peldarel.avalon.login.phonelogin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.CountryData;
import cn.peldarel.avalon.databinding.PhoneNumCountryItemBinding;
import cn.peldarel.callback.ICommonCallback;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {


    private ICommonCallback<CountryData> onClickListener;
    /**
     * The list is held by reference, so any change to it needs a notify call on the adapter.
     */
    List<CountryData> data;

    public ContactAdapter(List<CountryData> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhoneNumCountryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.phone_num_country_item, parent, false);
        return new ViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CountryData item = data.get(position);
        // The first pinyin character, compared as an int; an empty pinyin string makes charAt
        // throw.
        int section = item.getPinyin().charAt(0);
        // The header is hidden when the previous row starts with the same character, and position
        // 0 always shows it. For example, with "aomen" then "andaoer", only row 0 gets the "A"
        // header.
        if (position != 0 && (position <= 0 || data.get(position - 1).getPinyin().charAt(0) == section)) {
            holder.tag.setVisibility(View.GONE);
        } else {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(item.getFirstPinyin().toUpperCase());
        }
        // A fresh listener on each bind captures this row's item. The callback field is read at
        // click time, so a listener set later still applies.
        holder.nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onResponse(item);
                }

            }
        });

        // The country_code format receives the name first, then the code.
        holder.nickname.setText(String.format(holder.nickname.getResources().getString(R.string.country_code), item.getName
                (), item.getCode()));
    }

    public void setListener(ICommonCallback<CountryData> listener) {
        this.onClickListener = listener;
    }

    /**
     * Scans in order, matching getFirstPinyin case-insensitively, and returns the first match or
     * -1 when none matches.
     */
    public int getPositionForSelection(String firstPinyin) {
        for (int i = 0; i < data.size(); i++) {
            String sortStr = data.get(i).getFirstPinyin();
            if (sortStr.equalsIgnoreCase(firstPinyin)) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nickname, tag;

        public ViewHolder(View view) {
            super(view);
            nickname = (TextView) view.findViewById(R.id.name);
            tag = (TextView) view.findViewById(R.id.tag);
        }
    }
}
