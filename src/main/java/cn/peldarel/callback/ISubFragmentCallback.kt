/*
 * Declares three no-argument callbacks, plus one that takes a tab position.
 */
package cn.peldarel.callback

interface ISubFragmentCallback {
    fun onNext()

    fun onBack()

    fun onTabSelected(position: Int)
}
