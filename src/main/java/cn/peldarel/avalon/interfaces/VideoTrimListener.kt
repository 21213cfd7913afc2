/*
 * Reports a video trim starting, finishing with an optional URL, or cancelled.
 */
package cn.peldarel.avalon.interfaces

interface VideoTrimListener{
    fun onStartTrim()
    fun onFinishTrim(url: String?)
    fun onCancel()
}
