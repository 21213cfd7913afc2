/*
 * Keeps one RtcEngine, created once on first use of this object with speaker volume reports every
 * 500 ms. Callers attach their event handlers and switch the channel between live broadcasting and
 * communication. eventHandlerList ensures each handler is added to the engine at most once.
 */
package cn.peldarel.avalon.party

import cn.peldarel.avalon.R
import cn.peldarel.base.BaseInterface
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine

object AgoraRtcEngine {

    class BBRtcEventHandler : IRtcEngineEventHandler()

    private lateinit var mRtcEngine: RtcEngine

    private val eventHandlerList = ArrayList<IRtcEngineEventHandler>()

    init {
        val mContext = BaseInterface.getInst()
        mRtcEngine = RtcEngine.create(mContext, mContext.getString(R.string.private_app_id), BBRtcEventHandler())
        mRtcEngine.enableAudioVolumeIndication(500, 1, false)
        // audio profile 3, scenario 4
        mRtcEngine.setAudioProfile(3, 4)
        // 44.1 kHz mono, read-only raw frames, 1024 samples per call
        mRtcEngine.setRecordingAudioFrameParameters(44100, 1, 0, 1024)
    }

    val instance: RtcEngine get() {
        return mRtcEngine
    }

    /**
     * Registers the handler only if it is not already in eventHandlerList, then always sets the
     * live broadcasting profile. Calling it again with the same handler only resets the profile.
     */
    fun changeLive(eventHandler: IRtcEngineEventHandler) {
        if (!eventHandlerList.contains(eventHandler)) {
            mRtcEngine.addHandler(eventHandler)
            eventHandlerList.add(eventHandler)
        }
        mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
    }

    /**
     * Same as changeLive, but switches the channel to the communication profile.
     */
    fun changeIM(eventHandler: IRtcEngineEventHandler) {
        if (!eventHandlerList.contains(eventHandler)) {
            mRtcEngine.addHandler(eventHandler)
            eventHandlerList.add(eventHandler)
        }
        mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
    }
}
