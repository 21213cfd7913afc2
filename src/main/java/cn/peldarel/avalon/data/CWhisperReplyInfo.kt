/*
 * Holds one reply record as an immutable data class; only the picture list, typed MutableList, can
 * change after construction.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.card.data.Pic

data class CWhisperReplyInfo(val rId:Long,
   val type:Int,
   val timeInt:Int,
   val timeStr:String,
   val position:String,
   val floor:Int,
   val likeNum:Int,
   val hasLiked:Int,
   val user:User,
   val content:String,
   val voiceUrl:String,
   val voiceMsDuration:Int,
   val mutableList:MutableList<Pic>)
