/*
 * Binds a User into the group-user row layout and turns the attention button into a
 * follow/unfollow toggle. convert fills the data binding, picks a sex icon and a grade badge, then
 * attaches a click handler that sends a request to the server. Only on a successful response does
 * the handler flip the user's hasFollow flag and rebind the row. The User object is shared between
 * the row and the callback, so the flag is changed in place.
 */
package cn.peldarel.avalon.group;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.databinding.WidgetGroupUserItemBinding;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.baobao.Config;
import cn.peldarel.data.BaseItemData;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewTable;

import com.chad.library.adapter.base.BaseViewHolder;

public class GroupUserRecyclerViewTable implements CommonRecyclerViewTable {
    @Override
    public int[] getLayoutId() {
        return new int[]{R.layout.widget_group_user_item};
    }

    @Override
    public void convert(BaseViewHolder helper, BaseItemData item) {
        User user = (User) item.data;
        final WidgetGroupUserItemBinding binding = DataBindingUtil.bind(helper.convertView);
        Context context = helper.convertView.getContext();
        binding.setData(user);
        // Unknown or unset sex values fall to the last branch, where resource id 0 clears any icon
        // left over from a recycled row.
        if (user.getUserBase().sex == AccountManager.SEX_MALE) {
            binding.sex.setImageResource(R.drawable.icon_home_boy_13);
        } else if (user.getUserBase().sex == AccountManager.SEX_FEMALE) {
            binding.sex.setImageResource(R.drawable.icon_home_girl_13);
        } else {
            binding.sex.setImageResource(0);
        }
        // The grade badge is bound only when outcome data exists, so a null outcome is never
        // dereferenced here.
        if (user.getUserOutcome() != null) {
            UserBindingUtil.bindUserGrade(binding.level, user.getUserOutcome().getExpLevelNum());
        }
        binding.attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHttpRequest<Void> commonHttpRequest = RequestFactory.createRequest(context, Void.class);
                // hasFollow 0 means not followed, so the click adds a follow; any other value
                // removes it.
                if (user.getUserFollow().hasFollow == 0) {
                    commonHttpRequest.setUrl(Config.getServerAddress() + "fl/add");
                } else {
                    commonHttpRequest.setUrl(Config.getServerAddress() + "fl/del");
                }
                commonHttpRequest.addParam("uId", AccountManager.getInst().getUId());
                commonHttpRequest.setJsonKey("user");
                commonHttpRequest.addParam("yUId", user.getUserBase().uId);
                commonHttpRequest.send(new ZXHttpCallback<Void>() {
                    @Override
                    public void onResponse(ZXHttpResponse<Void> response) {
                        if (!response.isSuccess()) {
                            return;
                        }
                        // The flag is flipped locally only after the server confirms; a failed
                        // response leaves both the flag and the row unchanged.
                        if (user.getUserFollow().hasFollow == 0) {
                            user.getUserFollow().hasFollow = 1;
                        } else {
                            user.getUserFollow().hasFollow = 0;
                        }
                        binding.setData(user);
                    }
                });
            }
        });
    }
}
