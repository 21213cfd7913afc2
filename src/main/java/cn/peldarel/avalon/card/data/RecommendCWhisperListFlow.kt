/*
 * Exposes the mutable cardList as the IPage of CWhisper through pageData, so reassigning cardList
 * changes the page returned.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper

data class RecommendCWhisperListFlow(
    var cardList: CardList
) : IPageWapper<CWhisper>() {
    override fun pageData(): IPage<CWhisper> {
        return cardList
    }
}
