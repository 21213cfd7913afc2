/*
 * Routes the user into game rooms and partner views. Each public start overload drops a repeat
 * join within 1500 ms, refuses while another start is in flight through the shared bolTryOpenGame
 * flag, and usually asks for the microphone permission before joining as a player. All of them
 * then funnel into the isPermitted overload, which posts a join or spectate request and opens the
 * game route with the RTC SDK named in the response. The flag is cleared only on permission
 * denial, on isPermitted false, or when the request callback runs.
 */
package cn.peldarel.avalon

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent

import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.common.PermissionsChecker
import cn.peldarel.avalon.cp.PartnerListFragment
import cn.peldarel.avalon.cricket.CricketNoticeDialog
import cn.peldarel.avalon.data.CpCabin
import cn.peldarel.avalon.data.JoinRes
import cn.peldarel.avalon.data.SearchRes
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.RequestFactory
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.avalon.webview.WebviewUtil
import cn.peldarel.baobao.Config
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.ViewHelper

import com.alibaba.android.arouter.launcher.ARouter

object GameRouter {

    /**
     * Time of the last state-0 start, used to drop repeat joins within 1500 ms.
     */
    private var lastStartTime:Long = 0
    /**
     * True while a start is in progress; every entry point shares it, so a second tap anywhere is
     * ignored until it clears.
     */
    private var bolTryOpenGame = false

    /**
     * Does nothing for a null or blank uId. With no cabin or a cpNum of 0 it opens the help page
     * URL from the system init data in a fullscreen dialog; otherwise it shows PartnerListFragment
     * at once on the activity derived from the context.
     */
    fun gotoPartner(context: Context, uId: String?, cpCabin: CpCabin?, showUserAfterClose:Boolean = false) {
        if (uId.isNullOrBlank()) {
            return
        }
        if (cpCabin == null || cpCabin.cpNum == 0) {
            WebviewUtil.jumpHttpUrlByFullscreenDialog(
                context,
                SysInitManager.inst.sysInitData?.appConfig?.cpCabinHelpH5Url.toString()
            )
        } else {
            PartnerListFragment.newInstance(uId, showUserAfterClose).showNow(
                ViewHelper.getActivityFromContext(context).supportFragmentManager,
                "PartnerListFragment"
            )
        }
    }

    private fun gotoGameRoom(context: Context, gId: Int, rtc_sdk: String) {
        ARouter.getInstance().build("/main/game").withFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            .withInt("gId", gId)
            .withString("rtc_sdk", rtc_sdk)
            .navigation(context)

    }

    fun startPasswordRoom(activity: Activity, gId: Int, state: Int, bolCheck: Boolean = true, password:String? = null) {
        // Example: with lastStartTime at 10,000 ms, a state-0 call at 11,200 ms gives 1,200 <
        // 1,500 and returns; bolCheck false or any nonzero state skips this check.
        if (state == 0 && System.currentTimeMillis() - lastStartTime < 1500 && bolCheck) {
            return
        }
        if (bolTryOpenGame) {
            return
        }
        bolTryOpenGame = true
        if (state == 0) {
            // Only joins (state 0) refresh the timestamp; spectating never does.
            lastStartTime = System.currentTimeMillis()
        }
        if (state == 0) {
            // The denial callback clears bolTryOpenGame so later start calls can proceed.
            PermissionsChecker.checkPermission(activity, activity.getString(R.string.permission_for_gamer), arrayOf(Manifest.permission.RECORD_AUDIO), {
                startGame(activity, state, true, gId = gId, password)
            }, {
                bolTryOpenGame = false
            })
        } else {
            // Non-join states skip the microphone prompt and go straight to the request.
            startGame(activity, state, true, gId = gId, password)
        }
    }

