/*
 * Pairs a user with a seat; the list item type is the seat's parity, so seat 3 gives 1 and seat 4
 * gives 0.
 */
package cn.peldarel.avalon.game.data

import cn.peldarel.avalon.data.User
import com.chad.library.adapter.base.entity.MultiItemEntity

class RoomUser(
    var user: User? = null,
    var seatNo: Int = 0
) : MultiItemEntity {
    override fun getItemType(): Int {
        return seatNo % 2
    }
}
