/*
 * Shows one group chat. It reads the session from the launching Intent and polls the server's
 * group message list on a Handler loop. Each poll appends only messages whose id has not been seen
 * before and hands the shared GroupData to the list adapter. The loop starts at the end of
 * onCreate and reschedules itself after each run while the user is logged in. A sync event on the
 * EventBus restarts it at once, and finish or onDestroy drop all pending messages. Sending text,
 * or an image after uploading it, posts to the group send endpoint and then polls so the new
 * message shows up.
 */
package cn.peldarel.avalon.chat.chatmsg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnLayoutChangeListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.data.GroupKickoutMessage;
import cn.peldarel.avalon.chat.data.IMGroupMsgAdapter;
import cn.peldarel.avalon.chat.data.IMMsgData;
import cn.peldarel.avalon.chat.data.IMSessionData;
import cn.peldarel.avalon.chat.msgwidget.ChatMsgFactory;
import cn.peldarel.avalon.chat.oldwidget.BBListView;
import cn.peldarel.avalon.data.SyncStatusData;
import cn.peldarel.avalon.data.SysInitData;
import cn.peldarel.avalon.group.GroupInfoActivity;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.post.widget.FaceToolLayout;
import cn.peldarel.avalon.post.widget.OnPostStateChangeListener;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.avalon.sync.SysInitManager;
import cn.peldarel.avalon.university.UniversityInfoActivity;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseStatusBarActivity;
import cn.peldarel.callback.ICommonCallback;
import cn.peldarel.eventbus.EventBusMessage;
import cn.peldarel.eventbus.EventBusStation;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.BdBitmapHelper;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.SoftInputUtil;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.widget.KeyboardRelativeLayout;
import cn.peldarel.widget.KeyboardRelativeLayout.OnKybdsChangeListener;

