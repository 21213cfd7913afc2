/*
 * Wraps a CWhisperList so it serves as IPageWapper page data, returning the wrapped list
 * unchanged.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper

data class CWhisperListFlow(
    var cWhisperList: CWhisperList = CWhisperList(),
) : IPageWapper<CWhisper>() {
    override fun pageData(): IPage<CWhisper> {
        return cWhisperList
    }
}
