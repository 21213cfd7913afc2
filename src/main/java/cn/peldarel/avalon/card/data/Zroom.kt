/*
 * Holds one room's listing data as a Serializable data class and turns its flags into display
 * text. Both computed properties resolve strings through BaseInterface.getInst() on every read.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.avalon.card.R
import cn.peldarel.base.BaseInterface
import java.io.Serializable

/**
 * Int flags are compared against 1. isStarted defaults to 1, so a room built with defaults reads
 * as started in both labels.
 */
data class Zroom(
    var zId: Long = 0,
    var zCode: Int = 0,
    var isStarted: Int = 1,
    var type: Int = 0,
    var mode: Int = 0,
    var level: Int = 0,
    var isFull: Int = 0,
    var isJoined: Int = 0,
    var gId: Int = 0,
    var zType: Int = 0,
    var name: String? = null,
    var disLogoUrl: String? = null,
    var disTextTitle: String? = null,
    var disTextSubtitle: String? = null,
    var bgSvgaUrl: String? = null,
    var bolSetPlayerNum: Int = 0,
    var setPlayerNum: Int = 0,
    var bolPwRoom: Int = 0,
    ) : Serializable {

    // The stored value is never read back; the label is derived from isStarted.
    var btnDesc: String? = null
        get(){
            val context = BaseInterface.getInst()
            // Only the value 1 counts as started; 0 or any other value gives the join label.
            return if(isStarted == 1){
                context.getString(R.string.game_spectate)
            }else{
                context.getString(R.string.join)
            }
        }

    val zcodeDesc:String
        get(){
            val context = BaseInterface.getInst()
            // Cases are checked in order, so a started room ignores isFull. zCode 0 picks the
            // password format, which takes only the status and no number.
            if (zCode == 0 && isStarted == 1) {
                return String.format(
                    context.getString(R.string.password_room_state),
                    context.getString(R.string.room_started)
                )
            } else if (zCode == 0) {
                // For example, zCode 0, isStarted 0 and isFull 1 fill password_room_state with
                // room_full.
                return String.format(
                    context.getString(R.string.password_room_state),
                    context.getString(
                        if (isFull == 1) R.string.room_full else R.string.room_unfull
                    )
                )
            } else if (isStarted == 1) {
                // For example, zCode 1234 with isStarted 1 passes 1234 and room_started into
                // room_state.
                return String.format(
                    context.getString(R.string.room_state),
                    zCode,
                    context.getString(R.string.room_started)
                )
            } else {
                return String.format(
                    BaseInterface.getInst().getString(R.string.room_state),
                    zCode,
                    context.getString(if (isFull == 1) R.string.room_full else R.string.room_unfull)
                )
            }
        }

}
