/*
 * Adapts a chat's message list for a RecyclerView by wrapping each message in a MultiMsg together
 * with the message before it, so the bindings can compare neighbours, for example when deciding on
 * timestamps. setData replaces the whole list and refreshes all rows; the item count comes from
 * this wrapper list.
 */
package cn.peldarel.avalon.chat

import cn.peldarel.avalon.chat.data.IMChatData
import cn.peldarel.avalon.chat.data.IMMsgData
import cn.peldarel.avalon.chat.data.MultiMsg
import cn.peldarel.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

class ChatMsgAdapter : CommonRecyclerViewAdapter<IMMsgData>() {

    private var mMsgList = mutableListOf<MultiMsg>()

    override fun getItemCount(): Int {
        return mMsgList.size
    }

    override fun convert(helper: BaseBindingViewHolder, item: IMMsgData) {
        super.convert(helper, item)
    }

    fun setData(data: IMChatData) {
        mMsgList.clear()
        val orginMsgList = data.msgList.msg
        // The first message gets null as its previous message. For example, messages m0, m1, m2
        // become (m0, null), (m1, m0), (m2, m1).
        orginMsgList.forEachIndexed { index, msg ->
            mMsgList.add(
                MultiMsg(
                    msg, if (index > 0) {
                        orginMsgList[index - 1]
                    } else null, chat = data
                )
            )
        }
        notifyDataSetChanged()
    }

    /**
     * Every row uses a single view type.
     */
    override fun getItemViewType(position: Int) = 1
}
