/*
 * Models one reply reminder and derives display values from the optional whisper and reply info.
 * Each property below is computed again on every read.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.card.data.CWhisper

data class RemindReply(

    val type: Int,
    var content: String? = null,
    val cWhisper: CWhisper?,
    val timeStr: String,
    val cWhisperReplyInfo: CWhisperReplyInfo?) {


    /**
     * Throws NullPointerException when cWhisperReplyInfo is null, unlike showTime, which returns
     * null in that case.
     */
    val replyUser: User
        get() = cWhisperReplyInfo!!.user

    val showTime: String?
        get() = if (cWhisperReplyInfo == null) {
            null
        } else cWhisperReplyInfo!!.timeStr

    /**
     * Checks run in order, so a whisper with both a URL and pictures is LINK, and video and
     * pictures both give IMAGE.
     */
    val contentType: RemindContentType
        get() {
            if (cWhisper == null) {
                return RemindContentType.NONE
            } else if (cWhisper.hasUrl) {
                return RemindContentType.LINK
            } else if (cWhisper.hasVideo) {
                return RemindContentType.IMAGE
            } else if (cWhisper.hasPic) {
                return RemindContentType.IMAGE
            }
            return RemindContentType.TEXT
        }

    /**
     * A whisper with a URL gives an empty string, one with pictures gives its first picture's URL,
     * and any other gives its text.
     */
    val replyContent: String
        get() = if (cWhisper == null) {
            ""
        } else if (cWhisper!!.hasUrl) {
            ""
        } else if (cWhisper!!.hasPic) {
            cWhisper!!.picUrl!![0].picUrl
        } else {
            cWhisper!!.text!!
        }


}
