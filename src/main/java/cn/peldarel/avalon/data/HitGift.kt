package cn.peldarel.avalon.data

import java.io.Serializable

data class HitGift(var gift: GiftItemData? = null, var giftNum: Int = 0, var invalidTimeStr: String?=null,
                   var isSelected:Boolean = false, var bolSend:Int = 1): Serializable {
    // Type 2 gifts show their exp value, all others their charm value
    var desc:String? = null
    get() {
        // A null gift falls to the charm branch and shows "null魅力".
        if(gift?.type == 2) {
            return "${gift!!.expNum}战力"
        }else{
            return "${gift?.charmNum}魅力"
        }
    }
}
