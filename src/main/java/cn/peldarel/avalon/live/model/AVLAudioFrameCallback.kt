/*
 * Receives wrapped audio frames: locally captured ones and ones from remote users.
 */
package cn.peldarel.avalon.live.model

interface AVLAudioFrameCallback {
    /**
     * onRecordFrame
     * 采集到本地音频帧时执行此函数
     */
    fun onRecordFrame(audioFrame: AVLAudioFrame)

    /**
     * onPlaybackFrame
     * 收到远端用户音频帧时执行此函数
     */
    fun onPlaybackFrame(audioFrame: AVLAudioFrame)
}
