/*
 * Row renderer for the item_whisper_mid layout. convert casts the row item's data to WhisperData,
 * binds it to the row's data-binding object and also passes that binding into its own temp
 * variable.
 */
package cn.peldarel.whisper;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.data.BaseItemData;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.whisper.databinding.ItemWhisperMidBinding;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewTable;

import com.chad.library.adapter.base.BaseViewHolder;

public class WhisperMidRecyclerViewTable implements CommonRecyclerViewTable {

    @Override
    public int[] getLayoutId() {
        return new int[]{R.layout.item_whisper_mid};
    }

    @Override
    public void convert(BaseViewHolder helper, BaseItemData item) {
        WhisperData data = (WhisperData) item.data;
        // item.data must be a WhisperData, or the cast above throws ClassCastException.
        ItemWhisperMidBinding binding = DataBindingUtil.bind(helper.convertView);
        binding.setWhisper(data);
        binding.setTemp(binding);
    }
}
