/*
 * Response base whose subclasses return their IPage through pageData, or null if there is none.
 */
package cn.peldarel.data

abstract class IPageWapper<T> : CommonData() {

    abstract fun pageData(): IPage<T>?
}
