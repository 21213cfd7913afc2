/*
 * Turns typed navigation calls into ARouter route builds: each method puts its arguments as extras
 * under fixed keys and then navigates from the given context. Fragment routes such as the
 * wish-week and gift-wall dialogs return an instance from navigation, which is cast and shown on
 * the host activity's fragment manager. Result routes create a ResultObservable on the calling
 * BaseActivity and start the page with its requestCode. They return that observable bound to the
 * activity's ON_DESTROY, so the stream ends when the host is destroyed. Several methods return
 * without navigating on null or blank input, or depending on the user's isSelf value.
 */
package cn.peldarel.avalon.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle

import cn.peldarel.avalon.data.CountryData
import cn.peldarel.avalon.data.ExchangeRecord
import cn.peldarel.avalon.data.PartyInfo
import cn.peldarel.avalon.data.Share
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserBase
import cn.peldarel.avalon.data.UserProfile
import cn.peldarel.avalon.push.data.PushData
import cn.peldarel.avalon.util.BBContextUtil
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.base.ResultObservable
import cn.peldarel.common.R
import cn.peldarel.data.WebViewData

import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Observable

import java.util.ArrayList

import kotlin.jvm.JvmStatic

object MainRouter {

    /**
     * 意见反馈
     */
    fun feedback(context: Context) {
        // withFlags replaces the intent flags with exactly this value, whereas openWebPage uses
        // addFlags, which keeps any flags already set.
        ARouter.getInstance().build("/main/feedback")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(context)
    }

    /**
     * 心愿周
     */
    fun wishWeekPage(context: Context, gId: Int, yUId: String) {
        // For a fragment route, navigation returns the fragment instead of starting a screen. If
        // the route yields null or another type, this cast throws.
        val dialog = ARouter.getInstance().build("/main/wishweek")
            .withInt("gId", gId)
            .withString("yUId", yUId)
            .navigation(context) as BaseDialogFragment
        // The context must resolve to a BaseActivity, otherwise the cast throws. showNow commits
        // the dialog immediately under the given tag.
        val activity = BBContextUtil.getActivityFromContext(context) as BaseActivity
        dialog.showNow(activity.supportFragmentManager, "WishWeekDialog")
    }

    /**
     * 礼物墙
     */
    fun gotoGiftWall(context: Context, user: User, zId: Long = 0, isDialog: Boolean = false) {
        // The host activity is resolved before the route is built, so a context that is not a
        // BaseActivity fails before any dialog is created. zId defaults to 0.
        val activity = BBContextUtil.getActivityFromContext(context) as BaseActivity
        val dialog = ARouter.getInstance().build("/main/giftwall")
            .withBoolean("isDialog", isDialog)
            .withSerializable("user", user)
            .withLong("zId", zId)
            .navigation(context) as BaseDialogFragment
        dialog.showNow(activity.supportFragmentManager, "GiftWallFragment")
    }


    /**
     * 查看大图
     */
    @JvmStatic
    fun openBigImage(context: Context, url: String?) {
        // Only null is skipped; an empty string still opens the image page.
        if (url == null) {
            return
        }
        // Enter and exit animations come from the common module's resources rather than the
        // default activity transition.
        ARouter.getInstance().build("/main/image")
            .withString("url", url)
            .withTransition(R.anim.alpha_show, R.anim.share_dialog_center_exit)
            .navigation(context)
    }

    /**
     * 进入派对房间
     */
    @JvmStatic
    fun joinParty(context: Context, room: PartyInfo) {
        // withObject, unlike withSerializable, goes through ARouter's SerializationService, so the
        // target page must read the extra through the same service.
        ARouter.getInstance().build("/main/party")
            .withObject("data", room)
            .navigation(context)
    }

