package cn.peldarel.avalon.game.data;

/**
 * Kind of effect used to play a gift.
 */
public enum GiftTypeEnum {

    /**
     * 播放视频
     */
    VIDEO_GIFT,

    /**
     * 播放 svga 动画
     */
    SVGA_GIFT,
    /**
     * 普通礼物动画
     */
    NORMAL_GIFT
}
