/*
 * Describes one sect, including its name plates and the portrait fields from which a
 * PortraitBgInfo is derived whenever it is read.
 */
package cn.peldarel.avalon.sect.data

import cn.peldarel.avalon.data.NamePlate
import cn.peldarel.avalon.data.PortraitBgInfo

data class SectItem(var sectId: Int,
                    var name: String,
                    var ownerName: String,
                    var sectMembers: String,
                    var picUrl:String,
                    var sectPortraitUrl:String?,
                    var sectPortraitScale:Double,
                    var namePlateList: ArrayList<NamePlate>
){
    // Always built from the portrait fields; a non-positive scale falls back to 2.5
    var portraitBgInfo:PortraitBgInfo? = null
        get() {
            // Builds a new PortraitBgInfo on every read from sectPortraitUrl and
            // sectPortraitScale, so a scale of 1.5 passes through unchanged while 0 or -1 becomes
            // 2.5.
            return PortraitBgInfo(
                    sectPortraitUrl,
                    if (sectPortraitScale > 0) sectPortraitScale else 2.5  )
        }
        set(value) { field = value }
}
