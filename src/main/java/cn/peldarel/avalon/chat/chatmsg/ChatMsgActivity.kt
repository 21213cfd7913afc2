/*
 * Runs a one-to-one chat with the user passed in through the intent: it polls the server for the
 * conversation and sends text messages, two kinds of MSG_TYPE_TRUTH message and image messages. A
 * Handler loop calls sendPollChatMSg every mChatMsgPollInterval milliseconds while the account is
 * logged in, and a sync event that reports new messages restarts the loop at once. Each successful
 * poll merges the returned messages into imChatData by mId, hands imChatData to the adapter and
 * moves lastCMId forward, so the next request asks only for later messages. Every send posts to
 * im/send and then polls again, which is how a sent message appears in the list. An image passes
 * from the gallery to a bitmap load, then to an upload, then to sendImageMsg with the uploaded key
 * and the bitmap's size, while the sending layout shows a spinner.
 */
package cn.peldarel.avalon.chat.chatmsg

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.util.FileUtil
import cn.peldarel.avalon.chat.data.IMChatData
import cn.peldarel.avalon.chat.data.IMMsgData
import cn.peldarel.avalon.chat.msgwidget.ChatMsgFactory
import cn.peldarel.avalon.chat.msgwidget.IMChatMsgAdapter
import cn.peldarel.avalon.common.PermissionsChecker
import cn.peldarel.avalon.data.SyncStatusData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.ActivityChatMsgBinding
import cn.peldarel.avalon.gift.GiftTabDialog
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.im.ImMessageManager
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.post.widget.OnPostStateChangeListener
import cn.peldarel.avalon.profile.RequestFactory
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.avalon.util.UploadUtil
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.http.ZXHttpCallback
import cn.peldarel.http.ZXHttpResponse
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.ImageSelectHelper
import cn.peldarel.utils.SoftInputUtil
import cn.peldarel.utils.StringHelper
import cn.peldarel.widget.KeyboardRelativeLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.donkingliang.imageselector.utils.ImageSelector
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView

import java.util.LinkedList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnLayoutChangeListener so that onResume can register the activity on the root layout.
 */
class ChatMsgActivity : BaseStatusBarActivity(), View.OnLayoutChangeListener {
    private var mGiftDialog: GiftTabDialog? = null
    /**
     * Public, with mLoadingLayout, so that ChatMsgActivityUpdateImageCallback can stop the
     * spinner. Both are assigned in onCreate and read with !!, so they must not be used before
     * onCreate runs.
     */
    var mLoadingImg: ImageView? = null
    private var mRightText: TextView? = null
    var mLoadingLayout: View? = null
    private var mIMChatMsgAdapter: IMChatMsgAdapter? = null
    /**
     * Filled from the intent extra "user_data" by the ARouter injector. Every request to the
     * server reads mUser!!.userBase!!.uId, so a null user or a null userBase throws at the first
     * poll or send.
     */
    @Autowired(name = "user_data")
    @JvmField
    var mUser: User? = null

