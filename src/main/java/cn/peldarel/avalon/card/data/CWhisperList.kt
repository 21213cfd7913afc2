/*
 * Holds one page of CWhisper items plus paging fields. getList returns the stored mutable list
 * itself, so edits to it change this page.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.IPage

data class CWhisperList(
    var cWhisper :MutableList<CWhisper> = mutableListOf(),
    var cWhisperNum: Int = 0,
    override var hasMore: Int = 0,
    override var pageKey: String? ="",
    override var pageValue: String? = "",
):IPage<CWhisper> {
    override fun getList(): MutableList<CWhisper> {
        return cWhisper
    }
}
