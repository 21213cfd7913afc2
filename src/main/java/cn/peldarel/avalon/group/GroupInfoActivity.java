/*
 * Shows a group's header and member list, and lets the user follow or unfollow members, switch a
 * group setting and leave the group. The GroupData passed in the intent seeds mGroupInfo; loadData
 * then asks the server for the group info and a page of members, and scrolling further calls it
 * again with the paging key from the last response. Each server callback toasts the error on
 * failure and changes local state only on success. Leaving the group returns RESULT_OK with
 * isJoined false to the caller.
 */
package cn.peldarel.avalon.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.data.GroupInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserList;
import cn.peldarel.avalon.databinding.ActivityGroupInfoBinding;
import cn.peldarel.avalon.databinding.GroupInfoHeaderLayoutBinding;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseStatusBarActivity;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.DialogHelper;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate;
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedList;
import java.util.List;

public class GroupInfoActivity extends BaseStatusBarActivity {

    /**
     * context must be an Activity, since the cast is needed to start for a result; requestCode
     * comes back with the exit result.
     */
    public static void startActivity(Context context, GroupData data, int requestCode) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra(KEY_DATA, data);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private CommonHttpRequest<UserList> mRequest = null;
    private ActivityGroupInfoBinding mBinding = null;
    private CommonRecyclerViewAdapter mAdapter = null;
    /**
     * Rows shown by the adapter; mUserList keeps the paging key, value and has-more flag of the
     * latest response.
     */
    private List<User> mData = new LinkedList<>();
    private UserList mUserList = new UserList();
    private GroupInfoHeaderLayoutBinding mHeaderBinding;
    private GroupInfo mGroupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_info);
        // initView must run first, because initData binds the header that initView inflates.
        initView();
        initData();
    }

    private void initView() {
        // The title bar's right button asks for confirmation before leaving the group.
        mBinding.titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExit();
            }
        });
        mBinding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        CommonMultiTypeDelegate delegate = new CommonMultiTypeDelegate();
        delegate.registViewType(User.class, R.layout.widget_group_user_item);
        mAdapter = new CommonRecyclerViewAdapter(mData, false);
        mAdapter.setMultiTypeDelegate(delegate);
        mAdapter.addClickableViewId(R.id.attention);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.attention: {
                        final User user = (User) adapter.getItem(position);
                        CommonHttpRequest request = RequestFactory.createRequest(GroupInfoActivity.this, Void.class);
                        // hasFollow 0 means not followed, so the request adds a follow; any other
                        // value removes it. The same test on success flips the flag, e.g. 0
                        // becomes 1, and redraws only this row.
                        if (user.getUserFollow().hasFollow == 0) {
                            request.setUrl(Config.getServerAddress() + "fl/add");
                        } else {
                            request.setUrl(Config.getServerAddress() + "fl/del");
                        }
                        request.addParam("uId", AccountManager.getInst().getUId());
                        request.setJsonKey("user");
                        // yUId carries the uId of the member in the tapped row, while uId carries
                        // the current user.
                        request.addParam("yUId", user.getUserBase().uId);
                        request.send(new ZXHttpCallback<Void>() {
                            @Override
                            public void onResponse(ZXHttpResponse<Void> aResponse) {
                                if (!aResponse.isSuccess()) {
                                    return;
                                }
                                if (user.getUserFollow().hasFollow == 0) {
                                    user.getUserFollow().hasFollow = 1;
                                } else {
                                    user.getUserFollow().hasFollow = 0;
                                }
                                mAdapter.notifyItemChangedWithData(user);
                            }
                        });
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        // Scrolling to the end loads the next page without clearing the current rows.
        mAdapter.setOnLoadMoreListener(() -> loadData(false));
        mBinding.list.setAdapter(mAdapter);
        // Inflated with no parent and attached as the adapter's header; its switch toggles the
        // group setting.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.group_info_header_layout, null,
                false);
        mAdapter.addHeaderView(mHeaderBinding.getRoot());
        mHeaderBinding.onoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeGroupSetting();
            }
        });
    }

    private void initData() {
        GroupData data = (GroupData) getIntent().getSerializableExtra(KEY_DATA);
        // Without group data there is nothing to show or request, so the screen closes.
        if (data == null) {
            finish();
            return;
        }
        // A placeholder info holding only the passed group lets the header bind and gives loadData
        // a gId before the server's full info arrives.
        mGroupInfo = new GroupInfo();
        mGroupInfo.group = data;
        mHeaderBinding.setInfo(mGroupInfo);
        loadData(true);
    }

    private void onExit() {
        DialogHelper.showCustomDialog(this, getString(R.string.group_exit_remind), new Runnable() {
            @Override
            public void run() {
                exitGroup();
            }
        }, null);
    }


    private void exitGroup() {
        if (mGroupInfo == null) {
            return;
        }
        CommonHttpRequest request = RequestFactory.createRequest(this, null);
        request.setUrl(Config.getServerAddress() + "group/deluser");
        request.addParam("gId", mGroupInfo.group.getGId());
        // yUId and uId both carry the current user's id here.
        request.addParam("yUId", AccountManager.getInst().getUser().getUserBase().uId);
        request.addParam("uId", AccountManager.getInst().getUId());
        request.send(new ZXHttpCallback() {
            @Override
            public void onResponse(ZXHttpResponse aResponse) {
                if (!aResponse.isSuccess()) {
                    BdUtilHelper.showToast(GroupInfoActivity.this, aResponse.mError.usermsg);
                    return;
                }
                // On success the result carries isJoined false before the screen closes.
                Intent intent = new Intent();
                intent.putExtra("isJoined", false);
                GroupInfoActivity.this.setResult(Activity.RESULT_OK, intent);
                GroupInfoActivity.this.finish();
            }
        });
    }

    /**
     * Each call also refreshes the group info. A running member request is cancelled first, so
     * only the newest one updates the list.
     */
    public void loadData(final boolean isRefresh) {
        sendGroupInfoMessage();
        if (mRequest != null) {
            mRequest.cancel();
        }
        mRequest = new CommonHttpRequest<>(UserList.class);
        mRequest.addParam("uId", AccountManager.getInst().getUId());
        mRequest.addParam("gId", mGroupInfo.group.getGId());
        mRequest.setJsonKey("userList");
        // Next-page requests send the key and value from the last response when the key passes
        // StringHelper.checkString; a refresh sends neither.
        if (!isRefresh) {
            if (mUserList != null && StringHelper.checkString(mUserList.getPageKey())) {
                mRequest.addParam(mUserList.getPageKey(), mUserList.getPageValue());
            }
        }
        mRequest.setUrl(Config.getServerAddress() + "group/userlist");
        mRequest.send(new ZXHttpCallback<UserList>() {
            @Override
            public void onResponse(ZXHttpResponse<UserList> aResponse) {
                mRequest = null;
                // Ends the adapter's load-more state on both success and failure.
                mAdapter.loadMoreComplete();
                if (!aResponse.isSuccess()) {
                    BdUtilHelper.showToast(GroupInfoActivity.this, aResponse.mError.usermsg);
                    return;
                }
                // Rows are cleared only on refresh; a page adds to the end, e.g. 20 rows plus a
                // 20-row page give 40.
                if (isRefresh) {
                    mData.clear();
                }
                if (aResponse.mData.getUser() == null) {
                    return;
                }
                UserList data = aResponse.mData;
                mUserList.getUser().addAll(data.getUser());
                mUserList.setUserNum(mUserList.getUser().size());
                mUserList.setPageKey(data.getPageKey());
                mUserList.setPageValue(data.getPageValue());
                mUserList.setHasMore(data.getHasMore());
                // More pages load only while the server reports hasMore as 1.
                mAdapter.setEnableLoadMore(mUserList.getHasMore() == 1);
                mData.addAll(aResponse.mData.getUser());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void sendGroupInfoMessage() {
        CommonHttpRequest request = RequestFactory.createRequest(this, GroupInfo.class);
        request.setUrl(Config.getServerAddress() + "group/info");
        request.addParam("gId", mGroupInfo.group.getGId());
        request.addParam("uId", AccountManager.getInst().getUId());
        request.send(new ZXHttpCallback<GroupInfo>() {
            @Override
            public void onResponse(ZXHttpResponse<GroupInfo> aResponse) {
                if (!aResponse.isSuccess()) {
                    BdUtilHelper.showToast(GroupInfoActivity.this, aResponse.mError.usermsg);
                    return;
                }
                // Replaces the placeholder with the server's info and shows its setting on the
                // switch.
                mGroupInfo = aResponse.mData;
                setGroupSetting(mGroupInfo.settings);
            }
        });
    }

    private void setGroupSetting(int settings) {
        // Setting 1 shows the but_my_switch_n image; any other value shows but_my_switch_s.
        mHeaderBinding.onoff.setImageResource(settings == 1 ? R.drawable.but_my_switch_n : R.drawable.but_my_switch_s);
    }

    private void changeGroupSetting() {
        if (mGroupInfo == null) {
            return;
        }
        // Requests the opposite setting: 0 becomes 1, any other value becomes 0. Local state and
        // the switch change only after the server accepts it.
        final int settings = mGroupInfo.settings == 0 ? 1 : 0;
        CommonHttpRequest request = RequestFactory.createRequest(this, null);
        request.setUrl(Config.getServerAddress() + "group/settings");
        request.addParam("gId", mGroupInfo.group.getGId());
        request.addParam("uId", AccountManager.getInst().getUId());
        request.addParam("settings", settings);
        request.send(new ZXHttpCallback() {
            @Override
            public void onResponse(ZXHttpResponse aResponse) {
                if (!aResponse.isSuccess()) {
                    BdUtilHelper.showToast(GroupInfoActivity.this, aResponse.mError.usermsg);
                    return;
                }
                mGroupInfo.settings = settings;
                setGroupSetting(mGroupInfo.settings);
            }
        });
    }
}
