/*
 * Shows the detail page of one university group: it takes a GroupData from the launching intent,
 * then fetches the full group info and a paged member list from the server and binds both into the
 * layout. getGroupInfo replaces mData with the server's GroupInfo, and refresh() then shows or
 * hides each section from the joined flag, the room count and the online-user count. Member rows
 * can follow or unfollow a user, and the local flag flips only after the server confirms. Click
 * handlers reached through the binding join the group, toggle notifications, invite, open the rank
 * page or leave.
 */
package cn.peldarel.avalon.university;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.peldarel.avalon.GameRouter;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.data.GroupInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserList;
import cn.peldarel.avalon.databinding.ActivityUniversityInfoBinding;
import cn.peldarel.avalon.game.JoinGameInterface;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.main.OnlineAdapter;
import cn.peldarel.avalon.main.UniversityGroupListAdapter;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.avalon.router.MainRouter;
import cn.peldarel.avalon.share.ShareHelper;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseStatusBarActivity;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpConfig;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.DialogHelper;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.utils.ViewHelper;
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate;
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedList;

/**
 * Implements JoinGameInterface, so this activity can take game start requests and pass them on to
 * GameRouter.
 */
public class UniversityInfoActivity extends BaseStatusBarActivity implements JoinGameInterface {

    /**
     * Backed directly by mMemberList, so changes to that list show only after a notify call.
     */
    private CommonRecyclerViewAdapter mMemberAdapter = null;

    private ActivityUniversityInfoBinding mBinding;

    /**
     * Starts empty except for the intent's group; getGroupInfo replaces the whole object with the
     * server response.
     */
    private GroupInfo mData = new GroupInfo();

    /**
     * Rows shown in the member list; a refreshing load clears them and each page is appended.
     */
    private final LinkedList<User> mMemberList = new LinkedList<>();

    /**
     * Paging state from the latest member response (page key, page value, hasMore) plus every user
     * received so far.
     */
    private UserList mUserList = new UserList();
    /**
     * The member request in flight, kept so a new loadData can cancel it; set back to null when
     * its response arrives.
     */
    private CommonHttpRequest<UserList> mUserListRequest = null;
    /**
     * The manage/quit menu, remembered so mMoreItemClick can ignore clicks that come from any
     * other dialog.
     */
    private AlertDialog mMenuMore = null;

    public static void startActivity(Context context, GroupData data) {
        Intent intent = new Intent(context, UniversityInfoActivity.class);
        intent.putExtra(KEY_DATA, data);
        context.startActivity(intent);
    }

