/*
 * Shows a message whose content is JSON parsed into SpamMsg. Its text and link strings fill two
 * views, each colored by a value from the message, and a tap on the link opens its url as a web
 * page. Both setData overloads run the base binding first and then setLink.
 */
package cn.peldarel.avalon.chat.msgwidget

import android.content.Context
import android.widget.TextView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.chat.data.GroupData
import cn.peldarel.avalon.chat.data.IMChatData
import cn.peldarel.avalon.chat.data.IMMsgData
import cn.peldarel.avalon.chat.data.SpamMsg
import cn.peldarel.avalon.live.msg.MsgBindUtil
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.utils.ZXJsonUtil

class TextSpamMsgView(context: Context) : ChatMsgBaseView(context, R.layout.chatmsg_view_spam) {
    private val mText: TextView?
    private val mLink: TextView
    private var mSpamMsg: SpamMsg? = null;

    init {
        mText = rootView.findViewById(R.id.text) as TextView?
        mLink = rootView.findViewById(R.id.link) as TextView

        mLink.setOnClickListener {
            // mSpamMsg is set only after content parses; a tap before that, or after a parse
            // failure, does nothing here.
            mSpamMsg?.let { MainRouter.openWebPage(rootView.context, it.url) }
        }
    }

    override fun setData(data: GroupData?, msgData: IMMsgData?, lastMsgData: IMMsgData?) {
        // Base setData must run first, since it sets mMsgData, which setLink checks before
        // parsing.
        super.setData(data, msgData, lastMsgData)
        setLink(msgData)
    }

    override fun setData(data: IMChatData?, msgData: IMMsgData?, lastMsgData: IMMsgData?) {
        super.setData(data, msgData, lastMsgData)
        setLink(msgData)
    }

    private fun setLink(msgData: IMMsgData?) {
        if (mMsgData == null) {
            return
        }

        try {
            // If parsing or any later step throws, the rest is skipped and the views keep their
            // earlier text; mSpamMsg changes only when parsing succeeds.
            mSpamMsg = ZXJsonUtil.fromJsonString(msgData!!.content, SpamMsg::class.java)
            mText!!.text = mSpamMsg!!.text
            mLink.text = mSpamMsg!!.content
            mLink.setTextColor(MsgBindUtil.getMsgColor(mSpamMsg!!.linkColor))
            mText!!.setTextColor(MsgBindUtil.getMsgColor(mSpamMsg!!.textColor))

        } catch (e: Exception) {
            // malformed content is ignored
        }
    }
}
