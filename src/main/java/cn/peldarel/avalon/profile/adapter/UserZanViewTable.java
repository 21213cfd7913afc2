/*
 * Binds one RecyclerView row of layout item_user_zan by casting the item's data to WhisperData and
 * handing it to the row's data binding.
 */
package cn.peldarel.avalon.profile.adapter;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.ItemUserZanBinding;
import cn.peldarel.data.BaseItemData;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewTable;

import com.chad.library.adapter.base.BaseViewHolder;

public class UserZanViewTable implements CommonRecyclerViewTable {
    @Override
    public void convert(BaseViewHolder holder, BaseItemData item) {
        // item.data must be a WhisperData; any other type throws ClassCastException.
        WhisperData data = (WhisperData) item.data;
        ItemUserZanBinding mBinding = DataBindingUtil.bind(holder.convertView);
        mBinding.setWhisper(data);
    }

    @Override
    public int[] getLayoutId() {
        return new int[]{R.layout.item_user_zan};
    }
}
