/*
 * Binds a User into the user-list row and drives its attention button as a follow toggle with
 * three icon states. convert picks the icon from the two follow flags, then attaches a click
 * handler that posts a follow or unfollow request. On success, the handler flips hasFollow in the
 * shared User, rebinds, and recomputes the icon with the same rules, so the two icon blocks must
 * stay in step.
 */
package cn.peldarel.avalon.userlist.list;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.databinding.WidgetUserItemBinding;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.baobao.Config;
import cn.peldarel.data.BaseItemData;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewTable;

import com.chad.library.adapter.base.BaseViewHolder;

public class UserRecyclerViewTable implements CommonRecyclerViewTable {
    @Override
    public int[] getLayoutId() {
        return new int[]{R.layout.widget_user_item};
    }

    @Override
    public void convert(BaseViewHolder helper, BaseItemData item) {
        User user = (User) item.data;
        final WidgetUserItemBinding binding = DataBindingUtil.bind(helper.convertView);
        Context context = helper.convertView.getContext();
        binding.setData(user);

        // Mutual follow (both flags 1) is tested first because it is a narrower case of hasFollow
        // == 1; with the order reversed the mutual icon would never show.
        if (user.userFollow.hasFollow == 1 && user.userFollow.hasFollowed == 1) {
            binding.attention.setImageResource(R.drawable.but_fans_25_hxgz);
        } else if (user.userFollow.hasFollow == 1) {
            binding.attention.setImageResource(R.drawable.but_fans_25_ygz);
        } else {
            binding.attention.setImageResource(R.drawable.but_fans_25_gz);
        }
        binding.attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHttpRequest<Void> commonHttpRequest = RequestFactory.createRequest(context, Void.class);
                // hasFollow 0 sends fl/add and any other value sends fl/del; the current account's
                // id goes as uId and the row's user as yUId.
                if (user.userFollow.hasFollow == 0) {
                    commonHttpRequest.setUrl(Config.getServerAddress() + "fl/add");
                } else {
                    commonHttpRequest.setUrl(Config.getServerAddress() + "fl/del");
                }
                commonHttpRequest.addParam("uId", AccountManager.getInst().getUId());
                commonHttpRequest.setJsonKey("user");
                commonHttpRequest.addParam("yUId", user.userBase.uId);
                commonHttpRequest.send(new ZXHttpCallback<Void>() {
                    @Override
                    public void onResponse(ZXHttpResponse<Void> response) {
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Only a successful response flips the flag, and hasFollowed is kept as
                        // received, so following someone who already follows back moves the icon
                        // to the mutual one.
                        if (user.userFollow.hasFollow == 0) {
                            user.userFollow.hasFollow = 1;
                        } else {
                            user.userFollow.hasFollow = 0;
                        }
                        binding.setData(user);

                        // Same three-way choice as above, repeated so the icon matches the flipped
                        // flag; e.g. unfollowing turns hasFollow 1 into 0 and shows the plain
                        // follow icon.
                        if (user.userFollow.hasFollow == 1 && user.userFollow.hasFollowed == 1) {
                            binding.attention.setImageResource(R.drawable.but_fans_25_hxgz);
                        } else if (user.userFollow.hasFollow == 1) {
                            binding.attention.setImageResource(R.drawable.but_fans_25_ygz);
                        } else {
                            binding.attention.setImageResource(R.drawable.but_fans_25_gz);
                        }
                    }
                });
            }
        });
    }
}
