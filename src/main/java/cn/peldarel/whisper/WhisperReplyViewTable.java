/*
 * Row renderer for item_whisper_reply. convert sets each row's ReplyData on the row binding
 * together with three values that every row shares: an aId, the WhisperData being replied to and a
 * WhisperInfoActivity handler.
 */
package cn.peldarel.whisper;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.data.BaseItemData;
import cn.peldarel.whisper.data.ReplyData;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.whisper.databinding.ItemWhisperReplyBinding;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewTable;

import com.chad.library.adapter.base.BaseViewHolder;

public class WhisperReplyViewTable implements CommonRecyclerViewTable {
    /**
     * These shared settings are read each time a row binds, so their setters must run first. Until
     * then they stay null or 0.
     */
    private WhisperInfoActivity mHandler = null;
    private long aId = 0L;
    private WhisperData mWhisperData = null;

    public void setHandler(WhisperInfoActivity handler) {
        mHandler = handler;
    }

    public void setAid(long aid) {
        aId = aid;
    }

    public void setWhisper(WhisperData whisper) {
        mWhisperData = whisper;
    }

    @Override
    public int[] getLayoutId() {
        return new int[]{R.layout.item_whisper_reply};
    }

    @Override
    public void convert(BaseViewHolder helper, BaseItemData item) {
        ReplyData data = (ReplyData) item.data;
        ItemWhisperReplyBinding binding = DataBindingUtil.bind(helper.convertView);
        binding.setReply(data);
        binding.setAId(aId);
        binding.setWhisper(mWhisperData);
        binding.setHandler(mHandler);
    }
}
