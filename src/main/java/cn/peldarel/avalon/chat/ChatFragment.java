/*
 * Shows the session list, with both one-to-one and group chats, in a pull-to-refresh list with a
 * header row. Tapping a row opens the chat or the group screen. Loading is only requested from
 * ImMessageManager. Lists reach the fragment as event-bus command 5001 while it is registered
 * between onStart and onStop. Each list is kept in mData and handed to ChatListAdapter. Command
 * 2000 carries sync status: a change in the new-message flag triggers a reload, and the
 * new-profile flag updates the header. A long press on a user chat stores mCurrUser and opens a
 * three-item menu whose handler blocks, reports or deletes that conversation.
 */
package cn.peldarel.avalon.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.CardRouter;
import cn.peldarel.avalon.chat.chatmsg.GroupMsgActivity;
import cn.peldarel.avalon.chat.data.IMSessionData;
import cn.peldarel.avalon.chat.data.IMSessionListData;
import cn.peldarel.avalon.chat.oldwidget.BBListViewPullView;
import cn.peldarel.avalon.chat.oldwidget.LoadingView;
import cn.peldarel.avalon.data.SyncStatusData;
import cn.peldarel.avalon.data.SysInitData;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.databinding.ChatHeaderBinding;
import cn.peldarel.avalon.databinding.ChatListLayoutBinding;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.im.ImMessageManager;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.router.CommonRouter;
import cn.peldarel.avalon.sync.SysInitManager;
import cn.peldarel.avalon.university.UniversityActivity;
import cn.peldarel.avalon.university.data.GroupUniversity;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseFragment;
import cn.peldarel.eventbus.EventBusMessage;
import cn.peldarel.eventbus.EventBusStation;
import cn.peldarel.http.ZXHttpConfig;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.DialogHelper;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.utils.ViewHelper;
import cn.peldarel.widget.TitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment {
    private Context mContext;
    private ChatListAdapter mAdapter;
    private BBListViewPullView mPullView;
    private LoadingView mLoadingView;
    private ChatHeaderBinding mHeaderBinding;
    private ChatListLayoutBinding mBinding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; initView reads mBinding, so this assignment
        // must come first.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.chat_list_layout,container,false);
        initView();
        return mBinding.getRoot();
    }
    private void initView() {
        mContext = requireContext();
        // The header is inflated with no parent and added to the list before the adapter is set.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),R.layout.chat_header,null,false);
        mBinding.list.addHeaderView(mHeaderBinding.getRoot());
        mLoadingView = new LoadingView(mContext);
        mPullView = new BBListViewPullView(mContext);
        mBinding.list.setPullRefresh(mPullView);
        mLoadingView.setVisibility(View.GONE);
        mAdapter = new ChatListAdapter(getActivity());
        mBinding.list.setAdapter(mAdapter);
        // The pull direction is ignored; any pull runs refresh, which asks for the list with the
        // refresh flag set.
        mPullView.setListPullRefreshListener(isPullDown -> refresh());
        mBinding.list.setOnSrollToBottomListener(() -> {});
        mBinding.list.setOnItemClickListener((adapterView, view, i, l) -> {
            IMSessionData data = mAdapter.getItem(i);
            // A user chat opens only when it has a user, and a group opens the group screen. Any
            // other session type does nothing on tap.
            if(data.type == ChatConfig.SESSION_TYPE_CHAT && data.chat.getUser() != null){
                CardRouter.INSTANCE.gotoChat(requireActivity(), data.chat.getUser());
            }else if(data.type == ChatConfig.SESSION_TYPE_GROUP){
                GroupMsgActivity.startGroupMsgActivity(requireActivity(), data);
            }
        });
        // Only one-to-one chats with a user get the block/report/delete menu. Returning true
        // consumes the long press either way, so no item click follows.
        mBinding.list.setOnItemLongClickListener((adapterView, view, i, l) -> {
            IMSessionData data = mAdapter.getItem(i);
            if(data.type == ChatConfig.SESSION_TYPE_CHAT && data.chat.getUser() != null){
                mCurrUser = data.chat.getUser();
                showMenuOperate(mOperateItemClick);
            }
            return true;
        });

        mBinding.titleBar.setRightClickListener(view -> CommonRouter.INSTANCE.gotoSearch(requireActivity()));
        mBinding.llUniversity.setOnClickListener(view->{
            // Posts the own user id with score 0. On failure it toasts the server's user message;
            // on success it opens the university screen with the returned data.
            CommonHttpRequest<GroupUniversity> request = new CommonHttpRequest<>(GroupUniversity.class);
            request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST);
            request.setUrl(Config.getServerAddress()+"group/university");
            request.addParam("uId", AccountManager.getInst().getUId());
            request.addParam("score",0);
            request.send(response->{
                if(!response.isSuccess()){
                    BdUtilHelper.showToast(requireContext(),response.mError.usermsg);
                }else{
                    UniversityActivity.startActivity(mContext, response.mData);
                }
            });
        });
    }

    /**
     * The university entry is shown only when the init data, its app config and bolUniversity == 1
     * all hold. The label comes from the config when StringHelper.checkString accepts it,
     * otherwise from the default string. Every other case falls through and hides the entry.
     */
    private void checkUniversityShown(){
        SysInitData sysInitData = SysInitManager.getInst().getSysInitData();
        if(sysInitData!=null && sysInitData.getAppConfig()!=null){
            if(sysInitData.getAppConfig().getBolUniversity()==1){
                mBinding.llUniversity.setVisibility(View.VISIBLE);
                if(StringHelper.checkString(sysInitData.getAppConfig().getUniversityText())){
                    mBinding.tvUniversity.setText(sysInitData.getAppConfig().getUniversityText());
                }else{
                    mBinding.tvUniversity.setText(getResources().getText(R.string.group_school_default));
                }
                return;
            }
        }

        mBinding.llUniversity.setVisibility(View.GONE);

    }

    private TitleBar mTitle = null;
    private AlertDialog mMenuOperate = null;
    private IMSessionListData mData;
    /**
     * Item indexes follow the order of the menu built in showMenuOperate: 0 block, 1 report, 2
     * delete. Block and report each ask for confirmation and then also delete the record; delete
     * acts at once. mCurrUser is read when the action runs, so it is the user of the latest long
     * press.
     */
    private final DialogInterface.OnClickListener mOperateItemClick = new DialogInterface.OnClickListener() {

        public void onClick(DialogInterface dialog, int item) {
            // Clicks from any dialog other than the most recently built menu are ignored.
            if (dialog != mMenuOperate)
                return;
            switch (item) {
                case 0:
                    DialogHelper.showDialog(requireActivity(), getString(R.string.add_black_tip), null, () -> {
                        addBlack(mCurrUser);
                        delRecord(mCurrUser);
                    });
                    break;
                case 1:
                    DialogHelper.showDialog(requireActivity(), getString(R.string.report_tip), null, () -> {
                        reportUser(mCurrUser);
                        delRecord(mCurrUser);
                    });

                    break;
                case 2:
                    delRecord(mCurrUser);
                    break;
            }

        }

    };
    private User mCurrUser;



    /**
     * Builds a new dialog on every call and replaces mMenuOperate, which is what the identity
     * check in mOperateItemClick compares against.
     */
    public void showMenuOperate(DialogInterface.OnClickListener itemclick) {

        CharSequence[] menu_op = new CharSequence[3];
        menu_op[0] = getResources().getString(R.string.add_black);
        menu_op[1] = getResources().getString(R.string.report);
        menu_op[2] = getResources().getString(R.string.delete);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.chat_menu_title));
        builder.setItems(menu_op, itemclick);
        mMenuOperate = builder.create();
        mMenuOperate.setCanceledOnTouchOutside(true);
        mMenuOperate.show();
    }

    private void delRecord(User u){
        // Deletes the local conversation record for that user through ImMessageManager.
        ImMessageManager.sharedInstance().delRecord(u);
    }

    private void addBlack(User user){

        // Sends the own uId and the target's yUId. The callback is null, so no result is shown to
        // the user.
        CommonHttpRequest<Void> request = new CommonHttpRequest<>(Void.class);
        request.setUrl(Config.getServerAddress() + "anti/black");
        request.addParam("uId", AccountManager.getInst()
                .getUId());
        request.addParam("yUId", user.getUserBase().uId);
        request.send(null);


    }

    private void reportUser(User user){

        // Sends option 0 with both user ids, then toasts the server message on failure or the
        // success string.
        CommonHttpRequest<Void> request = new CommonHttpRequest<>(Void.class);
        request.setUrl(Config.getServerAddress() + "anti/report");
        request.addParam("option", 0);
        request.addParam("uId", AccountManager.getInst()
                .getUId());
        request.addParam("yUId", user.getUserBase().uId);
        request.send(response -> {
            if(!response.isSuccess()){
                BdUtilHelper.showToast(requireContext(),response.mError.usermsg);
            }else{
                BdUtilHelper.showToast(requireContext(),getString(R.string.report_success));
            }
        });
    }


    @Override
    public void onResume() {
        // Each resume re-checks the university entry, requests the list without the refresh flag,
        // and redraws the adapter's current data.
        super.onResume();
        checkUniversityShown();
        if(!loadChatList(0)){
            completeLoading(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShow(boolean show) {
        super.onShow(show);
        if (!loadChatList(0)) {
            completeLoading(true);
        }
    }

    @Override
    public void refresh() {
        // Passing op 1 makes loadChatList request with the refresh flag set.
        setRefreshTime();
        if (!loadChatList(1)) {
            completeLoading(true);
        }
    }



    @Override
    public void onDupSelected() {
        checkDupSelected();
    }

    /**
     * Reacts to reselecting this tab. At the top it starts a pull refresh. Otherwise it stops any
     * fling and, when the first visible row is 3 or more, jumps to row 2 so the smooth scroll is
     * short. For example, from row 40 it jumps to 2 and then scrolls up two rows.
     */
    public void checkDupSelected() {
        if (mBinding.list.getFirstVisiblePosition() == 0) {
            mBinding.list.startPullRefresh();
        } else {
            ViewHelper.stopScroll(mBinding.list);
            if (mBinding.list.getFirstVisiblePosition() >= 3) {
                mBinding.list.setSelection(2);
            }
            mBinding.list.smoothScrollToPosition(0);
        }
    }

    /**
     * Blocks a second loadMore while set; only the branch that starts the footer animation sets
     * it.
     */
    private boolean isLoadingMore;
    public void loadMore() {
        setRefreshTime();
        if (isLoadingMore) {
            return;
        }

        // loadChatList returns true, so this call completes the pull refresh and removes the
        // loading footer.
        if (!loadChatList(0)) {

            mLoadingView.startLoading();
            isLoadingMore = true;
        } else {
            completeLoading(false);
        }

    }

    /**
     * True stops the footer's loading animation; false removes the footer view from the list.
     */
    public void completeLoading(boolean isComplete) {
        mBinding.list.completePullRefresh();
        if (isComplete) {
            mLoadingView.stopLoading();
        } else {
            mBinding.list.removeFooterView(mLoadingView);
        }
    }

    public void setChatListData(IMSessionListData chatList){
        // Binds the list held in mData, then shows the empty tip when mData is null or has no
        // sessions.
        mAdapter.setData(mData);
        mAdapter.notifyDataSetChanged();
        setWaterFlowNoDataTip(mData == null || mData.session.size() == 0);
    }

    public void setWaterFlowNoDataTip(boolean isShow) {
        if (isShow) {
            mBinding.emptyTip.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyTip.setVisibility(View.GONE);

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; onMessageEvent runs on the main
        // thread.
        EventBusStation.BUS_IM.register(this);
        EventBusStation.BUS_DEFAULT.register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBusStation.BUS_IM.unregister(this);
        EventBusStation.BUS_DEFAULT.unregister(this);
    }


    /**
     * The last new-message flag seen in sync status, starting at 0.
     */
    private int mLastNewMsg = 0;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage msg){
        switch (msg.cmd){
            // sync status refreshed
            case 2000:
                SyncStatusData data = (SyncStatusData) msg.arg1;
                // Reloads only when the flag changes: 0 to 1 reloads, 1 to 1 does not. The stored
                // value is updated afterwards in either case.
                if(mLastNewMsg != data.getBolNewMsg()){
                    loadChatList(0);
                }
                mLastNewMsg = data.getBolNewMsg();
                if(data.getBolNewProfile() == 1){
                    // The header binding gets the sync data only when bolNewProfile is 1.
                    mHeaderBinding.setData(data);
                }
                break;
            // chat list refreshed
            case 5001:
                completeLoading(true);
                // mData must be set before setChatListData, which reads the field.
                mData = (IMSessionListData)msg.arg1;
                setChatListData(mData);
                break;
            default:
                break;
        }
    }

    /**
     * Returns no list, only requests one. op > 0 sets the refresh flag. The return value is always
     * true, so callers' completeLoading(true) branches never run.
     */
    public boolean loadChatList(int op) {
        ImMessageManager.sharedInstance().requestChatList(op>0, false);
        return true;
    }
}
