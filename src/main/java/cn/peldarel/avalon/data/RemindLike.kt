/*
 * Describes a reminder from its type code and optional whisper; contentType maps the code to a
 * content kind, and likeContent gives the whisper's text or first picture URL, or an empty string
 * when the whisper is absent or has a link.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.card.data.CWhisper

data class RemindLike(var type: Int, var content: String, var user: User, var timeStr: String,
        var cWhisper: CWhisper?) {
    val contentType: RemindContentType
        get() {
            // Types 7 and 8 take their kind from the attached whisper
            if (type == 7 || type == 8) {
                if (cWhisper == null) {
                    return RemindContentType.NONE
                }
                // A URL outranks a picture, so a whisper with both is LINK.
                if (cWhisper!!.hasUrl) {
                    return RemindContentType.LINK
                }
                return if (cWhisper!!.hasPic) RemindContentType.IMAGE else RemindContentType.TEXT
            }
            // These codes are IMAGE whatever the whisper holds; other codes fall to TEXT.
            if (type == 17 || type == 18 || type == 20) {
                return RemindContentType.IMAGE
            }
            return RemindContentType.TEXT
        }

    val likeContent: String
        get() {
            if (cWhisper == null) {
                return ""
            }
            if (cWhisper!!.hasUrl) {
                return ""
            }
            if (cWhisper!!.hasPic) {
                return cWhisper!!.picUrl?.firstOrNull()?.picUrl ?: ""
            }
            return cWhisper!!.text ?: ""
        }
}