import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.LinkedList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupMsgActivity extends BaseStatusBarActivity implements
        OnLayoutChangeListener, OnClickListener {

    /**
     * The Handler uses this what code for its poll loop, and onMessageEvent uses it to cancel a
     * pending poll and queue one at once.
     */
    private static final int MSG_POLL_GROUPMSG = 1;

    private View mRootView;
    private View mBottom;
    private View mBack;
    private Button mBtnSendmsg;
    private ImageView mEmoji;
    private ImageView mLoadingImg;
    private EditText mEtInput;
    private FaceToolLayout mEmojiLayout;
    private BBListView mChatmsg;
    private IMGroupMsgAdapter mIMChatMsgAdapter;

    private View mLoadingLayout;

    /**
     * Read from the Intent in processIntent. initData only uses it for the title.
     */
    private IMSessionData mSession;
    /**
     * Shared state for the screen. processIntent replaces it with the session's group, each poll
     * copies header fields into it and appends to its message list, and the adapter and both info
     * screens receive this same object.
     */
    private GroupData imGroupData = new GroupData();

    /**
     * Holds the ids of messages already appended. Every value is tempValue, so only whether a key
     * is present matters: get returns null for an unseen id.
     */
    private HashMap<Long, Object> msgMap = new HashMap<>();
    private final Object tempValue = new Object();
    /**
     * Delay in milliseconds between polls. initData overwrites the default of 1000 with the app
     * config value before the first reschedule reads it.
     */
    private int mGroupMsgPollInterval = 1000;

    // Polls the group message list repeatedly while the user is logged in
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_POLL_GROUPMSG:
                    if (AccountManager.getInst().isLogin()) {
                        sendPollGroupMSg();
                        // The next poll is queued only while logged in. Once logged out, the loop
                        // stops until onMessageEvent queues a poll again.
                        mHandler.sendEmptyMessageDelayed(MSG_POLL_GROUPMSG, mGroupMsgPollInterval);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private TextView mGroupname = null;
    private TextView mRightText = null;
    /**
     * onCreate sets this to a third of the display height, for example 600 on an 1800-pixel-high
     * display.
     */
    private int keyHeight = 200;

    /**
     * The session goes in under KEY_DATA, the key processIntent reads back.
     */
    public static void startGroupMsgActivity(Activity activity,
                                             IMSessionData session) {
        Intent it = new Intent(activity, GroupMsgActivity.class);
        it.putExtra(KEY_DATA, session);
        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).reset().statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
        keyHeight = getWindowManager().getDefaultDisplay().getHeight() / 3;
        // The layout is inflated by hand as a KeyboardRelativeLayout so the keyboard state
        // listener can be attached before it becomes the content view.
        KeyboardRelativeLayout layout = (KeyboardRelativeLayout) LayoutInflater.from(this).inflate(R.layout.activity_group_chat_msg, null);
        layout.setOnkbdStateListener(mOnKybdsChangeListener);
        setContentView(layout);

        // processIntent has to run before initData, which reads mSession, and before the first
        // poll, which sends imGroupData's id.
        processIntent();

        mRootView = findViewById(R.id.activity_main);
        mRootView.setOnClickListener(this);
        mBtnSendmsg = (Button) findViewById(R.id.sendmsg);
        mBtnSendmsg.setOnClickListener(this);
        mBottom = findViewById(R.id.bottom);
        mEmojiLayout = (FaceToolLayout) findViewById(R.id.face_layout);
        mEmoji = (ImageView) findViewById(R.id.emoji);
        mLoadingLayout = findViewById(R.id.sending_layout);
        mLoadingImg = (ImageView) findViewById(R.id.sending_img);
        mEmoji.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A toggle. When the panel is hidden, the keyboard is hidden and the panel appears
                // 150 ms later. When it is shown, the panel is hidden and the keyboard is shown
                // after a delay.
                if (mEmojiLayout.getVisibility() == View.GONE) {
                    SoftInputUtil.INSTANCE.hide(mEtInput);
                    mEmojiLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mEmojiLayout.setVisibility(View.VISIBLE);
                        }
                    }, 150);
                } else {
                    mEmojiLayout.setVisibility(View.GONE);
                    BdUtilHelper.showSoftKeyPadDelay(GroupMsgActivity.this, mEtInput);
                }
            }
        });
        mEmojiLayout.setOnStateChangedListener(new OnPostStateChangeListener() {
            @Override
            public void onStateChanged(int state) {

            }

            @Override
            public void onEditChanged(int length) {

            }

            // mEtInput is assigned only after this listener is registered. That works because the
            // callback fires only on user input, after onCreate has finished.
            @Override
            public void onTextInsert(String code) {
                // "post_emoji" goes through performClick, so it reaches onClick and sendTextMsg
                // just like a tap on the send button.
                if ("post_emoji".equals(code)) {
                    mBtnSendmsg.performClick();
                } else if ("back_emoji".equals(code)) {
                    // A DEL key-down is fed straight to the EditText, so the panel's back key
                    // deletes exactly as the keyboard's delete key would.
                    KeyEvent eventDel = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    mEtInput.onKeyDown(KeyEvent.KEYCODE_DEL, eventDel);
                } else {
                    // The code is inserted at the selection start. Any selected text stays and
                    // ends up after the inserted code.
                    int index = mEtInput.getSelectionStart();
                    Editable editable = mEtInput.getText();
                    if (editable == null) {
                        return;
                    }
                    editable.insert(index, code);
                }
            }
        });
        mEtInput = (EditText) findViewById(R.id.edit_text);
        mEtInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        mGroupname = (TextView) findViewById(R.id.group_name);
        mRightText = (TextView) findViewById(R.id.right_text);
        mBack = findViewById(R.id.back);
        mRightText.setOnClickListener(this);
        mBack.setOnClickListener(this);

        mChatmsg = (BBListView) findViewById(R.id.list);
        mIMChatMsgAdapter = new IMGroupMsgAdapter(this);
        mChatmsg.setAdapter(mIMChatMsgAdapter);
        mChatmsg.setOnScrollListener(mOnScrollChangedListener);
        // Any touch on the list hides the keyboard. Returning false lets the list still handle the
        // touch for scrolling and item clicks.
        mChatmsg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SoftInputUtil.INSTANCE.hide(mRootView);
                return false;
            }
        });
        // This message is handled only after onCreate returns. By then initData has set the
        // interval and the group title.
        mHandler.sendEmptyMessage(MSG_POLL_GROUPMSG);
        // This replaces the activity-level listener set above for mRightText, so taps on it go
        // here and never reach onClick. A group of type 4 opens the university screen. Any other
        // type opens the group info screen with request code 10007, which onActivityResult checks.
        mRightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imGroupData.getGType() == 4) {
                    UniversityInfoActivity.startActivity(GroupMsgActivity.this, imGroupData);
                } else {
                    GroupInfoActivity.startActivity(GroupMsgActivity.this, imGroupData, 10007);
                }
            }
        });
        initData();
    }

    /**
     * The interval keeps its default if the config, or its app config, is missing. The title stays
     * unset when no session was passed.
     */
    private void initData() {
        SysInitData initData = SysInitManager.getInst().getSysInitData();
        if (initData != null && initData.getAppConfig() != null) {
            mGroupMsgPollInterval = initData.getAppConfig().getChatMsgPTime();
        }
        if (mSession == null) {
            return;
        }
        mGroupname.setText(mSession.name);
    }

    private void processIntent() {
        mSession = (IMSessionData) getIntent().getSerializableExtra(KEY_DATA);
        if (mSession != null && mSession.group != null) {
            imGroupData = mSession.group;
        } else {
            imGroupData = new GroupData();
        }
        // The session's cached messages are dropped so that the list is built only from polled
        // pages. Otherwise the first poll would add them again, because msgMap starts empty and
        // does not know them. Their read position goes too, so the first poll sends no paging
        // parameter and brings the group's messages from the start.
        if (imGroupData.getMsgList() != null && imGroupData.getMsgList().msg != null) {
            // msg.clear needs a non-null list, which the surrounding check guarantees.
            imGroupData.getMsgList().msg.clear();
            imGroupData.getMsgList().pageKey = null;
        }
    }

    private OnScrollListener mOnScrollChangedListener = new OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Only the start of a finger drag hides the keyboard. A fling settling or the list
            // going idle leaves it alone.
            if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                SoftInputUtil.INSTANCE.hide(mChatmsg);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    };
    private OnKybdsChangeListener mOnKybdsChangeListener = new OnKybdsChangeListener() {

        @Override
        public void onKeyBoardStateChange(int state) {
            switch (state) {
                // keyboard hidden
                case -3:
                    // The panel is hidden in a Runnable posted to its own queue, not directly
                    // inside the keyboard callback.
                    mEmojiLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mEmojiLayout.setVisibility(View.GONE);
                        }
                    });

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The check avoids a second registration on every resume. onResume can run many times,
        // while unregistering happens only in finish or onDestroy.
        if (!EventBusStation.BUS_DEFAULT.isRegistered(this)) {
            EventBusStation.BUS_DEFAULT.register(this);
        }
        mRootView.addOnLayoutChangeListener(this);
    }

    /**
     * Unregistering and clearing the Handler here stops polls and bus events as soon as the screen
     * is closed, without waiting for onDestroy.
     */
    @Override
    public void finish() {
        super.finish();
        EventBusStation.BUS_DEFAULT.unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        // This checks registration first, because finish may already have unregistered the
        // activity.
        if (EventBusStation.BUS_DEFAULT.isRegistered(this)) {
            EventBusStation.BUS_DEFAULT.unregister(this);
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    @Override
    public void onClick(View view) {
        // Send and root taps are told apart by view id. The back view is matched by reference
        // after the switch.
        switch (view.getId()) {
            case R.id.sendmsg:
                sendTextMsg();
                break;
            case R.id.activity_main:
                SoftInputUtil.INSTANCE.hide(mRootView);
                break;

        }
        if (view == mBack) {
            finish();
        }
    }

    /**
     * The request carries uId, gId and, when the last non-empty page gave one, a paging parameter
     * whose name and value both came from the server. The JSON under "group" is parsed as
     * GroupData. On success the method copies header fields, shows or hides the input bar, merges
     * the messages, refreshes the adapter, moves the page cursor forward and scrolls.
     */
    private void sendPollGroupMSg() {
        CommonHttpRequest<GroupData> messageRequest = RequestFactory.createRequest(this, GroupData.class);
        messageRequest.setUrl(Config.getServerAddress() + "group/msglist");
        messageRequest.addParam("uId", AccountManager.getInst().getUId());
        // checkString decides whether a cursor exists. When it fails, no paging parameter is sent
        // and the server picks the page.
        if (imGroupData.getMsgList() != null && StringHelper.checkString(imGroupData.getMsgList().pageKey)) {
            messageRequest.addParam(imGroupData.getMsgList().pageKey, imGroupData.getMsgList().pageValue);
        }
        messageRequest.addParam("gId", imGroupData.getGId());
        messageRequest.setJsonKey("group");
        messageRequest.send(new ZXHttpCallback<GroupData>() {
            @Override
            public void onResponse(ZXHttpResponse<GroupData> response) {
                if (!response.isSuccess()) {
                    return;
                }
                GroupData groupData = response.mData;
                if (groupData == null) {
                    return;
                }
                imGroupData.setGType(groupData.getGType());
                imGroupData.setGName(groupData.getGName());
                imGroupData.setPicUrl(groupData.getPicUrl());
                imGroupData.setFemaleNum(groupData.getFemaleNum());
                imGroupData.setMaleNum(groupData.getMaleNum());
                imGroupData.setMsgNewNum(groupData.getMsgNewNum());
                imGroupData.setJoined(groupData.isJoined());
                // A joined value of 0 hides the bottom input bar, so only members see the bar for
                // sending messages.
                mBottom.setVisibility(groupData.isJoined() == 0 ? View.GONE : View.VISIBLE);
                if (groupData.getMsgList() == null) {
                    return;
                }
                // addMsg appends to imGroupData's own message list, so the group held here must
                // carry a non-null message list.
                addMsg(groupData.getMsgList().msg);

                mIMChatMsgAdapter.setData(imGroupData);

                // The cursor moves only after a non-empty page. An empty poll leaves it alone, so
                // the next poll asks from the same place.
                if (groupData.getMsgList().msg.size() > 0) {
                    imGroupData.getMsgList().pageKey = groupData.getMsgList().pageKey;
                    imGroupData.getMsgList().pageValue = groupData.getMsgList().pageValue;
                }

                if (groupData.getMsgList().msg.size() > 0) {
                    // When the adapter's count differs from the page size, new messages were added
                    // to an existing list, so the list scrolls smoothly. For example, a count of
                    // 22 after a page of 2 scrolls smoothly to position 21. When the count equals
                    // the page size, as with 20 and 20 on a first load, it jumps straight to
                    // position 19.
                    if (mIMChatMsgAdapter.getCount() != groupData.getMsgList().msg.size()) {
                        mChatmsg.smoothScrollToPosition(mIMChatMsgAdapter.getCount() - 1);
                    } else {
                        mChatmsg.setSelection(mIMChatMsgAdapter.getCount() - 1);
                    }
                }
            }
        });
    }

    /**
     * Incoming order is kept. msgMap is updated inside the loop, so an id repeated within one page
     * is added only once.
     */
    private void addMsg(LinkedList<IMMsgData> mMsg) {
        for (IMMsgData msg : mMsg) {
            // skip messages that are already shown
            if (msgMap.get(msg.getMId()) == null) {
                imGroupData.getMsgList().msg.add(msg);
                msgMap.put(msg.getMId(), tempValue);
            }
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. The endpoint path
     * comes from the event, and the group id and the event's message id are sent with it. Only a
     * failure is shown, as a toast with the server's message.
     */
    @Subscribe
    public void onVoteDelUserEventMessage(GroupKickoutMessage event) {
        CommonHttpRequest request = RequestFactory.createRequest(this, null);
        request.setUrl(Config.getServerAddress() + event.url);
        request.addParam("uId", AccountManager.getInst().getUId());
        request.addParam("gId", imGroupData.getGId());
        request.addParam("mId", event.mId);
        request.send(new ZXHttpCallback() {
            @Override
            public void onResponse(ZXHttpResponse response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(GroupMsgActivity.this, response.mError.usermsg);
                }
            }
        });
    }

    /**
     * This runs on the main thread, where the Handler lives. For cmd 2000, arg1 is cast to
     * SyncStatusData. When its new-message flag is non-zero, the pending delayed poll is removed
     * and a poll runs at once, so the loop's timing restarts from now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage msgEvent) {
        switch (msgEvent.cmd) {
            case 2000:
                if (((SyncStatusData) msgEvent.arg1).getBolNewMsg() != 0) {
                    mHandler.removeMessages(MSG_POLL_GROUPMSG);
                    mHandler.sendEmptyMessage(MSG_POLL_GROUPMSG);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a message of the truth type with the given qType, then polls whatever the response
     * was.
     */
    private void sendZXHMsg(int qType) {
        CommonHttpRequest<Void> msgRequest = new CommonHttpRequest<>(Void.class);
        msgRequest.addParam("uId", AccountManager.getInst().getUId());
        msgRequest.setUrl(Config.getServerAddress() + "group/send");
        msgRequest.addParam("mType", ChatMsgFactory.MSG_TYPE_TRUTH);
        msgRequest.addParam("qType", qType);
        // The current time in milliseconds serves as a local message id for each send.
        msgRequest.addParam("localMId", System.currentTimeMillis());
        msgRequest.send(new ZXHttpCallback<Void>() {
            @Override
            public void onResponse(ZXHttpResponse<Void> response) {
                sendPollGroupMSg();
            }
        });
    }

    /**
     * An empty or invalid input only shows a toast. After a successful send, the input is cleared
     * and a poll runs. A failure shows the server's message and keeps the typed text.
     */
    private void sendTextMsg() {
        String text = mEtInput.getText().toString();
        // checkString decides whether the text counts as input. Otherwise the else branch shows
        // the prompt toast and nothing is sent.
        if (StringHelper.checkString(text)) {
            CommonHttpRequest<Void> msgRequest = new CommonHttpRequest<>(Void.class);
            msgRequest.addParam("uId", AccountManager.getInst().getUId());
            msgRequest.setUrl(Config.getServerAddress() + "group/send");
            msgRequest.addParam("mType", ChatMsgFactory.MSG_TYPE_TEXT);
            msgRequest.addParam("gId", imGroupData.getGId());
            msgRequest.addParam("content", text);
            msgRequest.addParam("localMId", System.currentTimeMillis());
            msgRequest.send(new ZXHttpCallback<Void>() {
                @Override
                public void onResponse(ZXHttpResponse<Void> response) {
                    if (!response.isSuccess()) {
                        BdUtilHelper.showToast(GroupMsgActivity.this, response.mError.usermsg);
                        return;
                    }
                    // The input is cleared only after the server accepts the message, then a poll
                    // fetches the message back into the list.
                    mEtInput.setText("");
                    sendPollGroupMSg();
                }
            });
        } else {
            BdUtilHelper.showToast(this, "请输入文字");
        }
    }

    /**
     * Sends the uploaded image's key together with the bitmap's pixel size, then polls on any
     * response.
     */
    private void sendImageMsg(String img, int width, int height) {
        CommonHttpRequest<Void> msgRequest = new CommonHttpRequest<>(Void.class);
        msgRequest.addParam("uId", AccountManager.getInst().getUId());
        msgRequest.setUrl(Config.getServerAddress() + "group/send");
        msgRequest.addParam("mType", ChatMsgFactory.MSG_TYPE_IMAGE);
        msgRequest.addParam("content", img);
        msgRequest.addParam("localMId", System.currentTimeMillis());
        msgRequest.addParam("height", height);
        msgRequest.addParam("width", width);
        msgRequest.send(new ZXHttpCallback<Void>() {
            @Override
            public void onResponse(ZXHttpResponse<Void> response) {
                sendPollGroupMSg();
            }
        });
    }

    /**
     * Shows the sending overlay with an endless spinner, then loads the file at path as a Bitmap.
     * The Bitmap is encoded at quality 85 and uploaded together with its size. The key read from
     * "picKey" in the upload response is then sent to the group through sendImageMsg.
     */
    private void updateImage(String path) {
        mLoadingLayout.setVisibility(View.VISIBLE);
        // Each turn rotates 0 to 360 degrees around the image's centre. It takes 1500 ms and
        // repeats without end, because a repeat count of -1 is infinite.
        RotateAnimation ration = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        ration.setInterpolator(new LinearInterpolator());
        ration.setDuration(1500L);
        ration.setRepeatCount(-1);
        mLoadingImg.startAnimation(ration);
        BBImageLoader.loadImageAsBitmap(path, new ICommonCallback<Bitmap>() {
            @Override
            public void onResponse(Bitmap data) {
                if (data == null) {
                    return;
                }
                // The size is captured in final locals so the upload callback can pass it on to
                // sendImageMsg.
                final int width = data.getWidth();
                final int height = data.getHeight();
                byte[] bytes = BdBitmapHelper.Bitmap2Bytes(data, 85);
                CommonHttpRequest<String> req = RequestFactory.createRequest(GroupMsgActivity.this, String.class);
                req.setUrl("http://media.upload.example/s/uppic");
                req.addParam("picFile", bytes);
                req.addParam("type", 3);
                req.addParam("uId", AccountManager.getInst().getUId());
                req.setJsonKey("picKey");
                req.addParam("width", data.getWidth());
                req.addParam("height", data.getHeight());
                req.send(new ZXHttpCallback<String>() {
                    @Override
                    public void onResponse(ZXHttpResponse<String> response) {
                        if (!response.isSuccess()) {
                            BdUtilHelper.showToast(GroupMsgActivity.this, response.mError.usermsg);
                            return;
                        }
                        // The spinner and overlay are removed only when the upload succeeds.
                        mLoadingImg.clearAnimation();
                        mLoadingLayout.setVisibility(View.GONE);
                        if (response.isSuccess()) {
                            sendImageMsg(response.mData, width, height);
                        } else {
                            BdUtilHelper.showToast(GroupMsgActivity.this, response.mError.usermsg);
                        }
                    }
                });
            }
        });
    }


    /**
     * Only request code 10007, from the group info screen, is handled, and only with RESULT_OK. In
     * that case the result Intent must carry extras. If its isJoined flag is false, the chat
     * closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 10007:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (!data.getExtras().getBoolean("isJoined")) {
                    finish();
                }
                break;
        }
    }

}
