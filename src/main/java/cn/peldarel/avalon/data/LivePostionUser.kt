/*
 * Seat in a live room pairing an optional user with mic state, index and role, plus display flags.
 */
package cn.peldarel.avalon.data

data class LivePostionUser(var user: User?,
                           var bolMic:Int,//是否在麦上
                           val positionIndex: Int,
                           val role: Int): Comparable<LivePostionUser> {
    /**
     * Body properties are left out of the data class equals, hashCode and copy.
     */
    var showAnim = false //是否显示动画
    var isSelect:Boolean=false //是否是选择的作为评选座位上的人
    var giftShow:Boolean=false //是否显示礼物
    var giftId:Int=0

    /**
     * Returns 0 only when all nine listed fields match, else 1, never negative; role, giftShow and
     * giftId are ignored.
     */
    override fun compareTo(other: LivePostionUser): Int {
        if(this.positionIndex==other.positionIndex
            && this.showAnim==other.showAnim
            && this.bolMic==other.bolMic
            && this.user?.userAsset?.speakCircleUrl==other.user?.userAsset?.speakCircleUrl
            && this.user?.userBase?.portraitUrl==other.user?.userBase?.portraitUrl
            && this.user?.userAsset?.portraitBgInfo==other.user?.userAsset?.portraitBgInfo
            && this.user?.userAsset?.portraitCover==other.user?.userAsset?.portraitCover
            && this.isSelect==other.isSelect
            && this.user?.userBase?.nickName==other.user?.userBase?.nickName
        ){
            return 0;
        }
        return 1
    }
}
