/*
 * Callback for playback progress, given as a Long, and for pause and restart events.
 */
package cn.peldarel.video.interfaces

interface OnPlayProgress {
    fun onProgress(duration: Long)
    fun onPause()
    fun onRestart()
}
