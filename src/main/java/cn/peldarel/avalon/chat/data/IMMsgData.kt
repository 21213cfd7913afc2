/*
 * Holds one chat message as a mutable, serializable record. Every constructor property has a
 * default, so an instance can be built empty and filled in field by field. Kotlin generates
 * equals, hashCode and copy from all twenty properties, while the hand-written toString prints
 * only some of them.
 */
package cn.peldarel.avalon.chat.data

import cn.peldarel.avalon.data.LinkShare
import cn.peldarel.avalon.data.User
import java.io.Serializable
import java.util.LinkedList

data class IMMsgData(
    var mId:Long = 0,
    var localMId:Long = 0,
    var isSelf:Int = 0,
    var mType:Int = 0,
    var time:Int = 0,
    var content:String? = null,
    var width:Int = 0,
    var height:Int = 0,
    var status:Int = 0,
    var localpath:String? = null,
    var yUId:String? = null,
    var isRead:Int = 0,
    var gId:Int = 0,
    var zCode:Int = 0,
    var linkUrl:String? = null,
    var linkShare: LinkShare? = null,
    var user: User? = null,
    var qId:Int = 0,
    var qType:Int = 0,
    var options:LinkedList<TruthChatData>? = null
    ): Serializable {

    /**
     * Leaves out gId, zCode, linkUrl, linkShare and user. A null string prints as null inside the
     * quotes, and options prints through the list's own toString.
     */
    override fun toString(): String {
        return "IMMsgData{" +
                "mId=" + mId +
                ", localMId=" + localMId +
                ", isSelf=" + isSelf +
                ", mType=" + mType +
                ", time=" + time +
                ", content='" + content + '\''.toString() +
                ", width=" + width +
                ", height=" + height +
                ", status=" + status +
                ", localpath='" + localpath + '\''.toString() +
                ", yUId='" + yUId + '\''.toString() +
                ", isRead=" + isRead +
                ", qId=" + qId +
                ", qType=" + qType +
                ", options=" + options +
                '}'.toString()
    }
}