    private lateinit var mBinding: ActivityChatMsgBinding
    /**
     * Paging cursor sent as lastCMId to im/chatmsglist. It starts at "0" for the first page and is
     * replaced by msgList.pageValue only after a poll that returned at least one message.
     */
    private var lastCMId = "0"
    /**
     * Holds every message shown so far. Polls add to it and never replace it; the adapter is given
     * this same object after each poll.
     */
    private var imChatData = IMChatData()
    /**
     * Poll period in milliseconds. It defaults to 1000 and is overwritten in initData by
     * appConfig.chatMsgPTime when the sync init data has a config.
     */
    private var mChatMsgPollInterval = 1000
    /**
     * Each MSG_POLL_CHATMSG polls once and then queues itself again after the interval, so a
     * single message keeps the loop alive. The loop stops when the account is logged out, because
     * nothing is queued again, or when onDestroy removes the pending message. With the default of
     * 1000 a poll goes out about once a second.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message){
            super.handleMessage(msg)
            if (msg.what == MSG_POLL_CHATMSG && AccountManager.getInst().isLogin) {
                sendPollChatMSg()
                this.sendEmptyMessageDelayed(MSG_POLL_CHATMSG, mChatMsgPollInterval.toLong())
            }
        }
    }
    private val mOnScrollChangedListener: AbsListView.OnScrollListener = object : AbsListView.OnScrollListener {
        override fun onScroll(arg0: AbsListView, arg1: Int, arg2: Int, arg3: Int) {}
        // Only the touch-scroll state hides the keyboard; fling and idle changes leave it as it
        // is.
        override fun onScrollStateChanged(arg0: AbsListView, arg1: Int) {
            if (arg1 == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                SoftInputUtil.hide(mBinding.list)
            }
        }
    }

    // -3: keyboard hidden
    private val mOnKybdsChangeListener =
        KeyboardRelativeLayout.OnKybdsChangeListener { which ->
            if (which == -3) {
                // Posting defers the change until the current keyboard callback has returned.
                mBinding.faceLayout.post { mBinding.faceLayout.visibility = View.GONE }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        imChatData = IMChatData()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_msg)
        (findViewById<KeyboardRelativeLayout>(R.id.activity_main)).setOnkbdStateListener(mOnKybdsChangeListener)
        // Registration is required for onMessageEvent to receive sync events; onDestroy
        // unregisters before the activity goes away.
        EventBusStation.BUS_DEFAULT.register(this)
        RxView.clicks(mBinding.sendmsg).subscribe() {
            sendTextMsg()
        }

        initDoNotDismissSoftInputViews(arrayOf<View>(mBinding.sendmsg))
        mLoadingLayout = findViewById<View?>(R.id.sending_layout)
        mLoadingImg = findViewById<ImageView?>(R.id.sending_img)
        RxView.clicks(mBinding.openMore).subscribe {
            openGallery()
        }
        RxView.clicks(mBinding.jdzxh).subscribe {
            sendZXHMsg(1)
            mBinding.moreLayout.visibility = View.GONE
        }
        RxView.clicks(mBinding.smzxh).subscribe {
            mBinding.moreLayout.visibility = View.GONE
            sendZXHMsg(2)
        }
        RxView.clicks(mBinding.tp).subscribe {
            mBinding.moreLayout.visibility = View.GONE
            openGallery()
        }

        // The dialog is built once and reused. setUser runs on every click, so the dialog always
        // targets the current mUser.
        mBinding.giftBtn.setOnClickListener {
            if (mGiftDialog == null) {
                mGiftDialog = GiftTabDialog(
                    this@ChatMsgActivity, false,
                    GiftTabDialog.TYPE_CHAT, -1
                )
            }
            mGiftDialog!!.setUser(mUser)
            mGiftDialog!!.show()
        }
        mBinding.emoji.setOnClickListener {
            // Opening the face panel hides the keyboard first and shows the panel 150 ms later, so
            // the two are not visible together. Closing the panel brings the keyboard back.
            if (mBinding.faceLayout.visibility == View.GONE) {
                SoftInputUtil.hide(mBinding.editText)
                mBinding.faceLayout.postDelayed({
                    mBinding.faceLayout.visibility = View.VISIBLE
                }, 150)
            } else {
                mBinding.faceLayout.visibility = View.GONE
                BdUtilHelper.showSoftKeyPadDelay(this@ChatMsgActivity, mBinding.editText)
            }
        }
        mBinding.faceLayout.setOnStateChangedListener(object : OnPostStateChangeListener{
            override fun onStateChanged(state: Int) {
            }

            // The face panel reports either a command or literal text. "post_emoji" clicks the
            // send button, which reaches sendTextMsg through the RxView click stream. "back_emoji"
            // sends a DEL key-down to the input so it deletes like the keyboard would. Any other
            // text is inserted at the cursor.
            override fun onTextInsert(text: String) {
                if (text == "post_emoji") {
                    mBinding.sendmsg.performClick()
                } else if ("back_emoji" == text) {
                    val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                    mBinding.editText.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                } else {
                    val index = mBinding.editText.selectionStart
                    val editable = mBinding.editText.text
                    editable?.insert(index, text)
                }
            }

            override fun onEditChanged(r: Int) {
            }

        })

        // Focusing the input closes both the "more" panel and the face panel, so neither stays
        // open under the keyboard.
        mBinding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                mBinding.moreLayout.visibility = View.GONE
                mBinding.faceLayout.visibility = View.GONE
            }
        }
        mRightText = findViewById<View>(R.id.right_text) as TextView
        RxView.clicks(mBinding.back).subscribe {
            finish()
        }
        RxView.clicks(mBinding.nickname).subscribe {
            MainRouter.gotoProfilePage(this@ChatMsgActivity, mUser);
        }
        // The adapter starts empty and receives imChatData after each poll that returns a message
        // list.
        mIMChatMsgAdapter = IMChatMsgAdapter(this)
        mBinding.list.setAdapter(mIMChatMsgAdapter)
        mBinding.list.setOnScrollListener(mOnScrollChangedListener)
        // Returning false lets the list still handle the touch and scroll; the listener only hides
        // the keyboard.
        mBinding.list.setOnTouchListener { v, event ->
            SoftInputUtil.hide(mBinding.activityMain)
            false
        }
        RxView.clicks(mBinding.btnFeedback).subscribe {
            MainRouter.feedback(this)
        }
        // Starts the poll loop. The message is handled after onCreate returns, so by then initData
        // has already set mChatMsgPollInterval.
        mHandler.sendEmptyMessage(MSG_POLL_CHATMSG)
        mRightText!!.setOnClickListener {
            onMore()
        }
        initData()
    }

    private fun initData(){
        val appConfig = SysInitManager.getInst().getSysInitData()?.appConfig
        appConfig?.apply {
            // chatMsgPTime is used directly as the Handler delay, in milliseconds.
            mChatMsgPollInterval = chatMsgPTime
        }
        // Marks the chat as a support chat when the partner's uId equals the uId of the configured
        // csUser.
        mBinding.bolCsUser = mUser?.userBase?.uId == SysInitManager.getInst().getSysInitData()?.appConfig?.csUser?.userBase?.uId
        if (mUser == null){
            return
        }
        mBinding.nickname.text = mUser!!.userBase!!.nickName
    }

    /**
     * Item 0 blocks and item 1 reports, each after a confirmation dialog. Item 2 deletes at once.
     * All three end in delRecord, which closes the chat.
     */
    private fun onMore() {
        val items: Array<CharSequence> = arrayOf(
            resources.getString(R.string.add_black),
            resources.getString(R.string.report),
            resources.getString(R.string.delete)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.chat_menu_title))
        builder.setItems(items) { dialog, item ->
            if (item == 0) {
                DialogHelper.showDialog(this,getString(R.string.add_black_tip), null, {
                    // addBlack does not wait for its response, so delRecord finishes the activity
                    // while the request is still in flight.
                    addBlack(mUser)
                    delRecord(mUser)
                })
            } else if (item == 1) {
                DialogHelper.showDialog(this,getString(R.string.report_tip), null, {
                    reportUser(mUser)
                    delRecord(mUser)
                })
            } else if (item == 2) {
                delRecord(mUser)
            }
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Sends option 0 with both uIds to anti/report, then shows the server's error message or a
     * success toast.
     */
    private fun reportUser(user: User?) {
        //添加服务器地址
        val request = CommonHttpRequest<Void>(Void::class.java)
        request.url = Config.getServerAddress() + "anti/report"
        //添加参数
        request.addParam("option", 0)
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("yUId", user!!.userBase!!.uId)
        //发起网络请求
        request.send { response ->
            //处理结果
            if (!response.isSuccess) {
                BdUtilHelper.showToast(this@ChatMsgActivity, response.mError.usermsg)
                return@send
            }
            BdUtilHelper.showToast(this@ChatMsgActivity, getString(R.string.report_success))
        }

    }

    /**
     * Sends both uIds to anti/black with no callback, so the result is never checked.
     */
    private fun addBlack(user: User?) {
        //添加服务器地址
        val request = CommonHttpRequest<Void>(Void::class.java)
        request.url = Config.getServerAddress() + "anti/black"
        //添加参数
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("yUId", user!!.userBase!!.uId)
        //发起网络请求
        request.send(null)
    }

    /**
     * Removes the local conversation record for this user and closes the screen.
     */
    private fun delRecord(user: User?) {
        ImMessageManager.sharedInstance().delRecord(user)
        finish()
    }

    override fun onResume() {
        super.onResume()
        val view = mBinding.activityMain
        view?.addOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
    }

    override fun onDestroy() {
        EventBusStation.BUS_DEFAULT.unregister(this)
        // Removing pending polls stops the loop so it does not keep requesting after the activity
        // is gone.
        mHandler.removeMessages(MSG_POLL_CHATMSG)
        super.onDestroy()
    }

    private fun showUser() {
        // Requires the poll response to carry a user with a userBase; if either is null, the !!
        // throws.
        mBinding.nickname.text = imChatData.user?.userBase!!.nickName
    }

    /**
     * Sync command 2000 with bolNewMsg set to a nonzero value drops the pending delayed poll and
     * polls now, so new messages show without waiting out the interval. The handler then goes on
     * rescheduling from that point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessage) {
        // 2000: sync finished
        if (event.cmd == 2000) {
            val data = event.arg1 as SyncStatusData
            if (data.bolNewMsg != 0) {
                mHandler.removeMessages(MSG_POLL_CHATMSG)
                mHandler.sendEmptyMessage(MSG_POLL_CHATMSG)
            }
        }
    }

    //拉消息
    private fun sendPollChatMSg() {
        val request = RequestFactory.createRequest(this, IMChatData::class.java)
        request.url = Config.getServerAddress() + "im/chatmsglist"
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("yUId", mUser!!.userBase!!.uId)
        request.addParam("lastCMId", lastCMId)
        request.setJsonKey("chat")
        // A failed response or one with no data is dropped silently. The loop still goes on,
        // because the Handler does the rescheduling, not this callback.
        request.send(object : ZXHttpCallback<IMChatData> {
            override fun onResponse(response: ZXHttpResponse<IMChatData>) {
                if (!response.isSuccess) {
                    return
                }
                val data = response.mData
                if (data == null) {
                    return
                }
                // User and unread fields are overwritten on every poll, while the messages are
                // merged into the existing list.
                imChatData.user = data.user
                imChatData.isNew = data.isNew
                imChatData.msgNewNum = data.msgNewNum
                showUser()

                val msgList = data.msgList
                if (msgList == null) {
                    return
                }
                addMsg(msgList.msg)

                mIMChatMsgAdapter!!.setIMChatMsgData(imChatData)
                mIMChatMsgAdapter!!.notifyDataSetChanged()
                // The cursor and the scroll change only when new messages arrived. The 300 ms
                // delay lets the list take in the new rows before it jumps to the last one.
                if (msgList.msg.size > 0) {
                    lastCMId = msgList.pageValue
                    mBinding.list.postDelayed({
                        mBinding.list.setSelection(mIMChatMsgAdapter!!.count - 1)
                        mBinding.list.smoothScrollBy(0, mBinding.list.height)
                    }, 300)
                }
            }
        })
    }

    /**
     * For each incoming message, scans every stored message for an equal mId and appends it only
     * if none matches, keeping arrival order. For example, stored [a, b] and incoming [b, c]
     * become [a, b, c]. A repeat within one batch is also skipped, because its first copy has
     * already been appended.
     */
    private fun addMsg(list: LinkedList<IMMsgData>) {
        for (imm in list) {
            var bol = false
            var m = imChatData.msgList.msg.size - 1
            while (m >= 0) {
                if (imChatData.msgList.msg.get(m).mId.equals(imm.mId)) {
                    bol = true
                }
                m--
            }
            if (!bol) {
                imChatData.msgList.msg.add(imm)
            }
        }
    }

    private fun openGallery() {
        val bigPermission = if (Build.VERSION.SDK_INT >= 33) {
            getString(R.string.permission_for_gallery_high)
        } else {
            getString(R.string.permission_for_gallery_high)
        }
        // The first callback receives URIs; each one that FileUtil can turn into a path goes
        // through updateImage. The second receives a flag, and when it is true the selector opens
        // for a single image with request code 6000, which onActivityResult handles.
        PermissionsChecker.requetImagePermission(this, bigPermission, 1,
            {
                if (it != null) {
                    for (uri in it) {
                        FileUtil.getPath(this, uri)?.apply {
                            updateImage(this)
                        }
                    }
                }
            }
        ) {
            if (it) {
                ImageSelector.builder()
                    .setTheme(1)
                    .useCamera(false) // 设置是否使用拍照
                    .setSingle(false) //设置是否单选
                    .setHint("") // 图片描述
                    .setMaxSelectCount(1) // 图片的最大选择数量
                    .setViewImage(true) //是否点击放大图片查看
                    .start(this, 6000);

            }

        }
    }

    /**
     * many becomes qType: 1 from the jdzxh button and 2 from the smzxh button. The response is not
     * checked; a poll always follows.
     */
    private fun sendZXHMsg(many: Int) {
        val request = CommonHttpRequest<Void>(Void::class.java)
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("yUId", mUser!!.userBase!!.uId)
        request.url = Config.getServerAddress()  + "im/send"

        request.addParam("mType", ChatMsgFactory.MSG_TYPE_TRUTH)
        request.addParam("qType", many)
        // localMId is the current time in milliseconds, sent with every message type.
        request.addParam("localMId", System.currentTimeMillis())
        request.send {
            sendPollChatMSg()
        }
    }

    private fun sendTextMsg() {
        val text = mBinding.editText.text.toString()
        // Text that StringHelper.checkString rejects only shows a toast; no request is sent and
        // the input is left as it is.
        if (!StringHelper.checkString(text)) {
            BdUtilHelper.showToast(this@ChatMsgActivity, "请输入文字")
            return
        }
        val request = CommonHttpRequest<Void>(Void::class.java)
        request.addParam("uId", AccountManager.getInst().uId)
        request.url = Config.getServerAddress() + "im/send"
        request.addParam("yUId", mUser!!.userBase!!.uId)

        request.addParam("mType", ChatMsgFactory.MSG_TYPE_TEXT)
        request.addParam("content", text)
        request.addParam("localMId", System.currentTimeMillis())
        // After a successful send the input is cleared and a poll shows the sent message; a failure
        // shows the server's message and keeps the typed text.
        request.send {
            if (!it.isSuccess) {
                BdUtilHelper.showToast(this@ChatMsgActivity, it.mError.usermsg)
                return@send
            }
            mBinding.editText.setText("")
            sendPollChatMSg()
        }
    }

    /**
     * content is the key returned by the picture upload. width and height come from the decoded
     * bitmap, not from the file. A poll follows whatever the response is.
     */
    fun sendImageMsg(content: String, width: Int, height: Int) {
        val request = CommonHttpRequest<Void>(Void::class.java)
        request.addParam("uId", AccountManager.getInst().uId)
        request.url = Config.getServerAddress() + "im/send"
        request.addParam("yUId", mUser!!.userBase!!.uId)

        request.addParam("mType", ChatMsgFactory.MSG_TYPE_IMAGE)
        request.addParam("content", content)
        request.addParam("localMId", System.currentTimeMillis())
        request.addParam("height", height)
        request.addParam("width", width)
        request.send {
            sendPollChatMSg()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            6000 -> {
                // The selector's paths are read from "select_result" of the returned intent, and
                // only the first path is used.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val pathList = data.getStringArrayListExtra("select_result")
                    if (pathList != null) {
                        updateImage(pathList.firstOrNull())
                    }
                }
            }
        }
    }

