/*
 * Keeps one shared session list for chat and keeps it in step with the server. The single instance
 * loads the cached first page from the "im" store, then asks the server for page one. Each
 * successful list reply is merged into mData, a first page is cached again, and event 5001
 * carrying mData is posted on the IM bus. Deleting a chat asks the server first and only then
 * drops the local session and posts the same event, so listeners always receive the whole shared
 * list.
 */
package cn.peldarel.avalon.im;

import cn.peldarel.avalon.chat.data.IMSessionData;
import cn.peldarel.avalon.chat.data.IMSessionListData;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.baobao.Config;
import cn.peldarel.callback.ICommonCallback;
import cn.peldarel.db.BBKVStore;
import cn.peldarel.eventbus.EventBusMessage;
import cn.peldarel.eventbus.EventBusStation;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;

public class ImMessageManager {
    private static String TAG = ImMessageManager.class.getName();
    /**
     * Created eagerly, so the cache load and first request start when the class is first used.
     */
    private static ImMessageManager mInstance = new ImMessageManager();
    private CommonHttpRequest<IMSessionListData> mChatListRequest = null;
    private CommonHttpRequest mMessageListRequest = null;
    private BBKVStore mImStore;
    private IMSessionListData mData;
    private static final String KEY_CHAT_LIST = "key_chat_list";

    private ImMessageManager() {
        //初始化
        mData = new IMSessionListData();
        mImStore = new BBKVStore("im");
        // The stored list replaces the default one before the first page is requested, so the
        // later merge works on the cached data.
        mImStore.get(KEY_CHAT_LIST, new ICommonCallback<IMSessionListData>() {
            @Override
            public void onResponse(IMSessionListData data) {
                mData = data;
                requestChatList(false, false);
            }
        });
    }

    public static ImMessageManager sharedInstance() {
        return mInstance;
    }

    public void requestChatList(boolean isManual, final boolean isMore) {
        // Only one list request is kept; starting a new one cancels the previous, so a stale reply
        // cannot merge into mData.
        if (mChatListRequest != null) {
            mChatListRequest.cancel();
            mChatListRequest = null;
        }
        // Guards against a null value, for example one handed over by the store callback.
        if (mData == null) {
            mData = new IMSessionListData();
        }

        mChatListRequest = new CommonHttpRequest<>(IMSessionListData.class);
        mChatListRequest.setUrl(Config.getServerAddress() + ChatHttpConfig.ADDRESS_SESSION_LIST);
        mChatListRequest.setJsonKey("sessionList");
        mChatListRequest.addParam("uId", AccountManager.getInst().getUId());
        // Paging needs a previous reply: with hasMore 0 nothing is sent and the list stays as it
        // is.
        if (isMore) {
            if (mData.hasMore == 0) {
                return;
            }
            // The parameter name and value both come from the last reply, so the server decides
            // how the next page is chosen.
            mChatListRequest.addParam(mData.pageKey, mData.pageValue);
        }
        // Sent as 1 for a user-triggered refresh and 0 otherwise.
        mChatListRequest.addParam("isManual", Integer.valueOf(isManual ? 1 : 0));

        mChatListRequest.send(new ZXHttpCallback<IMSessionListData>() {
            @Override
            public void onResponse(ZXHttpResponse<IMSessionListData> response) {
                if (!response.isSuccess()) {
                    mChatListRequest = null;
                    return;
                }
                // A first page replaces the list. The store write happens after the new page is
                // added, so the cached data is the first page.
                if (!isMore) {
                    mData.session.clear();
                    mData.sessionNum = 0;
                }
                if (response.mData.session != null) {
                    mData.session.addAll(response.mData.session);
                }
                // Counts add up across pages, e.g. 20 then 15 gives sessionNum 35; pageKey,
                // pageValue and hasMore are taken from the response.
                mData.sessionNum += response.mData.sessionNum;
                mData.pageValue = response.mData.pageValue;
                mData.pageKey = response.mData.pageKey;
                mData.hasMore = response.mData.hasMore;
                if (!isMore) {
                    //第一页缓存数据
                    mImStore.put(KEY_CHAT_LIST, mData);
                }
                // Cleared on both success and failure so the next call does not cancel a finished
                // request.
                mChatListRequest = null;
                //发送消息
                EventBusMessage message = new EventBusMessage(5001);
                message.arg1 = mData;
                EventBusStation.BUS_IM.post(message);
            }
        });

    }

    public void requestMsgList(String uid) {

    }

    /**
     * Returns the shared instance itself, so changes made by later replies show through it.
     */
    public IMSessionListData getChatList() {
        return mData;
    }

    /**
     * 删除当前记录
     *
     * @param user
     */
    public void delRecord(User user) {
        if (user == null) {
            return;
        }
        CommonHttpRequest<Void> request = new CommonHttpRequest<>(Void.class);
        request.setUrl(Config.getServerAddress() + ChatHttpConfig.ADDRESS_DEL_CHAT);
        request.addParam("uId", AccountManager.getInst().getUId());
        request.addParam("yUId", user.getUserBase().uId);
        request.send(new ZXHttpCallback<Void>() {
            @Override
            public void onResponse(ZXHttpResponse<Void> response) {
                if (!response.isSuccess()) {
                    return;
                }
                //删除ImData中数据
                for (IMSessionData data : mData.session) {
                    if (data.chat.getUser().getUserBase().uId == user.getUserBase().uId) {
                        mData.session.remove(data);
                        break;
                    }
                }
                // Posted even when no session matched, so listeners refresh with the unchanged
                // list.
                EventBusMessage event = new EventBusMessage(5001);
                event.arg1 = mData;
                EventBusStation.BUS_IM.post(event);
            }
        });
    }

}
