/*
 * Provides data-binding adapters and click helpers for chat message rows. These cover a timestamp
 * shown only on the first message or after a gap, an image sized from its stored dimensions, and a
 * portrait tap that opens a profile or, in a group chat, a menu that can start a kick vote. It
 * also looks up a game by code, then either spectates it or starts it. Network calls go through
 * CommonHttpRequest to the configured server address, and a failed response is shown as a toast.
 */
package cn.peldarel.avalon.chat

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import cn.peldarel.avalon.GameRouter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.TimeHelper
import cn.peldarel.avalon.chat.data.GroupData
import cn.peldarel.avalon.chat.data.MultiMsg
import cn.peldarel.avalon.chat.msgwidget.BdStringHelper
import cn.peldarel.avalon.data.SearchRes
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.game.GameSpectateHelper
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.util.BBContextUtil
import cn.peldarel.baobao.Config
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.BBImageView
import kotlin.jvm.JvmStatic

object ChatBindingUtil {
    @JvmStatic
    @BindingAdapter("msg_time")
    fun bindChatMsgTime(view: TextView, data: MultiMsg?) {
        // Stays null when neither rule below applies, which hides the view.
        var timeStr: String? = null
        // A message with no previous message, such as the first in the list, always shows its
        // time.
        if (data?.msg != null && data.lastMsg == null) {
            timeStr =
                BdStringHelper.getMicroMsgTime(
                    data.msg!!.time,
                    TimeHelper.getCurrentTimeSeconds()
                )
        } else if (data?.lastMsg != null && data.msg!!.time - data.lastMsg!!.time > 5 * 60) {
            timeStr =
                BdStringHelper.getMicroMsgTime(
                    data.msg!!.time,
                    TimeHelper.getCurrentTimeSeconds()
                )
        }
        view.text = timeStr
        // A blank string hides the view just as null does.
        view.visibility =
            if (timeStr == null || timeStr.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * A group chat whose sender is not marked isSelf == 1 opens the menu; a null flag counts as
     * another user. In every other case the profile opens, and that path needs a non-null data.
     */
    fun clickMsgPortrait(context: Context, data: MultiMsg?) {
        if (data?.groupChat != null && data.msg?.user?.isSelf != 1) {
            showMenuOperate(context, data.msg?.user, data.groupChat)
        } else {
            MainRouter.gotoProfilePage(context, data!!.msg?.user, null)

        }

    }

    private fun showMenuOperate(context: Context, user: User?, group: GroupData?) {
        // Without a user there is nothing to show, so no dialog appears.
        if (user == null) return
        val alertBuilder = AlertDialog.Builder(context)
        alertBuilder.setTitle(context.resources.getString(R.string.chat_menu_title))
        val menu = arrayOf<CharSequence>(
            context.resources.getString(R.string.check_profile),
            context.resources.getString(R.string.kickout_member)
        )
        // The index of the tapped item follows the menu array: 0 opens the profile and 1 starts
        // the kick flow.
        alertBuilder.setItems(menu) { _, which ->
            when (which) {
                0 -> {
                    MainRouter.gotoProfilePage(context, user, null)
                }
                1 -> {
                    // The vote request is sent only from the confirm action of this dialog.
                    DialogHelper.showCustomDialog(
                        context,
                        context.getString(R.string.group_kickout_remind),
                        {
                            CommonHttpRequest<Any>(null)
                                .apply {
                                    setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
                                    url = Config.getServerAddress() + "group/votedeluser"
                                    // Needs userBase to be set on the user.
                                    addParam("yUId", user.userBase!!.uId)
                                    addParam("uId", AccountManager.getInst().uId)
                                    // With no group, 0 is sent as the group id.
                                    addParam("gId", group?.gId ?: 0L)
                                }.send { mResponse ->
                                    if (!mResponse.isSuccess) {
                                        BdUtilHelper.showToast(context, mResponse.mError.usermsg)
                                        return@send
                                    }
                                }
                        },
                        null,
                        context.getString(R.string.group_start_kickout), null, false
                    )
                }
            }
        }
        val alert = alertBuilder.create()
        alert.setCanceledOnTouchOutside(true)
        alert.show()
    }

    @JvmStatic
    @BindingAdapter("msg_image")
    fun bindChatImage(view: BBImageView, data: MultiMsg?) {
        // Each bind sets a new listener that replaces the old one, so a recycled view opens the
        // image of its current message.
        view.setOnClickListener {
            MainRouter.openBigImage(view.context, data?.msg?.content)
        }
        // A width of 0 means there is no stored size, so the view keeps its current layout size.
        if (data?.msg != null && data.msg!!.width != 0) {
            val size =
                ChatPicSize.getInstance().getMsgSPicShowSize(data?.msg!!.height, data.msg!!.width)
            // Setting layoutParams again makes the view apply the new size.
            view.layoutParams.let {
                it.height = size.height
                it.width = size.width
                view.layoutParams = it
            }
        }
        // The image loads whether or not a size was applied.
        BBImageLoader.loadImage(view, data?.msg?.content)
    }

    fun gameSearch(context: Context, zCode: Int) {
        // May be null when the context does not lead to an activity.
        val mContext: FragmentActivity? = BBContextUtil.getActivityFromContext(context)
        val request = CommonHttpRequest<SearchRes>(SearchRes::class.java)
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
        request.url = Config.getServerAddress() + "z/search"
        request.addParam("zCode", zCode)
        request.addParam("uId", AccountManager.getInst().uId)
        request.send { mResponse ->
            if (!mResponse.isSuccess) {
                // Uses the application context so the toast does not depend on the activity.
                BdUtilHelper.showToast(
                    BBBaseApplication.getInst(), mResponse.mError.usermsg
                )
                return@send
            }
            // If the result reports isStart == 1, the user spectates and the handler stops. Any
            // other value with data present opens the game by its gId.
            if (mResponse.mData != null && mResponse.mData!!.isStart == 1) {
                GameSpectateHelper.trygameSpectate(mContext, mResponse.mData!!)
                return@send
            }
            if (mResponse.mData != null) {
                // Needs the context to have resolved to an activity.
                GameRouter.startGame(mContext!! as Activity, mResponse.mData!!.gId, 0, true, null)
            }
        }
    }

}
