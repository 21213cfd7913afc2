/*
 * Bundles a message, a last message, a group and a chat into one value compared by content; each
 * of the four may be null.
 */
package cn.peldarel.avalon.chat.data

data class MultiMsg(
    var msg:IMMsgData? = null,
    var lastMsg:IMMsgData? = null,
    var groupChat:GroupData? = null,
    var chat:IMChatData? = null
    ) {
    /**
     * Two instances are equal when all four properties are pairwise equal, with two nulls counting
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MultiMsg) return false

        if (this.msg != other.msg) return false
        if (this.lastMsg != other.lastMsg) return false
        if (this.groupChat != other.groupChat) return false
        if (this.chat != other.chat) return false
        return true
    }

    /**
     * Folds each property's hash with multiplier 31, using 0 for null, so four nulls give 0.
     */
    override fun hashCode() = ((((msg?.hashCode() ?:0) * 31 + (lastMsg?.hashCode() ?:0)) * 31 + (groupChat?.hashCode() ?:0)) * 31 + (chat?.hashCode() ?:0))

    override fun toString(): String {
        return "MultiMsg(msg=$msg, lastMsg=$lastMsg, groupChat=$groupChat, chat=$chat)"
    }

}
