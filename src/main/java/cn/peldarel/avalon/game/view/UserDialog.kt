/*
 * Shows another player's profile as a full-width sheet anchored to the bottom of the screen, with
 * actions for that player: follow, report, block, gift, kick out of the game, and view medals or
 * the portrait. setData must be called after construction: it binds the passed user and starts two
 * requests by user id, one for the full profile and one for headline news. The profile reply
 * replaces mData, whose setter pushes it into the binding again. The actions read the target id
 * from mData and send it as "yUId", together with the current account's "uId".
 */
package cn.peldarel.avalon.game.view

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import cn.peldarel.avalon.GameRouter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.data.HeadLineNews
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserProfile
import cn.peldarel.avalon.databinding.DialogUserBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.request.CommonService
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.baobao.Config
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.base.BaseInterface
import cn.peldarel.data.CommonData
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.widget.BaseDialog
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus

class UserDialog : BaseDialog {
    private var mViewBinding: DialogUserBinding? = null
    /**
     * Each assignment also writes the user into the binding and the highmoment view and runs
     * pending bindings, so the screen refreshes at once when the profile reply arrives.
     */
    private var mData: User? = null
        set(value) {
            field = value
            mViewBinding!!.user = value
            mViewBinding!!.highmomentView.setUser(value)
            mViewBinding!!.executePendingBindings()
        }
    /**
     * Keeps the user exactly as passed to setData; the profile reply does not replace it, and the
     * gift action posts this object.
     */
    private var mOrginUser: User? = null
    private var mReportMenuOperate: AlertDialog? = null
    private var mUserService = RetrofitClient.retrofit.create(UserService::class.java)
    private val mCommonService = RetrofitClient.retrofit.create(
        CommonService::class.java
    )
    /**
     * Passed to the gift wall; it stays 0 when the caller gives no value.
     */
    private var mZId: Long = 0

    /**
     * Strips the decor padding, uses the full width with bottom gravity and the popup animation,
     * and lets a touch outside close the sheet.
     */
    constructor(mContext: Context, zId: Long = 0) : super(mContext, R.layout.dialog_user) {
        mZId = zId
        setContentView(mViewBinding!!.root)
        setCanceledOnTouchOutside(true)
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
        window.setWindowAnimations(R.style.popup_dialog)
        initView()
    }

    override fun initView() {
        // All click handlers below dereference mData with !!, so they assume setData has already
        // run.
        mViewBinding = mBinding as DialogUserBinding
        RxView.clicks(mViewBinding!!.cp.root).subscribe {
            // Opens the partner screen for the shown user with the current cabin binding, then
            // closes this sheet.
            GameRouter.gotoPartner(
                mContext,
                mData!!.userBase!!.uId,
                mViewBinding!!.cpcabin,
                true
            )
            this@UserDialog.dismiss()
        }
        RxView.clicks(mViewBinding!!.transArea).subscribe { onBackPressed() }
        RxView.clicks(mViewBinding!!.gift).subscribe {
            // Casts mContext, so the dialog must be created with a FragmentActivity for this click
            // to work.
            MainRouter.gotoGiftWall(mContext as FragmentActivity, mData!!, mZId, true)
        }
        RxView.clicks(mViewBinding!!.clMedals).subscribe {
            // Does nothing when the user has no medal or its URL is blank.
            if (mData?.userMedal?.medalUrl.isNullOrBlank()) {
                return@subscribe
            }
            MainRouter.openWebPage(context, mData!!.userMedal!!.medalUrl)
        }
        RxView.clicks(mViewBinding!!.portrait).subscribe {
            if (mData == null) return@subscribe
            // The large image URL is the portrait URL followed by the suffix string resource.
            MainRouter.openBigImage(
                context,
                mData!!.userBase!!.portraitUrl + mContext.getString(R.string.suffix_portrait_big)
            )
        }
        RxView.clicks(mViewBinding!!.report).subscribe { onReport() }
        RxView.clicks(mViewBinding!!.addblack).subscribe { onAddBlack() }
        RxView.clicks(mViewBinding!!.close).subscribe { this@UserDialog.dismiss() }
        RxView.clicks(mViewBinding!!.sendGift).subscribe {
            // Posts event code 2015 with the original user, then closes the sheet.
            EventBus.getDefault().post(EventBusMessage(2015, mOrginUser, null))
            this@UserDialog.dismiss()
        }
        RxView.clicks(mViewBinding!!.kickOut).subscribe { onKickOut() }
        RxView.clicks(mViewBinding!!.follow).subscribe { onFollow() }
    }

    /**
     * isHost is written to the binding before the profile requests start.
     */
    fun setData(user: User, isHost: Int) {
        mData = user
        mOrginUser = user
        if (mData == null) {
            return
        }
        mViewBinding!!.isHost = isHost
        requestData()
    }

    private fun requestData() {
        // The two requests run independently. Each shows the server's user message as a toast on a
        // logical error and only prints a transport failure.
        mUserService.userProfile(mData!!.userBase!!.uId).subscribe({ profile: UserProfile ->
            if (profile.hasError) {
                BdUtilHelper.showToast(mContext, profile.error.usermsg)
                return@subscribe
            }
            // Goes through the mData setter, so the fuller profile user replaces the one passed
            // in.
            mData = profile.user
            mViewBinding!!.cpcabin = profile.cpCabin
        }) { it.printStackTrace() }
        mUserService.uHightmoment(mData!!.userBase!!.uId).subscribe({ news: HeadLineNews ->
            if (news.hasError) {
                BdUtilHelper.showToast(mContext, news.error.usermsg)
                return@subscribe
            }
            mViewBinding!!.highmoment = news
        }) { it.printStackTrace() }
    }

