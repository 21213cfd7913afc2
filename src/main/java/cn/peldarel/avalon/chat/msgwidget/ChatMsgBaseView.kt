/*
 * Binds one chat message row: a layout chosen by the subclass is inflated once. Either setData
 * overload then stores the group or one-to-one chat context with the current and previous message,
 * and shows or hides the time header. initUser fills in the sender's sex, grade, nickname and
 * portrait. A tap on the portrait opens the profile, or, in a group chat for another user, a menu
 * whose second item asks to start a vote to remove that member.
 */
package cn.peldarel.avalon.chat.msgwidget

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.TimeHelper
import cn.peldarel.avalon.card.CardBindingUtil
import cn.peldarel.avalon.card.UserBindingUtil
import cn.peldarel.avalon.chat.data.GroupData
import cn.peldarel.avalon.chat.data.IMChatData
import cn.peldarel.avalon.chat.data.IMMsgData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.baobao.Config
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.StringHelper
import cn.peldarel.widget.BBImageView

/**
 * id is a layout resource, and it must hold a TextView with R.id.time, because init casts it
 * without a null check.
 */
open class ChatMsgBaseView(@JvmField var mContext: Context, id: Int) {

    /**组聊数据，组聊与单聊对应**/
    private var mGroupData: GroupData? = null
    protected var mMsgData: IMMsgData? = null
    protected var mChatData: IMChatData? = null
    /**
     * Null marks the first message in the list, which always gets a time header.
     */
    private var mLastMsgData: IMMsgData? = null
    private var mTvNickName: TextView? = null
    private val mTvTime: TextView
    private var mSex: ImageView? = null
    var rootView: View

    init {
        rootView = LayoutInflater.from(mContext).inflate(id, null)
        mTvTime = rootView.findViewById(R.id.time) as TextView
    }

    /**
     * Only the group field is written here, so mChatData keeps whatever an earlier call set, and
     * the reverse holds for the other overload. msgData must be non-null because getTimeContent
     * dereferences it.
     */
    open fun setData(data: GroupData?, msgData: IMMsgData?, lastMsgData: IMMsgData?) {
        mGroupData = data
        mMsgData = msgData
        mLastMsgData = lastMsgData
        val text = getTimeContent()
        if (StringHelper.checkString(text)) {
            mTvTime.text = text
            mTvTime.visibility = View.VISIBLE
        } else {
            mTvTime.visibility = View.GONE
        }
    }

    open fun setData(data: IMChatData?, msgData: IMMsgData?, lastMsgData: IMMsgData?) {
        mChatData = data
        mMsgData = msgData
        mLastMsgData = lastMsgData
        val text = getTimeContent()
        if (StringHelper.checkString(text)) {
            mTvTime.text = text
            mTvTime.visibility = View.VISIBLE
        } else {
            mTvTime.visibility = View.GONE
        }
    }


    //获取头像昵称，性别等数据
    fun initUser(user: User?) {
        if (user == null) {
            return
        }
        // Views are looked up on each call. Sex and portrait are cast without null checks, so the
        // layout must hold them, while grade is dereferenced only when the user has userOutcome.
        mSex = rootView.findViewById(R.id.sex) as ImageView
        val grade = rootView.findViewById(R.id.grade) as ImageView?
        mTvNickName = rootView.findViewById(R.id.name) as TextView?
        val portrait = rootView.findViewById(R.id.portrait) as BBImageView

        CardBindingUtil.bindSexImage(mSex!!, user)
        if (user.userOutcome != null) {
            UserBindingUtil.bindUserGrade(grade!!, user.userOutcome!!.expLevelNum)
        }

        mTvNickName?.text = user.userBase!!.nickName
        // The portrait is loaded only while a logged-in account exists; otherwise it is left as it
        // is.
        if (AccountManager.getInst().getUser() != null) {
            BBImageLoader.loadImage(portrait, user.userBase!!.portraitUrl + "!umid")
        }

        portrait.setOnClickListener {
            // Group chats with another member open the menu; one-to-one chats and the user's own
            // portrait go straight to the profile.
            if (mGroupData != null && user.isSelf != 1) {
                showMenuOperate(user)
            } else {
                //跳转到个人详情页
                MainRouter.gotoProfilePage(mContext, user, null)
            }
        }
    }

    //获取信息发送时间
    private fun getTimeContent(): String? {
        // A header shows for the first message, or when the gap to the previous one exceeds 5 * 60
        // = 300 seconds. For a previous message at 1000, a current one at 1300 gets no header and
        // one at 1301 gets a header; null makes setData hide the view.
        val timeText: String?
        if (mLastMsgData == null) {
            timeText = BdStringHelper.getMicroMsgTime(mMsgData!!.time, TimeHelper.getCurrentTimeSeconds())
        } else if (mMsgData!!.time - mLastMsgData!!.time > 5 * 60) {
            timeText = BdStringHelper.getMicroMsgTime(mMsgData!!.time, TimeHelper.getCurrentTimeSeconds())
        } else {
            timeText = null
        }
        return timeText
    }

    private fun showMenuOperate(user: User) {
        // The click handler maps index 0 to the profile and index 1 to removal, so the order must
        // match.
        val items = arrayOfNulls<CharSequence>(2)
        items[0] = mContext.resources.getString(R.string.check_profile)
        items[1] = mContext.resources.getString(R.string.kickout_member)
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(mContext.resources.getString(R.string.chat_menu_title))
        builder.setItems(items) { dialog, which ->
            if (which == 0) {
                MainRouter.gotoProfilePage(mContext, user, null)
            } else if (which == 1) {
                DialogHelper.showCustomDialog(mContext, mContext.getString(R.string.group_kickout_remind),
                        {
                            // Runs only after the confirmation is accepted. It sends the target
                            // (yUId), the current account (uId) and the group; only a failure is
                            // reported, as a toast. mGroupData is non-null here because the menu
                            // opens only in that case.
                            val req = CommonHttpRequest<Any>(null)
                            req.method = ZXHttpConfig.HTTP_METHOD.HTTP_GET
                            req.url = Config.getServerAddress() + "group/votedeluser"
                            req.addParam("yUId", user.userBase!!.uId)
                            req.addParam("uId", AccountManager.getInst().uId)
                            req.addParam("gId", mGroupData!!.gId)
                            req.send {
                                if (!it.isSuccess) {
                                    BdUtilHelper.showToast(mContext, it.mError.usermsg)
                                }
                            }
                        }, null,
                        mContext.getString(R.string.group_start_kickout), null, false)
            }
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

}