    fun startGame(activity: Activity, info: SearchRes, state: Int, bolCheck: Boolean = true, password: String? = null) {
        if (state == 0 && System.currentTimeMillis() - lastStartTime < 1500 && bolCheck) {
            return
        }
        if (bolTryOpenGame) {
            return
        }
        bolTryOpenGame = true
        if (state == 0) {
            lastStartTime = System.currentTimeMillis()
        }
        // zType 2 rooms join without the microphone prompt, as does any nonzero state.
        if (state == 0 && info.zroom?.zType != 2) {
            PermissionsChecker.checkPermission(activity, activity.getString(R.string.permission_for_gamer), arrayOf(Manifest.permission.RECORD_AUDIO), {
                startGame(activity, state, true, gId = info.gId, password)
            }, {
                bolTryOpenGame = false
            })
        } else {
            startGame(activity, state, true, gId = info.gId, password)
        }
    }

    fun startGame(activity: Activity, zType:Int, gId: Int, state: Int, bolCheck: Boolean = true) {
        if (state == 0 && System.currentTimeMillis() - lastStartTime < 1500 && bolCheck) {
            return
        }
        if (bolTryOpenGame) {
            return
        }
        bolTryOpenGame = true
        if (state == 0) {
            lastStartTime = System.currentTimeMillis()
        }
        if (state == 0 && zType != 2) {
            PermissionsChecker.checkPermission(activity, activity.getString(R.string.permission_for_gamer), arrayOf(Manifest.permission.RECORD_AUDIO), {
                startGame(activity, state, true, gId = gId)
            }, {
                bolTryOpenGame = false
            })
        } else {
            startGame(activity, state, true, gId = gId)
        }
    }

    /**
     * Unlike the other overloads, this one passes inZRoom on, which decides the inZRoom request
     * parameter.
     */
    fun startGame(activity: Activity, gId: Int, state: Int, bolCheck: Boolean = true, inZRoom:Int? = null) {
        if (state == 0 && System.currentTimeMillis() - lastStartTime < 1500 && bolCheck) {
            return
        }
        if (bolTryOpenGame) {
            return
        }
        bolTryOpenGame = true
        if (state == 0) {
            lastStartTime = System.currentTimeMillis()
            PermissionsChecker.checkPermission(activity, activity.getString(R.string.permission_for_gamer), arrayOf(Manifest.permission.RECORD_AUDIO), {
                // Passing true by position and gId by name selects the isPermitted overload below,
                // not this one.
                startGame(activity, state, true, gId = gId, inZRoom = inZRoom)
            }, {
                // Releases the in-flight flag when the microphone permission is denied.
                bolTryOpenGame = false
            })
        } else {
            startGame(activity, state, true, gId = gId, inZRoom = inZRoom)
        }
    }

    /**
     * Final step for every entry point: isPermitted false only releases the in-flight flag.
     * Otherwise state 0 posts to g/join and any other state to g/spectate. On success it opens the
     * game room with the returned rtcSdk; on failure it toasts the server's user message.
     */
    fun startGame(activity: Activity, state: Int, isPermitted: Boolean, gId: Int, password:String? = null, inZRoom:Int? = null) {
        if (!isPermitted) {
            bolTryOpenGame = false
            return
        }
        val request = RequestFactory.createRequest(activity, JoinRes::class.java)
        var url = if (state == 0) {
            Config.getServerAddress() + "g/join"
        } else {
            Config.getServerAddress() + "g/spectate"
        }
        // Sends 0 only when GameConfig.currentGid is 0 and inZRoom is not 1; for example,
        // currentGid 0 with inZRoom null gives 0, while currentGid 7 gives 1 whatever inZRoom is.
        request.addParam("inZRoom", if (GameConfig.currentGid == 0 && (inZRoom == null || inZRoom !=1)) 0 else 1)
        request.setUrl(url)
        if (!password.isNullOrBlank()){
            request.addParam("password", password)
        }
        request.addParam("gId", gId)
        request.addParam("uId", AccountManager.getInst().uId)
        request.send {
            // Cleared before the result is checked, so both success and failure allow a new start.
            bolTryOpenGame = false
            if (!it.isSuccess()) {
                BdUtilHelper.showToast(activity, it.mError.usermsg)
            } else {
                gotoGameRoom(activity, gId, (it.mData as JoinRes).rtcSdk)
            }
        }
    }


    fun showCricketNoticeDialog(context: Context, msgData: MsgData){
        CricketNoticeDialog(context, msgData).show()
    }


}
