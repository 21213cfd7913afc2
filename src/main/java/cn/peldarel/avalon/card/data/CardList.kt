/*
 * Exposes a page of cards as a page of CWhisper items, built from cards on demand.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.IPage

data class CardList(
    private val cards: List<Card>?,
    var cardNum: Int,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = "",
) : IPage<CWhisper> {
    var mList: MutableList<CWhisper>? = null

    override fun getList(): MutableList<CWhisper> {
        // The first call builds the list and caches it in mList, and later calls return that same
        // list until mList is set back to null. Cards without a cWhisper are skipped, and each
        // kept item has its recTime overwritten with the card's timeRecInt. For example, three
        // cards with one missing whisper give two items, and null cards give an empty list.
        return mList ?: run {
            mList = mutableListOf()
            cards?.forEach { card ->
                card.cWhisper?.let { cWhisper ->
                    cWhisper.recTime = card.timeRecInt
                    mList?.add(cWhisper)
                }
            }
            mList!!
        }
    }
}
