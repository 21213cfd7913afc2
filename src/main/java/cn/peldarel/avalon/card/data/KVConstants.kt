/*
 * Groups string keys as compile-time constants so callers can share one spelling.
 */
package cn.peldarel.avalon.card.data

object KVConstants {
    const val CARD_FILTER_SEX = "card_filter_sex"
    const val CARD_MUTE = "card_mute" // 卡片大厅播放音效静音
    const val TOP_TAG_UPDATE_TIME = "top_tag_update_time"
    const val GUIDE_CHAT_ZXH_DMX = "guide_chat_zxh_dmx"
}
