/*
 * Extends IPageList with a pageKey/pageValue pair and an integer hasMore.
 */
package cn.peldarel.data

interface IPage<T> : IPageList<T> {

    var pageKey: String?
    var pageValue: String?
    var hasMore: Int

}
