/*
 * Wraps an audio frame from either TRTC or Agora so callers can read a volume without knowing the
 * engine.
 */
package cn.peldarel.avalon.live.model

import cn.peldarel.utils.BdUtilHelper

import com.tencent.trtc.TRTCCloudDef

import io.agora.rtc.AudioFrame

class AVLAudioFrame {
    var trtcFrame: TRTCCloudDef.TRTCAudioFrame? = null
    var agoraFrame: AudioFrame? = null;

    /**
     * TRTC wins if both are set; neither gives 0.
     */
    val volume: Float
        get() {
            val trtcFrame = trtcFrame
            if (trtcFrame != null) {
                return BdUtilHelper.showVolume(trtcFrame.data)
            }
            val agoraFrame = agoraFrame
            if(agoraFrame != null){
                return BdUtilHelper.showVolume(agoraFrame.samples)
            }
            return 0f
        }
}