    private fun onAddBlack() {
        // A failure in the call itself is swallowed silently; only a server-side error shows a
        // toast.
        mCommonService.antiblack(mData!!.userBase!!.uId)
            .subscribe({ data: CommonData ->
                if (data.hasError) {
                    BdUtilHelper.showToast(mContext, data.error.usermsg)
                    return@subscribe
                }
                BdUtilHelper.showToast(mContext, BaseInterface.getInst().getString(R.string.add_black_done))
            }) { }
    }

    private fun onReport() {
        // The list positions map to report options: positions 0, 1 and 2 send option 1, 2 and 3,
        // and position 3 only cancels.
        val sequences = arrayOf<CharSequence>(
            context.getString(R.string.report_offline),
            context.getString(R.string.report_cheat),
            context.getString(R.string.report_shit), context.getString(R.string.cancel)
        )
        val builder = AlertDialog.Builder(
            mContext
        )
        builder.setTitle(
            context.getString(R.string.chat_menu_title)
        )
        builder.setItems(sequences) { dialog, which ->
            when (which) {
                0 -> {
                    sendReportMessage(1)
                    // dialog here is the same menu held in mReportMenuOperate, so every branch
                    // closes that menu.
                    dialog.dismiss()
                }
                1 -> {
                    sendReportMessage(2)
                    mReportMenuOperate?.dismiss()
                }
                2 -> {
                    sendReportMessage(3)
                    mReportMenuOperate?.dismiss()
                }
                3 -> mReportMenuOperate?.dismiss()
            }
        }
        mReportMenuOperate = builder.create()
        mReportMenuOperate!!.setCanceledOnTouchOutside(true)
        mReportMenuOperate!!.show()
    }

    /**
     * Sends a GET to "anti/report" with the reporter, the option and the target id, and shows the
     * server message on failure or a success toast.
     */
    private fun sendReportMessage(type: Int) {
        val request = CommonHttpRequest<Any?>(null)
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
        request.setUrl(Config.getServerAddress() + "anti/report")
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("option", type)
        request.addParam("yUId", mData!!.userBase!!.uId)
        request.send { io ->
            if (!io.isSuccess) {
                BdUtilHelper.showToast(mContext, io.mError.usermsg)
                return@send
            }

            BdUtilHelper.showToast(mContext, mContext.getString(R.string.report_success))
        }
    }

    private fun onKickOut() {
        // Closes this sheet before the confirmation dialog appears; the target id is read from
        // mData only when the user confirms.
        dismiss()
        val dialog = KickoutDialog(mContext)
        dialog.setData(mData)
        dialog.setOnClickListener({
            dialog.dismiss()
            gameKickout(mData!!.userBase!!.uId)
        }, {
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * The game id comes from GameConfig.currentGid at send time. The failure toast uses the
     * application instance rather than this dialog's context.
     */
    private fun gameKickout(yUId: String) {
        val request = getRequest<Any>(null)
        request.setUrl(Config.getServerAddress() + "g/kickout")
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("gId", GameConfig.currentGid)
        request.addParam("yUId", yUId)
        request.send { baseResponse ->
            if (!baseResponse.isSuccess) BdUtilHelper.showToast(
                BBBaseApplication.getInst(),
                baseResponse.mError.usermsg
            )
        }
    }

    /**
     * Toggles the follow flag locally first and rebinds, then picks the endpoint from the new
     * state. For example, hasFollow 0 becomes 1 and goes to "fl/add", while 1 becomes 0 and goes
     * to "fl/del". With no userFollow nothing toggles and "fl/del" is sent. A failed request only
     * shows a toast; the local flag keeps its new value.
     */
    private fun onFollow() {
        mData!!.userFollow?.let {
            mData!!.userFollow!!.hasFollow = if (mData!!.userFollow!!.hasFollow == 1) 0 else 1
        }
        mViewBinding!!.user = mData
        val isFollowing = mData!!.userFollow?.hasFollow == 1
        //follow
        val request = getRequest<Any>(null)
        if (isFollowing) {
            request.setUrl(Config.getServerAddress() + "fl/add")
        } else {
            request.setUrl(Config.getServerAddress() + "fl/del")
        }
        request.addParam("yUId", mData!!.userBase!!.uId)
        request.addParam("uId", AccountManager.getInst().uId)
        request.send { baseResponse ->
            if (!baseResponse.isSuccess) BdUtilHelper.showToast(
                BBBaseApplication.getInst(),
                baseResponse.mError.usermsg
            )
        }
    }

    /**
     * Every request from this helper uses GET; the caller still sets the URL and parameters before
     * send.
     */
    private fun <T> getRequest(mClass: Class<T?>?): CommonHttpRequest<T?> {
        val request: CommonHttpRequest<T?> = CommonHttpRequest<T?>(mClass)
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
        return request
    }
}
