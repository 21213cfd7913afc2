/*
 * Describes display text with colors, a font size and an optional content and link, with equality,
 * hashing and printing over all six properties.
 */
package cn.peldarel.avalon.chat.data

data class SpamMsg(
    var text:String,
    var textColor:Long,
    var content:String? = null,
    var url:String? = null,
    var linkColor:Long,
    var fontSize:Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SpamMsg) return false

        if (text != other.text) return false
        if (textColor != other.textColor) return false
        if (content != other.content) return false
        if (url != other.url) return false
        if (linkColor != other.linkColor) return false
        if (fontSize != other.fontSize) return false

        return true
    }

    /**
     * Multiplies the running value by 31 before adding each next hash, taking 0 for a null content
     * or url.
     */
    override fun hashCode() = (31 * (31 * (31 * (31 * (31 * text.hashCode() + textColor.hashCode()) + (content?.hashCode() ?:0)) + (url?.hashCode() ?:0)) + linkColor.hashCode()) + fontSize.hashCode())

    override fun toString(): String {
        return "SpamMsg(text=$text, textColor=$textColor, content=$content, url=$url, linkColor=$linkColor, fontSize=$fontSize)"
    }

}
