/*
 * Shows a cricket match message whose JSON content is parsed into CricketContent and bound to the
 * layout. initView builds the view and wires the buttons, and initData fills it, relying on
 * mBinding from initView. For confirm-type messages a cancel button sends a reject request and ok
 * opens the revenge page; for other types ok just closes. When the content carries a future
 * closeTime, the dialog closes itself at that time and counts the ok text down each second.
 * dismiss removes the pending close and cancels the countdown task.
 */
package cn.peldarel.avalon.cricket

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.TimeHelper
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.data.CricketContent
import cn.peldarel.avalon.databinding.CricketMsgDialogBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.utils.ScreenUtil
import cn.peldarel.avalon.wheel.WheelBaseDialog
import cn.peldarel.baobao.Config
import cn.peldarel.data.WebViewData
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.ZXJsonUtil

import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class CricketNoticeDialog(context: Context, val data: MsgData): WheelBaseDialog(context) {
    lateinit var mData: MsgData
    private var mCricketData: CricketContent? = null
    lateinit var mBinding: CricketMsgDialogBinding

    private var mSchedule: ScheduledFuture<*>? = null

    /**
     * Posted on the root view to close the dialog when closeTime is reached.
     */
    private val mRunnable: Runnable = Runnable {
        dismiss()
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        mBinding = DataBindingUtil.inflate<CricketMsgDialogBinding>(
            LayoutInflater.from(context),
            R.layout.cricket_msg_dialog,
            null,
            false
        )
        mRoot = mBinding.root
        // Dialog width is 90% of the screen width.
        width = (ScreenUtil.getEquipmentWidth() * 0.9).toInt()
        gravity = Gravity.CENTER
        RxView.clicks(mBinding.cancel)
            .subscribe {
                onRejectRenvenge()
            }
        RxView.clicks(mBinding.ok)
            .subscribe {
                // message type 18 offers a revenge match
                if (mData.mType == GameConfig.MsgType.TYPE_CRICKET_CONFIRM) {
                    onAcceptRenvenge()
                } else {
                    dismiss()
                }
            }

    }

    override fun initData() {
        mData = data
        // mCricketData stays null if parsing fails, which makes both button handlers return early.
        mCricketData = ZXJsonUtil.fromJsonString(data.content, CricketContent::class.java)
        mBinding.data = mCricketData
        // The reject button exists only for confirm-type messages.
        mBinding.cancel.visibility = if (mData.mType == GameConfig.MsgType.TYPE_CRICKET_CONFIRM) View.VISIBLE else View.GONE
        // A missing or zero closeTime skips the auto-close and the countdown.
        if(mCricketData?.closeTime ?: 0L > 0L) {
            // Notice-type messages use a different format string for the countdown text.
            val content = if(mData.mType == GameConfig.MsgType.TYPE_CRICKET_NOTICE) mContext.getString(R.string.cricket_btn_accept1) else mContext.getString(R.string.cricket_btn_accept)
           // Remaining seconds, e.g. closeTime 1000 and now 990 gives 10, so the close is posted
           // 10000 ms later and the button first reads with 10.
           var closeSecond = mCricketData!!.closeTime - TimeHelper.getCurrentTimeSeconds()
            mBinding.root.postDelayed(mRunnable, closeSecond * 1000L)
            mBinding.ok.setText(String.format(content, closeSecond))
            // counts the button text down once per second until the dialog closes
            mSchedule = Executors.newScheduledThreadPool(1).scheduleAtFixedRate({
                val text = String.format(content, closeSecond)
                mBinding.ok.post { mBinding.ok.setText(text) }
                closeSecond -= 1L
            }, 0, 1L, TimeUnit.SECONDS)
        }
    }

    private fun onRejectRenvenge() {
        // Does nothing when the content failed to parse.
        mCricketData ?: return
        val request = getRequest<Any>(null)
        request.setUrl(Config.getServerAddress() + "activity/cricket/rejectrevenge")
        request.addParam("uId", AccountManager.getInst().getUId())
        request.addParam("pkId", mCricketData!!.pkId)
        // On failure the dialog stays open and shows the server's message; it closes only on
        // success.
        request.send {
            if (!it.isSuccess) {
                BdUtilHelper.showToast(mContext, it.mError.usermsg)
            } else {
                dismiss()
            }
        }
    }

    private fun onAcceptRenvenge() {
        mCricketData ?: return
        val url = mCricketData!!.revengeUrl
        // Opens the revenge URL in a half-screen web view, then closes this dialog.
        MainRouter.halfWebview(mContext, WebViewData(url = url))
        dismiss()
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the pending close and cancelling the repeating task keeps neither from touching
        // the dialog after it closes.
        mBinding.root.removeCallbacks(mRunnable)
        mSchedule?.cancel(true)
        mSchedule = null
    }

    /**
     * Builds a request set to GET; the caller sets the URL and parameters before sending.
     */
    fun <T> getRequest(mClass: Class<T>?): CommonHttpRequest<T> {
        val httpRequest = CommonHttpRequest(mClass)
        httpRequest.method = ZXHttpConfig.HTTP_METHOD.HTTP_GET
        return httpRequest
    }
}
