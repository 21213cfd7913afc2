/*
 * Screen showing one whisper as a list header with its replies below, where the user can reply,
 * delete replies, follow the author, or delete or report the whisper. onCreate reads an IntentData
 * whose type decides how the whisper is obtained, wires the header binding, reply table and post
 * layout, then starts loading replies. Each request field holds at most one call in flight: a
 * newer refresh or load-more cancels the older reply request, and refreshWhisper does the same for
 * the whisper. mWhisperData is the shared state every handler reads; its wId keys all reply
 * requests, and counters such as replyNum are adjusted locally after each successful post or
 * delete and pushed to the header.
 */
package cn.peldarel.whisper;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.peldarel.avalon.card.data.CWhisper;
import cn.peldarel.avalon.data.PageData;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.post.IPostHandler;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.base.BaseActivity;
import cn.peldarel.data.BaseItemData;
import cn.peldarel.data.IntentData;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.DialogHelper;
import cn.peldarel.whisper.data.RemindData;
import cn.peldarel.whisper.data.ReplyData;
import cn.peldarel.whisper.data.ReplyList;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.whisper.databinding.ActivityWhisperInfoBinding;
import cn.peldarel.whisper.databinding.ItemWhisperInfoHeadBinding;
import cn.peldarel.widget.KeyboardRelativeLayout;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewAdapter;
import cn.peldarel.widget.recyclerview.RecyclerViewHelper;

import com.ajguan.library.EasyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;
import java.util.List;

public class WhisperInfoActivity extends BaseActivity {

