package cn.peldarel.avalon.party

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate

/**
 * Chooses the row layout per message: types 22 and 23 use the common layout, every other type uses
 * the warning layout.
 */
class MsgMultiDelegate : CommonMultiTypeDelegate<MsgData>() {
    override fun getItemType(msg: MsgData): Int {
        return when (msg.mType) {
            22, 23 -> {
                R.layout.item_live_msg_common
            }
            else -> {
                R.layout.item_live_msg_offical_warning
            }
        }
    }
}
