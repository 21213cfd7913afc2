/*
 * Selectable gift-quantity option with a key, label text, and select and first flags; its
 * description and number getters both read the label text.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class BatchSendGiftNum(
    val key: Int,
    var text: String,
    var isSelect: Boolean,
    var isFirst: Boolean
) : Serializable {

    private var desc: String? = null

    private var number:Int=0

    fun setDesc(desc: String?) {
        this.desc = desc
    }

    // Description and number are both derived from the text
    fun getDesc(): String? {
        return text
    }

    fun setNumber(number: Int) {
        this.number = number
    }

    fun getNumber(): Int {
        // Parses the label, so "10" gives 10 and a non-numeric label gives 0.
        return text.toIntOrNull()?:0
    }
}