    /**
     * context is cast to Activity to call startActivityForResult, so any other Context throws
     * ClassCastException.
     */
    public static void startActivityForResult(Context context, GroupData data, int requestCode) {
        Intent intent = new Intent(context, UniversityInfoActivity.class);
        intent.putExtra(KEY_DATA, data);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_university_info);
        // Registers this activity as the layout's handler; the public methods below that take a
        // View have the shape of click handlers.
        mBinding.setHandler(this);
        initData();
    }

    private OnlineAdapter mOnlineAdapter;
    private UniversityGroupListAdapter mUniversityListAdapter;

    private void initData() {
        // The group passed by startActivity; getGroupInfo and loadData return early while it is
        // null.
        mData.group = (GroupData) getIntent().getSerializableExtra(KEY_DATA);
        if (mData.group == null) {
            finish();
        }

        // 在线列表和学校房间列表
        mOnlineAdapter = new OnlineAdapter(this, this, 1);
        mBinding.onlineList.setAdapter(mOnlineAdapter);
        mUniversityListAdapter = new UniversityGroupListAdapter(this, this, 1);
        mBinding.universityList.setAdapter(mUniversityListAdapter);

        // 成员列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.memberList.setLayoutManager(layoutManager);
        mBinding.memberList.setHasFixedSize(true);
        mBinding.memberList.setNestedScrollingEnabled(false);
        CommonMultiTypeDelegate typeDelegate = new CommonMultiTypeDelegate<>();
        // The adapter picks each row's layout by the item's class; User items use the member row
        // layout.
        typeDelegate.registViewType(User.class, R.layout.widget_group_user_item);

        mMemberAdapter = new CommonRecyclerViewAdapter(mMemberList, false);
        mMemberAdapter.setMultiTypeDelegate(typeDelegate);
        // Only the attention view inside a row raises child-click events.
        mMemberAdapter.addClickableViewId(R.id.attention);

        mMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.attention:
                        User user = (User) adapter.getItem(position);
                        CommonHttpRequest request = RequestFactory.createRequest(UniversityInfoActivity.this, Void.class);
                        // hasFollow 0 means not followed, so the request adds a follow; any other
                        // value sends the delete request.
                        if (user.getUserFollow().hasFollow == 0) {
                            request.setUrl(Config.getServerAddress() + "fl/add");
                        } else {
                            request.setUrl(Config.getServerAddress() + "fl/del");
                        }
                        request.addParam("uId", AccountManager.getInst().getUId());
                        request.setJsonKey("user");
                        request.addParam("yUId", user.getUserBase().uId);
                        // On success the flag flips from 0 to 1, or from anything else to 0, to
                        // match the server, and only that user's row is redrawn; a failure changes
                        // nothing and shows no message.
                        request.send(new ZXHttpCallback<Void>() {
                            @Override
                            public void onResponse(ZXHttpResponse<Void> response) {
                                if (!response.isSuccess()) {
                                    return;
                                }
                                if (user.getUserFollow().hasFollow == 0) {
                                    user.getUserFollow().hasFollow = 1;
                                } else {
                                    user.getUserFollow().hasFollow = 0;
                                }
                                mMemberAdapter.notifyItemChangedWithData(user);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        // Reaching the end of the list loads the next page with the saved page key.
        mMemberAdapter.setOnLoadMoreListener(() -> {
            loadData(false);
        });
        mBinding.memberList.setAdapter(mMemberAdapter);

        // Role 1 gets the two-item menu (manage, quit); any other role goes straight to the quit
        // prompt.
        mBinding.titleBar.getRightTextView().setOnClickListener(v -> {
            if (mData.group != null && mData.group.getRole() == 1) {
                showMenuMore(mMoreItemClick);
            } else {
                onExit();
            }
        });

        // Both requests start together: one for the group details and one for the first page of
        // members.
        getGroupInfo();
        loadData(true);
    }

    /**
     * On success mData is replaced by the response and refresh() redraws; on failure a toast shows
     * the server's message and the old data stays.
     */
    private void getGroupInfo() {
        if (mData == null || mData.group == null) {
            return;
        }
        CommonHttpRequest<GroupInfo> request = RequestFactory.createRequest(this, GroupInfo.class);
        request.setUrl(Config.getServerAddress() + "group/info");
        request.addParam("uId", AccountManager.getInst().getUId());
        request.addParam("gId", mData.group.getGId());
        request.send(response -> {
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(this, response.mError.usermsg);
                return;
            }
            mData = response.mData;
            refresh();
        });
    }

    private void refresh() {
        mBinding.setData(mData);
        mBinding.onoff.setImageResource(mData.settings == 1 ? R.drawable.but_my_switch_n : R.drawable.but_my_switch_s);
        // Role 1 shows the title action with its layout text, while other roles get the quit
        // label; the joined check below then overrides visibility, so a group not joined hides the
        // action whatever the role.
        if (mData.group != null && mData.group.getRole() == 1) {
            mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        }else{
            mBinding.titleBar.getRightTextView().setText(R.string.university_quit);
        }

        // isJoined 0 hides the no-disturb switch, the invite entry and the title action; any other
        // value shows all three.
        if (mData.group == null || mData.group.isJoined() == 0) {
            mBinding.llNoDisturb.setVisibility(View.GONE);
            mBinding.tvInviteAlumna.setVisibility(View.GONE);
            mBinding.titleBar.getRightTextView().setVisibility(View.GONE);
        } else {
            mBinding.tvInviteAlumna.setVisibility(View.VISIBLE);
            mBinding.llNoDisturb.setVisibility(View.VISIBLE);
            mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        }

        // The room section is shown only when roomNum is above 0; otherwise the adapter is given
        // null.
        if (mData.group == null || mData.group.getUniversityRoomList() == null || mData.group.getUniversityRoomList().roomNum <= 0) {
            mBinding.llUniversity.setVisibility(View.GONE);
            mUniversityListAdapter.setData(null);
        } else {
            mBinding.llUniversity.setVisibility(View.VISIBLE);
            mUniversityListAdapter.setData(mData.group.getUniversityRoomList());
        }
        // Runs after either branch, so the list is re-measured after its data has changed.
        ViewHelper.measureListView(mBinding.universityList);
        if (mData.group == null || mData.group.getGameUserList() == null || mData.group.getGameUserList().getUserNum() <= 0) {
            mBinding.onlineList.setVisibility(View.GONE);
            mOnlineAdapter.setData(null);
        } else {
            mBinding.onlineList.setVisibility(View.VISIBLE);
            mOnlineAdapter.setData(mData.group.getGameUserList());
        }
        ViewHelper.measureListView(mBinding.onlineList);
    }

    /**
     * Joins the group with an empty note. On success the local joined flag is set and rebound,
     * then UniversityJoinActivity opens so the user can send a note.
     */
    public void doJoin(View view) {
        if (mData == null || mData.group == null) {
            return;
        }
        CommonHttpRequest request = RequestFactory.createRequest(this, null);
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST);
        request.setUrl(Config.getServerAddress() + "group/adduser");
        request.addParam("gId", mData.group.getGId());
        request.addParam("uId", AccountManager.getInst().getUId());
        request.addParam("note", "");
        request.send(response -> {
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(this, response.mError.usermsg);
                return;
            }
            mData.group.setJoined(1);
            mBinding.setData(mData);
            UniversityJoinActivity.startActivity(this, mData.group);
        });
    }

    public void gotoUniversityRankPage(View view) {
        if (mData != null && mData.group != null) {
            // The rank page opens only when checkString accepts the URL.
            if (StringHelper.checkString(mData.group.getUniversityRankUrl())) {
                MainRouter.INSTANCE.openWebPage(this, mData.group.getUniversityRankUrl());
            }
        }
    }

    /**
     * Toggles settings: 0 sends 1 and anything else sends 0. The local value and switch image
     * change only after success, so a failed request leaves the switch as it was.
     */
    public void changeGroupSetting(View view) {
        if (mData == null) {
            return;
        }
        int newSettings = mData.settings == 0 ? 1 : 0;
        CommonHttpRequest request = RequestFactory.createRequest(this, null);
        request.setUrl(Config.getServerAddress() + "group/settings");
        request.addParam("gId", mData.group.getGId());
        request.addParam("uId", AccountManager.getInst().getUId());
        request.addParam("settings", newSettings);
        request.send(response -> {
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(this, response.mError.usermsg);
                return;
            }
            mData.settings = newSettings;
            mBinding.onoff.setImageResource(mData.settings == 1 ? R.drawable.but_my_switch_n : R.drawable.but_my_switch_s);
        });
    }

    public void inviteAlumna(View view) {
        ShareHelper.shareUniversity(this, mData.group.getShare());
    }

    /**
     * Loads one page of members. A refresh starts from the first page, and a non-refresh call
     * sends the saved page key and value. Any request still pending is cancelled first, so only
     * one load is active at a time.
     */
    public void loadData(boolean isRefresh) {
        if (mData == null || mData.group == null) {
            return;
        }
        if (mUserListRequest != null) {
            mUserListRequest.cancel();
        }
        mUserListRequest = new CommonHttpRequest<>(UserList.class);
        mUserListRequest.addParam("uId", AccountManager.getInst().getUId());
        mUserListRequest.addParam("gId", mData.group.getGId());
        mUserListRequest.setJsonKey("userList");
        // The parameter name itself comes from the server; for example, if the last page returned
        // key "offset" with value 20, the next request adds offset=20.
        if (!isRefresh && mUserList != null && StringHelper.checkString(mUserList.getPageKey())) {
            mUserListRequest.addParam(mUserList.getPageKey(), mUserList.getPageValue());
        }
        mUserListRequest.setUrl(Config.getServerAddress() + "group/userlist");
        mUserListRequest.send(response -> {
            // Cleared at once so that a later loadData does not try to cancel a request that has
            // finished.
            mUserListRequest = null;
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(this, response.mError.usermsg);
                return;
            }

            // The clear happens only after a successful response, so a failed refresh keeps the
            // old rows on screen.
            if (isRefresh) {
                mMemberList.clear();
            }
            // A page with no user list stops here, after any clear, and leaves the paging state
            // unchanged.
            if (response.mData.getUser() == null) {
                return;
            }
            UserList newData = response.mData;
            // userNum becomes the running total of users received; for example, two pages of 20
            // give 40.
            mUserList.getUser().addAll(newData.getUser());
            mUserList.setUserNum(mUserList.getUser().size());
            mUserList.setPageKey(newData.getPageKey());
            mUserList.setPageValue(newData.getPageValue());
            mUserList.setHasMore(newData.getHasMore());
            // Load-more stays enabled only while the server reports hasMore 1.
            mMemberAdapter.setEnableLoadMore(mUserList.getHasMore() == 1);
            mMemberList.addAll(response.mData.getUser());
            mMemberAdapter.notifyDataSetChanged();
        });
    }

    /**
     * joinGame and gameSpectate differ only in the mode passed to GameRouter: 0 to play and 1 to
     * spectate.
     */
    @Override
    public void joinGame(int gameId) {
        GameRouter.INSTANCE.startGame(this, gameId, 0, true, null);
    }

    @Override
    public void gameSpectate(int gameId) {
        GameRouter.INSTANCE.startGame(this, gameId, 1, true, null);
    }

    /**
     * Builds a new dialog on every call and stores it in mMenuMore; the listener gets the tapped
     * index, 0 for manage and 1 for quit.
     */
    public void showMenuMore(DialogInterface.OnClickListener listener) {
        CharSequence[] menuItemTexts = {getResources().getString(R.string.university_manager), getResources().getString(R.string.university_quit)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(menuItemTexts, listener);
        mMenuMore = builder.create();
        mMenuMore.setCanceledOnTouchOutside(true);
        mMenuMore.show();
    }

    private DialogInterface.OnClickListener mMoreItemClick = (dialog, which) -> {
        // Clicks are handled only when they come from the stored menu; 0 opens member management
        // for this gId and 1 goes to the quit confirmation.
        if (dialog == mMenuMore) {
            switch (which) {
                case 0:
                    dialog.dismiss();
                    UniversityUserManagerActivity.startActivity(this, mData.group.getGId());
                    break;
                case 1:
                    dialog.dismiss();
                    onExit();
                    break;
            }
        }
    };

    private void onExit() {
        // exitGroup is passed to the dialog as its action, so leaving happens only through that
        // dialog.
        DialogHelper.showCustomDialog(this, getString(R.string.university_exit_remind), this::exitGroup, null);
    }

    /**
     * Removes the signed-in user from the group, since yUId and uId both name that account. On
     * success the activity finishes; on failure a toast shows the server message and the page
     * stays open.
     */
    private void exitGroup() {
        if (mData == null || mData.group == null) {
            return;
        }
        CommonHttpRequest request = RequestFactory.createRequest(this, null);
        request.setUrl(Config.getServerAddress() + "group/deluser");
        request.addParam("gId", mData.group.getGId());
        request.addParam("yUId", AccountManager.getInst().getUser().getUserBase().uId);
        request.addParam("uId", AccountManager.getInst().getUId());
        request.send(response -> {
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(this, response.mError.usermsg);
                return;
            }
            finish();
        });
    }
}