    /**
     * A null path is ignored. Otherwise the sending layout is shown with a spinner that turns once
     * per 1500 ms and repeats without end (repeatCount -1) until the upload result arrives. The
     * bitmap is loaded only to get its size; the file at imagePath is what gets uploaded.
     */
    fun updateImage(imagePath: String?) {
        if (imagePath == null) {
            return
        }
        mLoadingLayout!!.visibility = View.VISIBLE
        val rotate = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        val lin = LinearInterpolator()
        rotate.interpolator = lin
        rotate.duration = 1500 //设置动画持续时间
        rotate.repeatCount = -1 //设置重复次数
        mLoadingImg!!.startAnimation(rotate)
        BBImageLoader.loadImageAsBitmap(imagePath,object : ICommonCallback<Bitmap>{
            override fun onResponse(data: Bitmap?) {
                if (data == null) {
                    return
                }
                val observable = UploadUtil.uploadPic(imagePath, 1)
                // Both upload outcomes hide the sending layout. An upload that reports hasError
                // shows its message, a success stops the spinner and sends the image message, and
                // a stream error shows the error text.
                observable.subscribe( { upData ->
                    mLoadingLayout!!.visibility = View.GONE
                    if (upData.hasError) {
                        BdUtilHelper.showToast(this@ChatMsgActivity, upData.error.usermsg)
                    } else {
                        mLoadingImg!!.clearAnimation()
                        sendImageMsg(upData.picKey, data.width, data.height)
                    }
                }) { error ->
                    mLoadingLayout!!.visibility = View.GONE
                    BdUtilHelper.showToast(this@ChatMsgActivity, "上传图片失败: ${error.message}")
                }
            }

        })
    }

    companion object {
        /**
         * The what code of the poll loop; both the Handler check and removeMessages depend on it.
         */
        private const val MSG_POLL_CHATMSG = 1
        private fun takePhoto(activity: Activity) {
            ImageSelectHelper.takePhoto(activity, 10008)
        }
    }
}
