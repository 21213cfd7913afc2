/*
 * Party message-flow state built on CommonData, holding the last message id, party, user, message
 * list and ordinary and gold wheels; voilenceInfo derives one wheel from the two.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.card.data.ActivityItem
import cn.peldarel.avalon.card.data.MsgList
import cn.peldarel.avalon.card.data.WheelInfo
import cn.peldarel.data.CommonData

data class PartyMsgFlow(var lastMId: Int = 0, var partyInfo:
PartyInfo, var user: User? = null, var msgList: MsgList? = null, var wheelInfo:
WheelInfo? = null, var goldWheelInfo: WheelInfo? = null, var cricketInfo: ActivityItem? = null) :
        CommonData() {
    // The stored value is ignored; the wheel whose violence phase started last wins.
    var voilenceInfo: WheelInfo? = null
        get() {
        if (wheelInfo==null&&goldWheelInfo==null){
            return null
        }
        // A lone wheel wins without any time comparison.
        if (wheelInfo!=null&&goldWheelInfo==null){
            return wheelInfo
        }
        if (wheelInfo==null&& goldWheelInfo !=null){
            return goldWheelInfo
        }
        // Both wheels exist here; a tie on violenceStartTime goes to the ordinary wheel.
        if (wheelInfo!!.violenceStartTime>= goldWheelInfo!!.violenceStartTime){
            return wheelInfo
        }else{
            return goldWheelInfo
        }
    }
}
