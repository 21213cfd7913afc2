/*
 * Binds share-list rows to GroupData through data binding. Tapping a row flips the item's inner
 * selection flag, rebinds so the row reflects it, and then calls the owner's callback with null.
 * The owner must read the new selection from its GroupData list. GroupListItemShareData reports
 * this table's layout id as its item type.
 */
package cn.peldarel.avalon.userlist.list;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.databinding.WidgetGroupItemShareBinding;
import cn.peldarel.callback.ICommonCallback;
import cn.peldarel.data.BaseItemData;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewTable;

import com.chad.library.adapter.base.BaseViewHolder;

public class GroupShareRecyclerViewTable implements CommonRecyclerViewTable {

    private ICommonCallback mCallback;

    @Override
    public void convert(BaseViewHolder helper, BaseItemData item) {
        final GroupData groupData = ((GroupData) item.data);

        // Binding the recycled convertView reuses its binding, so each convert call only resets
        // the group and the click listener.
        final WidgetGroupItemShareBinding binding = DataBindingUtil.bind(helper.convertView);
        Context context = helper.convertView.getContext();

        binding.setGroup(groupData);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupData.setMInnerIsSelect(!groupData.getMInnerIsSelect());
                binding.setGroup(groupData);
                if(mCallback!=null) {
                    // The callback is optional; when none is set, taps only change the selection.
                    mCallback.onResponse(null);
                }
            }
        });
    }

    public void setCallback(ICommonCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public int[] getLayoutId() {
        int[] layoutIdArray = new int[1];
        layoutIdArray[0] = R.layout.widget_group_item_share;
        return layoutIdArray;
    }
}
