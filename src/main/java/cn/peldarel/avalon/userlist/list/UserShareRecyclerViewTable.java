/*
 * Binds a User into a selectable share row. Tapping the row flips the user's selection flag,
 * rebinds, and notifies an optional callback so the host can react to the change.
 */
package cn.peldarel.avalon.userlist.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.databinding.WidgetUserItemShareBinding;
import cn.peldarel.callback.ICommonCallback;
import cn.peldarel.data.BaseItemData;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewTable;

import com.chad.library.adapter.base.BaseViewHolder;

public class UserShareRecyclerViewTable implements CommonRecyclerViewTable {
    /**
     * Optional; when it is unset, taps still toggle selection but no one is notified.
     */
    private ICommonCallback mCallback;

    @Override
    public int[] getLayoutId() {
        return new int[]{R.layout.widget_user_item_share};
    }

    @Override
    public void convert(BaseViewHolder helper, BaseItemData item) {
        User user = (User) item.data;
        final WidgetUserItemShareBinding binding = DataBindingUtil.bind(helper.convertView);
        binding.setUser(user);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored on the User itself, so the host can read it back; the
                // callback receives null and only signals that something changed.
                user.mInnerIsSelect = !user.mInnerIsSelect;
                binding.setUser(user);
                if (mCallback != null) {
                    mCallback.onResponse(null);
                }
            }
        });
    }

    public void setCallback(ICommonCallback callback) {
        this.mCallback = callback;
    }
}