    /**
     * Values of IntentData.type read in onCreate: NORMAL shows a passed whisper, REPLY also opens
     * the reply box at once, REMIND loads the whisper by id from a RemindData and targets one
     * reply.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_REPLY = 1;
    public static final int TYPE_REMIND = 2;

    private ActivityWhisperInfoBinding mBinding = null;
    private ItemWhisperInfoHeadBinding mHeadBinding = null;
    private CommonRecyclerViewAdapter mAdapter = null;
    /**
     * Backing list shared with mAdapter; refreshReply clears and refills it, loadMore appends,
     * onDeleteClick removes, and each is followed by notifyDataSetChanged.
     */
    private List<BaseItemData> mData = new LinkedList<BaseItemData>();
    /**
     * Shared by refreshReply and loadMore, so starting either cancels the other's pending call.
     */
    private CommonHttpRequest<ReplyList> mReqeust = null;
    private CommonHttpRequest<WhisperData> mWhisperReqeust = null;
    private CommonHttpRequest<Long> mPostReqeust = null;
    /**
     * Paging cursor from the last reply-list response; loadMore sends its pageKey/pageValue pair,
     * and hasMore decides whether load-more stays enabled.
     */
    private PageData mPage = new PageData();
    private WhisperData mWhisperData = null;
    /**
     * Reply targeted by the next post; null means the post answers the whisper itself. Set by
     * onPostClick, read by sendPost.
     */
    private ReplyData mReplyData = null;
    private RemindData mRemindData = null;
    private WhisperReplyViewTable mTable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, "whisper_info_activity");
        // Falls back to the "whisper" extra when no IntentData was delivered; that path always
        // yields TYPE_NORMAL.
        IntentData intentData = mIntentData != null ? mIntentData : whisperExtra();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_whisper_info);
        mBinding.setTemp(mBinding);
        // Inflated with no parent and added to the adapter as a header view, so it scrolls
        // together with the replies.
        mHeadBinding = (ItemWhisperInfoHeadBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_whisper_info_head, null, false);
        mHeadBinding.setCallback(mWhisperCallback);
        mBinding.setHandler(this);
        mTable = new WhisperReplyViewTable();
        mTable.setHandler(this);
        mAdapter = new CommonRecyclerViewAdapter(mTable, (List) mData);
        mAdapter.addHeaderView(mHeadBinding.getRoot());
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        mBinding.list.setAdapter(mAdapter);
        mBinding.postLayout.setPostHandler(mPostHandler);
        mBinding.postLayout.hideBullet();
        switch (intentData.type) {
            case TYPE_NORMAL:
                mWhisperData = (WhisperData) intentData.data;
                // aId 0 means no reply is singled out, so the list loads from the start without
                // jumping.
                refreshReply(mWhisperData.wId, 0, false);
                mTable.setWhisper(mWhisperData);
                break;
            case TYPE_REPLY:
                mWhisperData = (WhisperData) intentData.data;
                refreshReply(mWhisperData.wId, 0, false);
                // The keyboard opens at once with the whisper author as the reply target;
                // mWhisperData must already be set because onPostClick reads its user.
                onPostClick(null,null);
                mTable.setWhisper(mWhisperData);
                break;
            case TYPE_REMIND:
                // A mention carries only ids, so a placeholder WhisperData with wId and the
                // reminder picture is bound until refreshWhisper's response replaces it; mTable
                // receives the whisper only at that point.
                mRemindData = (RemindData) intentData.data;
                refreshWhisper(mRemindData.wId);
                // A non-zero aId makes refreshReply scroll to the reply with that rId once the
                // list arrives.
                refreshReply(mRemindData.wId, mRemindData.aId, false);
                mWhisperData = new WhisperData();
                mWhisperData.wId = mRemindData.wId;
                mTable.setAid(mRemindData.aId);
                mWhisperData.picUrl = mRemindData.remindPic;
        }
        mBinding.setWhisper(mWhisperData);
        mHeadBinding.setWhisper(mWhisperData);
        mBinding.list.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

            @Override
            public void onRefreshing() {
                // Pull-to-refresh always reloads from the first page with aId 0, even when the
                // screen was opened from a mention.
                refreshReply(mWhisperData.wId, 0, false);
            }
        });

        // Keeps the post layout in step with the soft keyboard; other states are ignored.
        mBinding.keyboard.setOnkbdStateListener(new KeyboardRelativeLayout.OnKybdsChangeListener() {
            public void onKeyBoardStateChange(int state) {
                // -2: keyboard hidden, -3: keyboard shown
                if (state == -2) {
                    mBinding.postLayout.checkHide();
                }
                if (state == -3) {
                    mBinding.postLayout.checkShow();
                }
            }
        });
    }

    private IPostHandler mPostHandler = new IPostHandler() {
        @Override
        public boolean onPost(int id, String text, Object image) {
            // Only post id 0 is handled, as a text reply; false is returned in every case.
            if (id == 0) {
                sendPost(text);
            }
            return false;
        }

        public void onPostStateChanged(int state) {

        }
    };

    /**
     * The route /whisper/whisperinfo carries a circle item (CWhisper, as JSON) under "whisper"
     * instead of an IntentData: it is opened as a whisper for plain viewing.
     */
    private IntentData<WhisperData> whisperExtra() {
        // Starts as TYPE_NORMAL with an empty WhisperData, which is returned unchanged when the
        // extra is missing or converts to null.
        IntentData<WhisperData> intentData = new IntentData<>();
        intentData.type = TYPE_NORMAL;
        intentData.data = new WhisperData();
        String json = getIntent().getStringExtra("whisper");
        CWhisper cWhisper = json == null ? null : serializationService.json2Object(json, CWhisper.class);
        if (cWhisper != null) {
            intentData.data.wId = cWhisper.getCWhisperId();
            intentData.data.content = cWhisper.getText();
            intentData.data.user = cWhisper.getUser();
            // A null time becomes 0 instead of failing when the Integer is unboxed.
            intentData.data.timeInt = cWhisper.getTimeInt() == null ? 0 : cWhisper.getTimeInt();
            intentData.data.replyNum = cWhisper.getReplyNum();
            intentData.data.zanNum = cWhisper.getLikeNum();
            intentData.data.hasZan = cWhisper.getHasLiked();
            // Only the first picture's URL is kept; further pictures are dropped.
            if (cWhisper.getPicUrl() != null && !cWhisper.getPicUrl().isEmpty()) {
                intentData.data.picUrl = cWhisper.getPicUrl().get(0).getPicUrl();
            }
        }
        return intentData;
    }

    /**
     * Posts a reply to the current whisper; rId is added only when answering a specific reply, and
     * the response value under the "rId" key is parsed as a Long.
     */
    public void sendPost(String text) {
        mPostReqeust = RequestFactory.createRequest(this, Long.class);
        mPostReqeust.setJsonKey("rId");
        mPostReqeust.setUrl("http://api.sample-server.example/" + WhisperHttpConfig.ADDRESS_P_ADD);
        mPostReqeust.addParam("wId", mWhisperData.wId);
        mPostReqeust.addParam("content", text);
        if (mReplyData != null) {
            mPostReqeust.addParam("rId", mReplyData.rId);
        }
        mPostReqeust.send(new ZXHttpCallback<Long>() {
            @Override
            public void onResponse(ZXHttpResponse<Long> response) {
                if (!response.isSuccess()) {
                    showToast(response.mError.usermsg);
                    return;
                }
                // The list is fetched again from the first page rather than inserting the reply
                // locally, and scrollToBottom true moves it to the end.
                refreshReply(mWhisperData.wId, 0, true);
                mBinding.postLayout.hideKeyboard();
                mBinding.postLayout.setVisibility(View.GONE);
                // Example: replyNum 3 becomes 4 and the header is rebound to show it.
                mWhisperData.replyNum++;
                mHeadBinding.setWhisper(mWhisperData);
                MobclickAgent.onEvent(BBBaseApplication.getInst(),"send_reply");
            }
        });
    }

    /**
     * Cancels any earlier whisper request first, so only the latest response can replace
     * mWhisperData.
     */
    public void refreshWhisper(long wid) {
        if (mWhisperReqeust != null) {
            mWhisperReqeust.cancel();
            mWhisperReqeust = null;
        }
        mWhisperReqeust = RequestFactory.createRequest(this, WhisperData.class);
        mWhisperReqeust.setJsonKey("whisper");
        mWhisperReqeust.setUrl("http://api.sample-server.example/" + WhisperHttpConfig.ADDRESS_f_INFO);
        mWhisperReqeust.addParam("wId", wid);
        mWhisperReqeust.send(new ZXHttpCallback<WhisperData>() {
            @Override
            public void onResponse(ZXHttpResponse<WhisperData> response) {
                if (!response.isSuccess()) {
                    showToast(response.mError.usermsg);
                    return;
                }
                // The response object replaces mWhisperData entirely, so both bindings and the
                // table are pointed at the new instance.
                mWhisperData = response.mData;
                mHeadBinding.setWhisper(mWhisperData);
                mBinding.setWhisper(mWhisperData);
                mTable.setWhisper(mWhisperData);
            }
        });
    }

    /**
     * Loads the first page of replies for wId and replaces the current list. aId is sent to the
     * server, and when non-zero it picks a reply to scroll to after loading.
     */
    public void refreshReply(final long wId, final long aId, final boolean scrollToBottom) {
        if (mReqeust != null) {
            mReqeust.cancel();
            mReqeust = null;
        }
        mReqeust = RequestFactory.createRequest(this, ReplyList.class);
        mReqeust.setJsonKey("replyList");
        mReqeust.setUrl("http://api.sample-server.example/" + WhisperHttpConfig.ADDRESS_P_LIST);
        mReqeust.addParam("wId", wId);
        mReqeust.addParam("aId", aId);
        mReqeust.send(new ZXHttpCallback<ReplyList>() {
            @Override
            public void onResponse(ZXHttpResponse<ReplyList> response) {
                // Ends the refresh indicator before the success check, so it also stops on
                // failure.
                mBinding.list.refreshComplete();
                if (!response.isSuccess()) {
                    showToast(response.mError.usermsg);
                    return;
                }
                RecyclerViewHelper.convertData(response.mData.reply, R.layout.item_whisper_reply);
                mData.clear();
                mData.addAll(RecyclerViewHelper.convertData(response.mData.reply, R.layout.item_whisper_reply));
                mAdapter.notifyDataSetChanged();
                mTable.setAid(aId);
                // ReplyList also serves as the paging state. Example: hasMore 1 enables load-more,
                // and hasMore 0 disables it so no further pages are requested.
                mPage = response.mData;
                if (mPage.hasMore != 0) {
                    mBinding.list.setLoadMoreEnable(true);
                } else {
                    mBinding.list.setLoadMoreEnable(false);
                }
                if (scrollToBottom) {
                    mBinding.list.scrollToButtom();
                }
                // Scans the loaded items for the reply whose rId equals aId and scrolls to the
                // first match; if none matches, the list stays where it is.
                if(aId != 0) {
                    for (int i = 0; i < mAdapter.getDataCount(); i++) {
                        ReplyData replyData = (ReplyData) ((BaseItemData) mAdapter.getItem(i)).data;
                        if (replyData.rId == aId) {
                            mBinding.list.scrollToObject(replyData);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the next page for the current whisper and appends it, using the pageKey/pageValue
     * cursor from the previous response. Unlike refreshReply, it sends no aId and never scrolls.
     */
    public void loadMore() {
        if (mReqeust != null) {
            mReqeust.cancel();
            mReqeust = null;
        }
        mReqeust = RequestFactory.createRequest(this, ReplyList.class);
        mReqeust.setJsonKey("replyList");
        mReqeust.setUrl("http://api.sample-server.example/" + WhisperHttpConfig.ADDRESS_P_LIST);
        mReqeust.addParam("wId", mWhisperData.wId);
        if (mPage != null) {
            mReqeust.addParam(mPage.pageKey, mPage.pageValue);
        }
        mReqeust.send(new ZXHttpCallback<ReplyList>() {
            @Override
            public void onResponse(ZXHttpResponse<ReplyList> response) {
                mBinding.list.refreshComplete();
                if (!response.isSuccess()) {
                    showToast(response.mError.usermsg);
                    return;
                }
                RecyclerViewHelper.convertData(response.mData.reply, R.layout.item_whisper_reply);
                mData.addAll(RecyclerViewHelper.convertData(response.mData.reply, R.layout.item_whisper_reply));
                mAdapter.notifyDataSetChanged();
                mPage = response.mData;
                if (mPage.hasMore != 0) {
                    mBinding.list.setLoadMoreEnable(true);
                } else {
                    mBinding.list.setLoadMoreEnable(false);
                }
            }
        });
    }

    /**
     * Shows the input with the keyboard and records the reply target; v is not used. A null
     * replyData addresses the whisper author; otherwise the list scrolls to that reply and the
     * hint names its author.
     */
    public void onPostClick(View v, ReplyData replyData) {
        mBinding.postLayout.setVisibility(View.VISIBLE);
        mBinding.postLayout.showKeyboard();
        mReplyData = replyData;
        if (replyData == null) {
            mBinding.postLayout.setHint("回复" + mWhisperData.user.getUserBase().nickName + "：");
        } else {
            mBinding.list.scrollToObject(replyData);
            mBinding.postLayout.setHint("回复" + replyData.user.getUserBase().nickName + "：");
        }
    }

    /**
     * Index 0 is always reply, and index 1 exists only when the viewer owns the whisper or the
     * reply (isSelf non-zero), so the switch's index-to-action mapping stays valid.
     */
    public void onReplyClick(final View v, final ReplyData replyData) {
        LinkedList<String> list = new LinkedList<String>() {
            {
                add("回复");
            }
        };
        if (mWhisperData.user.isSelf() != 0 || replyData.user.isSelf() != 0) {
            list.add("删除");
        }
        DialogHelper.showItemDialogView(v.getContext(), list, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        onPostClick(v, replyData);
                        break;
                    case 1:
                        onDeleteClick(v, replyData);
                        break;
                }
            }
        });

    }

    public void onDeleteClick(View v, final ReplyData replyData) {
        // The deletion request is sent only from the dialog's confirm action.
        DialogHelper.INSTANCE.showCustomBaseDialog(v.getContext(), "删除这条回复？", null, new Runnable() {
            @Override
            public void run() {
                CommonHttpRequest request = RequestFactory.createRequest(WhisperInfoActivity.this,Void.class);
                request.addParam("wId", mWhisperData.wId);
                request.addParam("rId", replyData.rId);
                request.setUrl("http://api.sample-server.example/" + WhisperHttpConfig.ADDRESS_P_DELETE);
                request.send(new ZXHttpCallback<Void>() {
                    @Override
                    public void onResponse(ZXHttpResponse<Void> response) {
                        if(!response.isSuccess()){
                            showToast(response.mError.usermsg);
                            return;
                        }
                        // Example: replyNum 4 becomes 3. The item is then found by identity of its
                        // data object rather than by rId, and only the first match is removed.
                        mWhisperData.replyNum--;
                        mHeadBinding.setWhisper(mWhisperData);
                        showToast(R.string.delete_succ);
                        for(int i = 0 ; i < mData.size() ; i++){
                            if(mData.get(i).data == replyData){
                                mData.remove(i);
                                mAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                });
            }
        }, null, getResources().getString(R.string.delete), "取消", false, false);
    }

    /**
     * Handles the header's more button: another user's whisper offers only the report item, while
     * the user's own whisper offers delete behind a confirmation dialog.
     */
    private IWhisperMoreCallback mWhisperCallback = new IWhisperMoreCallback() {
        @Override
        public void onWhisperMoreClick(final Context context, final WhisperData whisper) {
            if (whisper.user.isSelf() == 0) {
                LinkedList<String> list = new LinkedList<String>() {
                    {
                        add("举报");
                    }
                };
                DialogHelper.showItemDialogView(context, list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The report choice sends no request here; it flags the shared whisper
                        // deleted and closes the screen.
                        mWhisperData.hasDelete = true;
                        finish();
                    }
                });
            } else {
                LinkedList<String> list = new LinkedList<String>() {
                    {
                        add("删除");
                    }
                };
                DialogHelper.showItemDialogView(context, list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogHelper.INSTANCE.showCustomBaseDialog(WhisperInfoActivity.this, "删除这条动态？", null, new Runnable() {
                            @Override
                            public void run() {
                                CommonHttpRequest request = RequestFactory.createRequest(WhisperInfoActivity.this,Void.class);
                                request.addParam("wId", whisper.wId);
                                request.setUrl("http://api.sample-server.example/" + WhisperHttpConfig.ADDRESS_f_DELETE);
                                request.send(new ZXHttpCallback<Void>() {
                                    @Override
                                    public void onResponse(ZXHttpResponse<Void> response) {
                                        if (!response.isSuccess()) {
                                            showToast(response.mError.usermsg);
                                            return;
                                        }
                                        showToast(R.string.delete_succ);
                                        // Flags the shared mWhisperData, not the whisper argument,
                                        // before closing the screen.
                                        mWhisperData.hasDelete = true;
                                        finish();
                                    }
                                });
                            }
                        }, null, getResources().getString(R.string.delete), "取消", false, false);
                    }
                });
            }
        }

        @Override
        public void onWhisperAttentionClick(Context context, final WhisperData whisperData) {
            // Follows the whisper's author by uId; on success the local fan count rises by one,
            // hasFollow becomes 1, and the head is rebound with the passed whisper.
            CommonHttpRequest request = RequestFactory.createRequest(context,Void.class);
            request.setUrl("http://api.sample-server.example/fl/add");
            request.setJsonKey("user");
            request.addParam("yUId", whisperData.user.getUserBase().uId);
            request.send(new ZXHttpCallback<Void>() {
                @Override
                public void onResponse(ZXHttpResponse<Void> response) {
                    if(!response.isSuccess()){
                        showToast(response.mError.usermsg);
                        return;
                    }
                    whisperData.user.getUserFollow().fansNum++;
                    whisperData.user.getUserFollow().setHasFollow(1);
                    mHeadBinding.setWhisper(whisperData);
                }
            });
        }
    };
}
