/*
 * Row renderer for item_whisper. convert casts the item's data to WhisperData and sets the
 * whisper, the stored more-callback and the binding itself on the row's binding.
 */
package cn.peldarel.whisper;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.data.BaseItemData;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.whisper.databinding.ItemWhisperBinding;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewTable;

import com.chad.library.adapter.base.BaseViewHolder;

public class WhisperRecyclerViewTable implements CommonRecyclerViewTable {
    /**
     * Stays null until setCallback is called. convert reads it each time it binds a row, so rows
     * bound before the setter run get a null callback.
     */
    private IWhisperMoreCallback mMoreCallback = null;

    public void setCallback(IWhisperMoreCallback moreCallback) {
        mMoreCallback = moreCallback;
    }

    @Override
    public int[] getLayoutId() {
        return new int[]{R.layout.item_whisper};
    }

    @Override
    public void convert(BaseViewHolder helper, BaseItemData item) {
        WhisperData data = (WhisperData) item.data;
        ItemWhisperBinding binding = DataBindingUtil.bind(helper.convertView);
        binding.setWhisper(data);
        binding.setCallback(mMoreCallback);
        binding.setTemp(binding);
    }
}
