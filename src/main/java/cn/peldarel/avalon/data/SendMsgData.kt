/*
 * Wraps one MsgData as a mutable field with no default value.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.data.CommonData

/**
 * Because msg has no default, every caller must supply it.
 */
data class SendMsgData(
        var msg: MsgData
) : CommonData()
