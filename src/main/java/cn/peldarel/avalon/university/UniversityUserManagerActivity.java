/*
 * Screen for choosing members of one group and removing them. onCreate reads the group id from the
 * intent, shows the current user's header, wires the list and buttons, then requests the first
 * page of members. Scrolling to the bottom requests further pages with the paging key the server
 * returned. Selected positions are kept in UniversityManagerAdapter and their count is shown on
 * the delete button. Deleting sends the selected user ids joined by commas, and on success those
 * rows are removed from the adapter.
 */
package cn.peldarel.avalon.university;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.chat.oldwidget.BdListView;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserList;
import cn.peldarel.avalon.databinding.ActivityUniversityUserManagerBinding;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseStatusBarActivity;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.StringHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class UniversityUserManagerActivity extends BaseStatusBarActivity {

    private ActivityUniversityUserManagerBinding mBinding = null;
    /**
     * Holds the page request that is still pending, so the next loadData can cancel it. It is set
     * back to null when a response arrives.
     */
    private CommonHttpRequest<UserList> mUserListRequest = null;
    private UniversityManagerAdapter adapter = null;
    /**
     * -1 means no group id came with the intent, and initData then calls finish.
     */
    private long gId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_university_user_manager);
        mBinding.setUser(AccountManager.getInst().getUser());
        initData();
        initView();
        loadData();
    }

    /**
     * The group id goes in as a long under KEY_DATA, matching the getLongExtra read in initData.
     */
    public static void startActivity(Context activity, long group) {
        Intent intent = new Intent(activity, UniversityUserManagerActivity.class);
        intent.putExtra(KEY_DATA, group);
        activity.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity.
     */
    public static void startActivityForResult(Context activity, long group, int requestCode) {
        Intent intent = new Intent(activity, UniversityUserManagerActivity.class);
        intent.putExtra(KEY_DATA, group);
        ((Activity) activity).startActivityForResult(intent, requestCode);
    }

    private void initData(){
        gId = getIntent().getLongExtra(KEY_DATA, -1);
        if(gId == -1) {
            finish();
            return;
        }

        // Uses the same sex-to-icon mapping as the member rows, here applied to the signed-in
        // user's header.
        User user = AccountManager.getInst().getUser();
        if (user.getUserBase().sex == AccountManager.SEX_MALE) {
            mBinding.sex.setImageResource(R.drawable.icon_home_boy_13);
        } else if (user.getUserBase().sex == AccountManager.SEX_FEMALE) {
            mBinding.sex.setImageResource(R.drawable.icon_home_girl_13);
        } else {
            mBinding.sex.setImageResource(0);
        }

        if (user.getUserOutcome() != null)
            UserBindingUtil.bindUserGrade(mBinding.level, user.getUserOutcome().getExpLevelNum());
    }

    private void initView() {
        adapter = new UniversityManagerAdapter(this);
        mBinding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row toggles its position in the adapter's selection, then refreshes
                // the count on the delete button.
                if(adapter.getSelected().contains(position)) {
                    adapter.deleteSelected(position);
                } else {
                    adapter.addSelected(position);
                }
                changeSelectNum(adapter.getSelected().size());

            }
        });
        mBinding.list.setAdapter(adapter);
        mBinding.list.setOnSrollToBottomListener(new BdListView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                loadData();
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel empties the whole selection, so the button label goes back to a count of
                // 0.
                adapter.clearSelected();
                changeSelectNum(adapter.getSelected().size());
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, the only result is a toast asking the user to pick
                // members, and no request is sent.
                if(adapter.getSelected().size() == 0) {
                    BdUtilHelper.showToast(UniversityUserManagerActivity.this, "请选择群成员");
                    return;
                }

                exitGroup();
            }
        });
    }

    public void loadData() {
        // Once a page has come back with hasMore equal to 0, later scroll-to-bottom calls return
        // here without making a request.
        if (adapter.getData() != null && adapter.getData().getHasMore() == 0)
            return;

        // This keeps at most one page request pending at a time.
        if (mUserListRequest != null) {
            mUserListRequest.cancel();
        }

        mUserListRequest = new CommonHttpRequest<>(UserList.class);
        mUserListRequest.addParam("uId", AccountManager.getInst().getUId());
        mUserListRequest.addParam("gId", gId);
        mUserListRequest.setJsonKey("userList");
        // The first call sends no paging parameter. Later calls add the parameter whose name and
        // value both came from the previous response.
        if (adapter.getData() != null && StringHelper.checkString(adapter.getData().getPageKey()))
            mUserListRequest.addParam(adapter.getData().getPageKey(), adapter.getData().getPageValue());
        mUserListRequest.setUrl(Config.getServerAddress() + "group/userlist");
        mUserListRequest.send(new ZXHttpCallback<UserList>() {
            @Override
            public void onResponse(ZXHttpResponse<UserList> httpResponse) {
                // Cleared first, so the next loadData does not try to cancel a request that has
                // already finished.
                mUserListRequest = null;
                if (!httpResponse.isSuccess()) {
                    BdUtilHelper.showToast(UniversityUserManagerActivity.this, httpResponse.mError.usermsg);
                    return;
                }
                if (httpResponse.mData.getUser() == null)
                    return;
                UserList mData = httpResponse.mData;

                //筛掉自己
                List<User> userList = mData.getUser();
                // Users flagged as self are removed through the iterator, and userNum drops by one
                // for each, so the count matches the list. For example, a page of 20 that includes
                // the current user becomes 19 rows with userNum 19.
                Iterator<User> iterator = userList.iterator();
                while (iterator.hasNext()) {
                    User user = iterator.next();
                    if (user.isSelf() != 0) {
                        iterator.remove();
                        mData.setUserNum(mData.getUserNum() - 1);
                    }
                }

                // The first successful page becomes the adapter's data, and later pages are
                // appended to it.
                if (adapter.getData() == null) {
                    adapter.setData(mData);
                } else {
                    adapter.addData(mData);
                }
            }
        });
    }

    private void changeSelectNum(int num){
        // The label is the delete string followed by the count in parentheses, for example the
        // delete text plus "(3)" when three rows are selected.
        mBinding.tvDelete.setText(getResources().getText(R.string.delete) + "(" + String.valueOf(num) + ")");
    }

    private void exitGroup(){
        List<Object> list = new ArrayList<>();
        // Each selected position is mapped to the uId of the row at that position, and the ids are
        // then joined with commas, for example ids 11 and 25 give "11,25".
        for (Integer index : adapter.getSelected()){
            list.add(adapter.getItem(index).getUserBase().uId);
        }
        String content = TextUtils.join(",", list);

        CommonHttpRequest request = RequestFactory.createRequest(this, null);
        request.setUrl(Config.getServerAddress() + "group/deluser");
        // gId names the group, yUIds carries the comma-joined ids to remove, and uId identifies
        // the user making the request.
        request.addParam("gId", gId);
        request.addParam("yUIds", content);
        request.addParam("uId", AccountManager.getInst().getUId());
        request.send(new ZXHttpCallback() {
            @Override
            public void onResponse(ZXHttpResponse httpResponse) {
                if (!httpResponse.isSuccess()) {
                    BdUtilHelper.showToast(UniversityUserManagerActivity.this, httpResponse.mError.usermsg);
                    return;
                }

                // Rows are removed by the stored positions from the highest down, so no removal
                // shifts a row still to go. Selection is cleared only after the server reports
                // success.
                for (Integer index : new TreeSet<>(adapter.getSelected()).descendingSet()){
                    adapter.removeItem(index);
                }
                adapter.clearSelected();
            }
        });
    }
}
