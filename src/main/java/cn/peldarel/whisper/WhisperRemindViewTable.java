/*
 * Row renderer for item_whisper_remind, used by WhisperMessageActivity's list. convert casts the
 * item's data to RemindData and hands it to the row binding.
 */
package cn.peldarel.whisper;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.data.BaseItemData;
import cn.peldarel.whisper.data.RemindData;
import cn.peldarel.whisper.databinding.ItemWhisperRemindBinding;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewTable;

import com.chad.library.adapter.base.BaseViewHolder;

public class WhisperRemindViewTable implements CommonRecyclerViewTable {


    @Override
    public int[] getLayoutId() {
        return new int[]{R.layout.item_whisper_remind};
    }

    @Override
    public void convert(BaseViewHolder helper, BaseItemData item) {
        // Rows must carry RemindData. WhisperMessageActivity builds them from the response's
        // remind list.
        RemindData data = (RemindData) item.data;
        ItemWhisperRemindBinding binding = DataBindingUtil.bind(helper.convertView);
        binding.setRemind(data);
    }
}
