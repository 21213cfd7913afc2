/*
 * Drives a voice room through the shared AgoraRtcEngine, where each public method maps to one or
 * two engine calls for role, mute or channel membership. LiveCenter picks it when the party's
 * rtcSdk is "agr". The role is set before joining, so the engine enters the channel already as
 * broadcaster or audience. mUserVideo must be set first: without it openLive does nothing and
 * joinRoom only changes role. startAgora2RTC and stopAgora2RTC add and remove a raw audio observer
 * that feeds recorded microphone frames to LiveChanger.audioChanger.
 */
package cn.peldarel.avalon.party.core

import cn.peldarel.avalon.data.LiveChanger
import cn.peldarel.avalon.data.UserVideo
import cn.peldarel.avalon.party.AgoraRtcEngine
import cn.peldarel.utils.BBLog
import io.agora.rtc.AudioFrame
import io.agora.rtc.Constants
import io.agora.rtc.IAudioFrameObserver
import io.agora.rtc.audio.AudioParams

class AgoraCore(): BaseCore{
    /**
     * Every construction points the engine's event callbacks at LiveHandler again, and LiveCenter
     * builds a new instance on each setup.
     */
    init {
        AgoraRtcEngine.changeLive(LiveHandler)
    }

    /**
     * Holds the channel key, channel id and user id that realJoinChannel uses; LiveCenter.setup
     * assigns it right after construction.
     */
    var mUserVideo: UserVideo? = null

    override fun openLive() {
        if (mUserVideo == null) {
            return
        }
        showAsBroadcaster()
        realJoinChannel()
    }

    override fun joinLive() {
        // No join happens here, so it relies on an earlier joinRoom or openLive having entered the
        // channel.
        showAsBroadcaster()
    }

    override fun joinRoom() {
        showAsAudience()
        realJoinChannel()
    }

    override fun disableMic() {
        AgoraRtcEngine.instance.muteLocalAudioStream(true)
    }

    override fun enableMic() {
        AgoraRtcEngine.instance.muteLocalAudioStream(false)
    }

    override fun leaveLive() {
        showAsAudience()
    }

    override fun exit() {
        AgoraRtcEngine.instance.leaveChannel()
    }

    override fun enablePlayQuiet() {
        AgoraRtcEngine.instance.muteAllRemoteAudioStreams(true)
    }

    override fun disablePlayQuiet() {
        AgoraRtcEngine.instance.muteAllRemoteAudioStreams(false)
    }

    private fun showAsAudience(){
        BBLog.i("AgoraCore showAsAudience")
        AgoraRtcEngine.instance.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
    }

    private fun showAsBroadcaster(){
        BBLog.i("AgoraCore showAsBroadcaster")
        AgoraRtcEngine.instance.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
    }

    private fun realJoinChannel(){
        if(mUserVideo == null) return
        // The channel name is agrId as text and the uid is agrUId; the third argument goes to the
        // engine as optional info.
        AgoraRtcEngine.instance.joinChannel(mUserVideo!!.agrCnlKey, mUserVideo!!.agrId.toString(), "SweetCone", mUserVideo!!.agrUId)
    }

    override fun startAgora2RTC() {
        // Recorded frames are requested at 44100 Hz, mono and read-only, so the observer cannot
        // alter what is sent, with 1024 samples per callback.
        AgoraRtcEngine.instance.setRecordingAudioFrameParameters(44100, 1, Constants.RAW_AUDIO_FRAME_OP_MODE_READ_ONLY, 1024)
        AgoraRtcEngine.instance.registerAudioFrameObserver(object : IAudioFrameObserver {
            override fun onMixedFrame(audioFrame: AudioFrame?): Boolean {
                return false
            }

            override fun getPlaybackAudioParams(): AudioParams? {
                return null
            }

            override fun onPlaybackFrame(audioFrame: AudioFrame?): Boolean {
                return true
            }

            override fun getMixedAudioParams(): AudioParams? {
                return null
            }

            override fun onRecordFrame(audioFrame: AudioFrame?): Boolean {
                val audioCh = LiveChanger.audioChanger;
                // Hands the frame's backing sample array and its sample count to the audio
                // changer; nothing is forwarded when no changer is set.
                audioCh?.onAudioFrame(audioFrame?.samples?.array()!!, audioFrame!!.numOfSamples);

                return true
            }

            override fun onPlaybackFrameBeforeMixing(
                audioFrame: AudioFrame?,
                uid: Int
            ): Boolean {
                return false
            }

            override fun onPlaybackFrameBeforeMixingEx(
                audioFrame: AudioFrame?,
                uid: Int,
                channelId: String?
            ): Boolean {
                return false
            }

            override fun getRecordAudioParams(): AudioParams? {
                return null;
            }

            // Limits callbacks to the recording position, so of the frame hooks above only
            // onRecordFrame is expected to receive data.
            override fun getObservedAudioFramePosition(): Int {
                return IAudioFrameObserver.POSITION_RECORD
            }

            override fun isMultipleChannelFrameWanted(): Boolean {
                return false;
            }
        })
    }

    override fun stopAgora2RTC() {
        // Passing null unregisters the observer, which stops frames flowing into
        // LiveChanger.audioChanger.
        AgoraRtcEngine.instance.registerAudioFrameObserver(null)
    }

}
