/*
 * Wraps a RemindLikeList so that IPageWapper reaches its paging data through pageData.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper

data class RemindLikeListData(
        val remindLike: RemindLikeList): IPageWapper<RemindLike>() {
    override fun pageData(): IPage<RemindLike> {
        return remindLike
    }
}
