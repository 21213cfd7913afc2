/*
 * Row binder for the spectator list: it binds each row's view with data binding and gives it the
 * User and the game callback.
 */
package cn.peldarel.avalon.game.view;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.databinding.SpectatorItemBinding;
import cn.peldarel.avalon.game.GameCallback;
import cn.peldarel.data.BaseItemData;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewTable;

import com.chad.library.adapter.base.BaseViewHolder;

public class SpectatorUserTable implements CommonRecyclerViewTable {
    private GameCallback mCallback = null;
    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseItemData baseItemData) {
        // The item's data must be a User, or the cast throws.
        User user = (User) baseItemData.data;
        SpectatorItemBinding binding = DataBindingUtil.bind(baseViewHolder.convertView);
        binding.setUser(user);
        binding.setCallback(mCallback);
    }

    @Override
    public int[] getLayoutId() {
        // Declares one layout, matching the tag SpectatorDialog gives every converted user.
        return new int[]{R.layout.spectator_item };
    }

    public void setGameCallback(GameCallback callback){
        mCallback = callback;
    }
}
