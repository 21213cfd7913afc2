/*
 * A callback with one method, onSlipOut, to be implemented by callers.
 */
package cn.peldarel.avalon.game.view

interface INoticeCallback {

    fun onSlipOut()
}
