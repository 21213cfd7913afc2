/*
 * Drives a voice room through the TRTC SDK's shared TRTCCloud, created on construction with
 * TRTCLiveHandler as its listener. openLive and joinRoom turn on volume evaluation, set the role
 * and then enter the room built from mUserVideo. joinLive re-enters after becoming anchor, and
 * exit leaves and stops evaluation. Becoming anchor starts local capture and becoming audience
 * stops it. startAgora2RTC and stopAgora2RTC add and remove a listener that feeds captured
 * microphone frames to LiveChanger.audioChanger.
 */
package cn.peldarel.avalon.party.core

import android.content.Context
import cn.peldarel.avalon.data.LiveChanger
import cn.peldarel.avalon.data.UserVideo
import cn.peldarel.base.BaseInterface
import cn.peldarel.utils.BBLog
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

class TRTCCore(): BaseCore{
    val tag: String = "TRTCCore__";

    /**
     * sharedInstance returns a process-wide object, so setting the listener here replaces any
     * earlier one.
     */
    private val instance = TRTCCloud.sharedInstance(BaseInterface.getInst() as Context).apply {
        this.setListener(TRTCLiveHandler)
    }

    /**
     * Supplies the sdkAppId, user id, room id and signature for entering the room;
     * LiveCenter.setup sets it.
     */
    var mUserVideo: UserVideo? = null

    override fun openLive() {
        if (mUserVideo == null) {
            return
        }
        // Volume callbacks every 500 ms feed TRTCLiveHandler.onUserVoiceVolume.
        instance.enableAudioVolumeEvaluation(500)
        showAsBroadcaster()
        realJoinChannel()
    }

    override fun joinLive() {
        showAsBroadcaster()
        realJoinChannel()
    }

    override fun joinRoom() {
        instance.enableAudioVolumeEvaluation(500)
        showAsAudience()
        realJoinChannel()
    }

    override fun disableMic() {
        instance.muteLocalAudio(true)
    }

    override fun enableMic() {
        instance.muteLocalAudio(false)
    }

    override fun leaveLive() {
        showAsAudience()
    }

    override fun exit() {
        instance.exitRoom()
        // An interval of 0 turns volume callbacks off until openLive or joinRoom runs again.
        instance.enableAudioVolumeEvaluation(0)
    }

    override fun enablePlayQuiet() {
        instance.muteAllRemoteAudio(true)
    }

    override fun disablePlayQuiet() {
        instance.muteAllRemoteAudio(false)
    }

    private fun showAsAudience(){
        BBLog.i("${tag} showAsAudience");
        instance.switchRole(TRTCCloudDef.TRTCRoleAudience);
        // Capture is stopped after switching to audience, so the microphone is released and not
        // only muted.
        instance.stopLocalAudio();
    }

    private fun showAsBroadcaster(){
        BBLog.i("${tag} showAsBroadcaster");
        // Mute is cleared both before and after the role switch, and then capture starts at music
        // quality, so any earlier disableMic is undone when becoming anchor.
        instance.muteLocalAudio(false);
        instance.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        instance.muteLocalAudio(false);
        instance.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC);
    }

    private fun getTRTCParams(userVideo: UserVideo): TRTCCloudDef.TRTCParams {
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = userVideo.qcPartySdkAppId;
        params.userId = userVideo.qcUId
        params.roomId = userVideo.qcPartyRoomId
        params.userSig = userVideo.qcPartyUserSig
        return params;
    }

    private fun realJoinChannel(){
        if(mUserVideo == null) return
        // Enters with the voice chat room scene; the outcome arrives in
        // TRTCLiveHandler.onEnterRoom.
        instance.enterRoom(getTRTCParams(mUserVideo!!),  TRTCCloudDef.TRTC_APP_SCENE_VOICECHATROOM)
    }

    override fun startAgora2RTC() {
        instance.setAudioFrameListener(object : TRTCCloudListener.TRTCAudioFrameListener {
            override fun onCapturedRawAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
                if(frame == null) return
                // The second argument is the byte length of the frame data, whereas the Agora path
                // passes a sample count.
                LiveChanger.audioChanger?.onAudioFrame(frame.data, frame.data.size)
            }

            override fun onLocalProcessedAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
            }

            override fun onRemoteUserAudioFrame(
                frame: TRTCCloudDef.TRTCAudioFrame?,
                userId: String?
            ) {
            }

            override fun onMixedPlayAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
            }

            override fun onMixedAllAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
            }

        })
    }

    override fun stopAgora2RTC() {
        instance.setAudioFrameListener(null)
    }

}
