/*
 * Shows room players in a two-layout list. setData interleaves the user list so that neighbouring
 * positions pair user k with user k+5, and convert maps each position back to that user index as
 * the role view's seq id. All role views share one click listener and the stored GameStatus.
 */
package cn.peldarel.avalon.game.data

import android.view.View
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.game.role.BaseRoleView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.LinkedList

class PlayerAdapter(dataList: MutableList<RoomUser>) :
    BaseMultiItemQuickAdapter<RoomUser, BaseViewHolder>(
        dataList
    ) {

    init {
        // Registers one layout for item type 0 and one for item type 1.
        addItemType(0, R.layout.room_role_left)
        addItemType(1, R.layout.room_role_right)
    }

    private var mListener: View.OnClickListener? = null
    private var mGameStatus: GameStatus? = null

    fun setOnClickListener(listener: View.OnClickListener) {
        mListener = listener
    }

    fun setData(data: GameStatus?) {
        mGameStatus = data
        val user = data?.userList
        // A missing user list empties the adapter instead of keeping players from an earlier
        // status.
        if (user?.user == null) {
            mData.clear()
        } else {
            val playerList = LinkedList<RoomUser>()
            val clone = user.clone()
            // 偶数位取前半部分玩家，奇数位从第 5 个玩家开始依次取
            for (i in clone.user.indices) {
                if (i % 2 == 0) {
                    playerList.add(RoomUser(clone.user[i / 2], i))
                } else {
                    playerList.add(RoomUser(clone.user[5 + i / 2], i))
                }
            }
            mData = playerList
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: RoomUser) {
        val user = item.user
        val roleView = helper.getView<BaseRoleView>(R.id.role)
        roleView.setOnClickListener(mListener)
        // Inverts the interleave from setData: position 3 gives 1*5 + 1 = 6, the user index
        // setData placed there.
        roleView.setmSeqId(helper.position % 2 * 5 + helper.position / 2)
        roleView.setData(user, mGameStatus)


    }



}
