/*
 * Callback the sect detail page uses to ask its host screen to react after a sect action.
 */
package cn.peldarel.avalon.sect

interface ISectCallback {
    fun refreshWhenJoined()
    fun refreshWhenUnJoin()


}
