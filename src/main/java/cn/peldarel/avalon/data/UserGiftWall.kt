/*
 * Summarizes a user's gift wall and offers view-ready slices of lightGiftList, such as up to three
 * items and fixed first, second and third slots.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class UserGiftWall(
    var lightGiftNum:Int = 0,
    var lightGiftList:List<GiftWallItem>? =null,
    var level:Int = 0,
    var giftCount:Int = 0,
): Serializable {

    fun getGiftWallAtMostThree(): List<GiftWallItem>? {
        return if(lightGiftList.isNullOrEmpty()){
            lightGiftList;
        }else{
            // A list of 5 yields items 0 to 2, and a list of 2 yields both items.
            return lightGiftList?.subList(0, 3.coerceAtMost(lightGiftList?.size ?: 0))
        }
    }

    fun lightNumDesc(): String {
        if(lightGiftNum>0){
            return "$lightGiftNum"
        }
        return "0"
    }

    /**
     * Missing slots get a placeholder item built from empty strings and zero, so callers receive
     * an item rather than null.
     */
    val firstGift: GiftWallItem get() {
        if(lightGiftList.isNullOrEmpty() ){
            return GiftWallItem("",0,"","","")
        }else{
            return lightGiftList!![0]
        }
    }

    val secondGift: GiftWallItem get() {
        if(lightGiftList.isNullOrEmpty() || lightGiftList!!.size<2){
            return GiftWallItem("",0,"","","")
        }else{
            return lightGiftList!![1]
        }
    }

    val thirdGift: GiftWallItem get() {
        if(lightGiftList.isNullOrEmpty() || lightGiftList!!.size<3){
            return GiftWallItem("",0,"","","")
        }else{
            return lightGiftList!![2]
        }
    }

}
