/*
 * Callback interface; onMore has an empty default body, so overriding it is optional.
 */
package cn.peldarel.avalon.card.data

interface OnMoreOptListener {

    fun onMore(cWhisper: CWhisper, opt: String) {}
}