    /**
     * 进入公会加入页面
     */
    fun gotoSectJoinPage(context: BaseActivity, sectId: Int): Observable<BBResult<Boolean?>> {
        // The observable's requestCode makes this a start-for-result. The caller receives the
        // result through the returned stream, not through its own onActivityResult override.
        val observable = ResultObservable<Boolean?>(context)
        ARouter.getInstance().build("/main/sectjoin")
            .withInt("sectId", sectId)
            .navigation(context, observable.requestCode)
        // bindUntilEvent ends the stream at ON_DESTROY, so a result arriving after the activity is
        // gone is not delivered to subscribers.
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 进入公会详情页面
     */
    fun gotoSectDetailPage(context: Context, sectId: Int) {
        ARouter.getInstance().build("/main/sectDetail")
            .withInt("sectId", sectId)
            .navigation(context)
    }


    /**
     * 设置
     */
    fun gotoSettingPage(context: Context, data: UserProfile?) {
        ARouter.getInstance().build("/main/setting")
            .withSerializable("userProfile", data)
            .navigation(context)
    }

    /**
     * 进入用户魅力兑换页
     */
    fun gotoCharmExchangePage(context: Context, yUId: String?) {
        // yUId may be null; the extra is still put with a null value.
        ARouter.getInstance().build("/main/charmRecord")
            .withString("yUId", yUId)
            .navigation(context)
    }

    /**
     * 修改昵称
     */
    fun editProfileNickname(context: BaseActivity): Observable<BBResult<User?>> {
        val observable = ResultObservable<User?>(context)
        ARouter.getInstance().build("/main/profilenickname")
            .navigation(context, observable.requestCode)
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 修改性别
     */
    fun editProfileSex(context: BaseActivity): Observable<BBResult<User?>> {
        val observable = ResultObservable<User?>(context)
        ARouter.getInstance().build("/main/profileSex")
            .navigation(context, observable.requestCode)
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 完善资料页面
     */
    fun gotoProfileComplete(context: BaseActivity, user: User?): Observable<BBResult<String?>> {
        // The page takes a User and yields a String result, unlike the nickname and sex editors,
        // which yield a User.
        val observable = ResultObservable<String?>(context)
        ARouter.getInstance().build("/main/profileComplete")
            .withSerializable("data", user)
            .navigation(context, observable.requestCode)
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 切换账号
     */
    fun switchAccount(context: Context) {
        ARouter.getInstance().build("/main/switchaccount").navigation(context)
    }


    /**
     * 绑定手机号码
     */
    fun gotoPhoneBind(context: BaseActivity, bolForceBind: Boolean = false, finishAfter: Boolean = false): Observable<BBResult<User?>> {
        // Both flags default to false and are always sent, so the target can read them without
        // checking whether they exist.
        val observable = ResultObservable<User?>(context)
        ARouter.getInstance().build("/main/phonebind")
            .withBoolean("bolForceBind", bolForceBind)
            .withBoolean("finishAfter", finishAfter)
            .navigation(context, observable.requestCode)
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 文本编辑
     */
    fun gotoTextEdit(context: BaseActivity, content: String?, title: String): Observable<BBResult<String?>> {
        // title is required but content may be null, for example when editing an empty field.
        val observable = ResultObservable<String?>(context)
        ARouter.getInstance().build("/main/textedit")
            .withString("content", content)
            .withString("title", title)
            .navigation(context, observable.requestCode)
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }


    /**
     * 我的公会特效
     */
    fun gotoSectEffects(context: Context) {
        ARouter.getInstance().build("/main/secteffects").navigation(context)
    }

    /**
     * 打开提醒列表
     */
    fun gotoRemindList(context: Context) {
        ARouter.getInstance().build("/main/remindlist").navigation(context)
    }

    /**
     * 选择提醒成员
     */
    fun gotoRemindMember(context: Context): Observable<BBResult<Int?>> {
        // The parameter is typed Context, but anything other than a BaseActivity throws here.
        // After this cast, Kotlin smart-casts context to BaseActivity for the navigation and
        // bindUntilEvent calls below.
        val observable = ResultObservable<Int?>(context as BaseActivity)
        ARouter.getInstance().build("/main/remindmemberlist")
            .navigation(context, observable.requestCode)
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 进入聊天页面
     */
    fun gotoChat(context: Context, user: User?) {
        // A null user silently does nothing.
        if (user == null) {
            return
        }
        ARouter.getInstance().build("/main/chatmsg")
            .withSerializable("user_data", user)
            .navigation(context)
    }

    /**
     * 我的特效
     */
    fun gotoEffectsPage(context: Context) {
        ARouter.getInstance().build("/main/effects").navigation(context)
    }

    /**
     * 我的等级
     */
    fun gotoGradePage(context: Context, tab: Int, user: User? = null) {
        // The method only stops when a user is given and its isSelf is 0. For example,
        // gotoGradePage(ctx, 1, other) with isSelf 0 does nothing, while isSelf 1 or no user opens
        // tab 1. The user itself is never sent to the page.
        if (user != null && user.isSelf == 0) {
            return
        }
        ARouter.getInstance().build("/main/grade")
            .withInt("tab", tab)
            .navigation(context)
    }

    /**
     * 编辑头像
     */
    fun gotoEditPortrait(context: Context, picPath: String) {
        ARouter.getInstance().build("/main/editportrait")
            .withString("picPath", picPath)
            .navigation(context)
    }

    /**
     * 跳转到首页
     */

    fun gotoMainPage(context: Context, data: PushData) {
        // This overload carries a PushData under "data"; the other mainpage overloads differ by
        // the extra they set.
        ARouter.getInstance().build("/main/mainpage")
            .withSerializable("data", data)
            .navigation(context)
    }

    /**
     * A plain gotoMainPage(ctx) call resolves to the single-argument overload, because Kotlin
     * prefers a candidate that needs no default values. This default is therefore only reached
     * when the Boolean is passed explicitly.
     */
    fun gotoMainPage(context: Context, bolYouthModeChanged: Boolean = false) {
        ARouter.getInstance().build("/main/mainpage")
            .withBoolean("bolYouthModeChanged", bolYouthModeChanged)
            .navigation(context)
    }

    /**
     * This overload opens the main page with no extras.
     */
    fun gotoMainPage(context: Context) {
        ARouter.getInstance().build("/main/mainpage").navigation(context)
    }

    /**
     * An Int argument selects this overload over the Boolean one; the index is sent as "tabIndex".
     */
    fun gotoMainPage(context: Context, tabIndex: Int) {
        ARouter.getInstance().build("/main/mainpage").withInt("tabIndex", tabIndex).navigation(context)
    }


    /**
     * 跳转到个人页面
     */
    fun gotoProfilePage(context: Context, user: User?, yuid: String? = null) {
        // Both extras are put even when null, so the page may receive only a yuid, only a user, or
        // neither.
        ARouter.getInstance().build("/main/profile")
            .withString("yuid", yuid)
            .withSerializable("user", user)
            .navigation(context)
    }

    /**
     * 跳转到除自己外的个人页面
     */
    fun gotoOtherProfilePage(context: Context, user: User) {
        // This is the opposite test from gotoGradePage: it skips only when isSelf is 1, so any
        // other value navigates.
        if (user.isSelf == 1) {
            return
        }
        ARouter.getInstance().build("/main/profile")
            .withSerializable("user", user)
            .navigation(context)
    }

    /**
     * With a non-null User argument, this more specific overload is chosen over the nullable one
     * above, and no yuid extra is set.
     */
    fun gotoProfilePage(context: Context, user: User) {
        ARouter.getInstance().build("/main/profile")
            .withSerializable("user", user).navigation(context)
    }

    fun gotoProfilePage(context: Context, userbase: UserBase) {
        // Only userBase is set on a newly constructed User before it is sent under the same "user"
        // key.
        val user = User()
        user.userBase = userbase
        ARouter.getInstance().build("/main/profile")
            .withSerializable("user", user).navigation(context)
    }

    /**
     * 粉丝、关注
     */
    fun gotoUserList(context: Context, user: User?, type: Int = 0) {
        // A null user is a no-op; type defaults to 0.
        if (user == null) {
            return
        }
        ARouter.getInstance().build("/main/userlist")
            .withInt("type", type)
            .withSerializable("user", user)
            .navigation(context)
    }

    /**
     * 青少年模式介绍
     */
    fun youthIntroduction(context: Context, isExit: Boolean = false) {
        ARouter.getInstance().build("/main/youthintro")
            .withBoolean("isExit", isExit)
            .navigation(context)
    }

    /**
     * 青少年模式密码
     */
    fun youthPwd(activity: BaseActivity, type: Int = 0): Observable<BBResult<Int?>> {
        // The password page yields an Int result; type defaults to 0 and is always sent.
        val observable = ResultObservable<Int?>(activity)
        ARouter.getInstance().build("/main/youthpwd")
            .withInt("type", type).navigation(activity, observable.requestCode)
        return observable.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun gotoCharge(context: Context) {
        //充值
        ARouter.getInstance().build("/main/coin").navigation(context)
    }

    fun userListShare(context: Context, share: Share) {
        ARouter.getInstance().build("/main/userlistshare")
            .withSerializable("share", share).navigation(context)
    }

    fun halfWebview(context: Context, url: String?, height: Int = 0) {
        // isNullOrBlank skips null, "" and whitespace-only URLs. Its contract also smart-casts url
        // to a non-null String for the WebViewData constructor.
        if (url.isNullOrBlank()) {
            return
        }
        // height defaults to 0 and is passed unchanged; the page decides what 0 means.
        ARouter.getInstance().build("/main/halfwebpage")
                .withSerializable("data", WebViewData(url = url))
                .withInt("height", height)
                .withTransition(R.anim.up, R.anim.down)
                .navigation(context)
    }

    fun halfWebview(context: Context, webViewData: WebViewData, height: Int = 0) {
        // Only the URL inside the data is checked; the whole object is sent as given.
        if (webViewData.url.isNullOrBlank()) {
            return
        }
        ARouter.getInstance().build("/main/halfwebpage")
            .withSerializable("data", webViewData)
            .withInt("height", height)
            .withTransition(R.anim.up, R.anim.down)
            .navigation(context)
    }

    fun webview(context: Context, webViewData: WebViewData) {
        if (webViewData.url.isNullOrBlank()) {
            return
        }
        ARouter.getInstance().build("/main/webpage")
            .withSerializable("data", webViewData).navigation(context)
    }

    /**
     * 支持两种模式的打开webpage
     */
    fun openWebPage(context: Context, webViewData: WebViewData) {
        // A blank URL inside webViewData stops navigation before any context check.
        if (webViewData.url.isNullOrBlank()) {
            return
        }
        // An activity context starts the page in its current task. Other contexts, such as the
        // application or a service, must add FLAG_ACTIVITY_NEW_TASK, because Android requires it
        // when starting an activity from outside an activity.
        if (context is Activity) {
            ARouter.getInstance()
                    .build("/main/web")
                    .withSerializable("data", webViewData)
                    .navigation(context)
        } else {
            ARouter.getInstance()
                    .build("/main/web")
                    .withSerializable("data", webViewData)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(context)
        }

    }

    /**
     * 支持两种模式的打开webpage
     */
    fun openWebPage(context: Context, url: String?) {
        // This overload sends the bare string under "url" instead of a WebViewData under "data",
        // so the target must handle both keys.
        if (url.isNullOrBlank()) {
            return
        }
        if (context is Activity) {
            ARouter.getInstance()
                    .build("/main/web")
                    .withString("url", url)
                    .navigation(context)
        } else {
            ARouter.getInstance()
                    .build("/main/web")
                    .withString("url", url)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(context)
        }
    }

    /**
     * 图片编辑
     */
    fun doEditImage(activity: BaseActivity, data: String, mode: Int = 0, type: Int = 3): Observable<BBResult<Any?>> {
        // mode defaults to 0 and type to 3, and the image path is sent under "path". The result
        // type is Any?, so callers cast whatever the editor returns.
        val observable = ResultObservable<Any?>(activity)
        ARouter.getInstance().build("/main/editimg")
            .withString("path", data)
            .withInt("mode", mode)
            .withInt("type", type)
            .withFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            .navigation(activity, observable.requestCode)
        return observable.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 选择国家
     */
    fun selectCountry(context: BaseActivity): Observable<BBResult<CountryData?>> {
        val observable = ResultObservable<CountryData?>(context)
        // A country picker for result; the selected CountryData, or null, arrives through the
        // returned stream.
        ARouter.getInstance().build("/main/country").navigation(context, observable.requestCode)
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 兑换历史查询
     */
    fun gotoExchangeHistory(context: Context, data: ArrayList<ExchangeRecord?>?) {
        // A null list and null entries inside the list are both passed through. ArrayList is
        // Serializable, which lets withSerializable accept it.
        ARouter.getInstance()
            .build("/main/exchangeHistory")
            .withSerializable("data", data)
            .navigation(context)
    }
}
