/*
 * Wraps a CardList as IPageWapper page data, so its items come from the CardList's flattened
 * cards.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper

class CardListFlow(
    var cardList: CardList,
) : IPageWapper<CWhisper>() {
    override fun pageData(): IPage<CWhisper> {
        return cardList
    }
}
