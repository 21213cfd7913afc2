/*
 * Collects a task vote in a countdown dialog driven by mData. initView routes clicks on the yes
 * and no views to onYes and onNo, which share one flow. Each stops if there is no game and refuses
 * with a role-dependent toast when taskSlt holds the value blocked for that button. Otherwise it
 * sends a GET to g/tkvote built by getRequest, dismissing on success or toasting the server
 * message on failure.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.view.View
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.baobao.Config
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import com.jakewharton.rxbinding2.view.RxView

class TaskExcuteDialog(context: Context, layoutResId: Int) :
    CountDownDialog<GameStatus>(context, layoutResId) {

    private lateinit var mYes: View
    private lateinit var mNo: View


    override fun initView() {
        mYes = findViewById(R.id.yes)
        mNo = findViewById(R.id.no)

        RxView.clicks(mYes).subscribe {
            onYes()
        }

        RxView.clicks(mNo).subscribe {
            onNo()
        }

    }

    private fun onYes() {
        val game = mData.game?:return

        // A taskSlt of 2 blocks yes. A selfRole of 12 or 13 picks the alternate message, and a
        // null user or userGame falls to the default one.
        if(game.statusData.taskSlt==2)
        {
            if(mData.user?.userGame?.selfRole ==12
                || mData.user?.userGame?.selfRole ==13){
                BdUtilHelper.showToast(mContext,mContext.getString(R.string.task_excute_lancelot_error1))
            } else {
                BdUtilHelper.showToast(mContext,mContext.getString(R.string.task_excute_error1))
            }
            return
        }

        val request = getRequest<Any>(null)
        request.setUrl(Config.getServerAddress() + "g/tkvote")
        // Yes sends vote 2, while onNo sends vote 1.
        request.addParam("vote", 2)
        request.send {
            if (it.isSuccess()) {
                dismiss()
            } else {
                BdUtilHelper.showToast(mContext, it.mError.usermsg)
            }
        }
    }

    private fun onNo() {
        val game = mData.game?:return

        // A taskSlt of 1 blocks no, mirroring the check in onYes.
        if(game.statusData.taskSlt==1)
        {
            if(mData.user?.userGame?.selfRole ==12
                        || mData.user?.userGame?.selfRole ==13){
                BdUtilHelper.showToast(mContext,mContext.getString(R.string.task_excute_lancelot_error))
            } else {
                BdUtilHelper.showToast(mContext,mContext.getString(R.string.task_excute_error))
            }
            return
        }
        val request = getRequest<Any>(null)
        request.setUrl(Config.getServerAddress() + "g/tkvote")
        request.addParam("vote", 1)
        request.send {
            if (it.isSuccess()) {
                dismiss()
            } else {
                BdUtilHelper.showToast(mContext, it.mError.usermsg)
            }
        }
    }

    /**
     * Adds the game and user ids that both votes need. The !! throws if mData.game is null, so
     * callers check it first, as onYes and onNo do.
     */
    fun <T> getRequest(mClass: Class<Any>?): CommonHttpRequest<T> {
        val request = CommonHttpRequest<T>(mClass)
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
        request.addParam("gId", mData.game!!.gId)
        request.addParam("uId", AccountManager.getInst().uId)
        return request
    }


}
