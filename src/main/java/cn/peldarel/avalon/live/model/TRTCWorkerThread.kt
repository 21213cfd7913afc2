/*
 * Drives a TRTC voice chat room behind the IWorkerThread interface. joinChannel enters the room
 * with the user's credentials and installs a frame listener that wraps captured and remote frames
 * for the registered AVLAudioFrameCallback. configEngine stores the role and sets local audio to
 * match it, and leaveChannel removes the listener and exits. The engine is the shared TRTC
 * instance, so its room and listeners are not owned by this object alone.
 */
package cn.peldarel.avalon.live.model

import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.data.UserVideo

import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

import io.agora.rtc.Constants

class TRTCWorkerThread : IWorkerThread{
    var mAudioCallback: AVLAudioFrameCallback? = null
    private var mUserVideo: UserVideo? = null
    /**
     * sharedInstance hands back the same engine to every caller in the process.
     */
    val mTRTCCloud: TRTCCloud = TRTCCloud.sharedInstance(AvalonApplication.inst)

    /**
     * Holds Agora role constants even for TRTC; configEngine maps them to TRTC roles.
     */
    var mRole:Int = Constants.CLIENT_ROLE_AUDIENCE

    override fun joinChannel(userVideo: UserVideo) {
        mUserVideo = userVideo

        mTRTCCloud.enterRoom(getTRTCParams(userVideo), TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM)
        // The callback field is read on each frame, so registerAudioCallback may run before or
        // after joining; a new wrapper is built per frame.
        mTRTCCloud.setAudioFrameListener(object : TRTCCloudListener.TRTCAudioFrameListener {
            override fun onCapturedRawAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame) {
                mAudioCallback?.onRecordFrame(AVLAudioFrame().also {
                    it.trtcFrame = frame
                })
            }

            override fun onLocalProcessedAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame) {
                return
            }

            // The remote user id is dropped, so callbacks can't tell speakers apart.
            override fun onRemoteUserAudioFrame(
                frame: TRTCCloudDef.TRTCAudioFrame,
                userId: String?
            ) {
                mAudioCallback?.onPlaybackFrame(AVLAudioFrame().also {
                    it.trtcFrame = frame
                })
            }

            override fun onMixedAllAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame) {
                return
            }

            override fun onMixedPlayAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame) {
                return
            }
        })
    }

    override fun leaveChannel() {
        // Detaching first stops frame callbacks before the room closes.
        mTRTCCloud.setAudioFrameListener(null)
        mTRTCCloud.exitRoom()
    }

    override fun getRole(): Int {
        return mRole
    }

    override fun getRtcUid(): String {
        // Empty until joinChannel has stored the user.
        return mUserVideo?.qcUId ?: ""
    }

    override fun configEngine(role: Int) {
        mRole = role
        // Any other role value is stored but changes nothing in the engine.
        when (role) {
            Constants.CLIENT_ROLE_BROADCASTER -> {
                mTRTCCloud.muteLocalAudio(false)
                mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                // 发布本地音频流
                mTRTCCloud.muteLocalAudio(false)
                // 开启内部的 SDK 采集流程
                mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
            }
            Constants.CLIENT_ROLE_AUDIENCE -> {
                mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
                mTRTCCloud.muteLocalAudio(true)
            }
        }
    }

    fun setListener(listener: TRTCCloudListener) {
        mTRTCCloud.setListener(listener)
    }

    override fun registerAudioCallback(callback: AVLAudioFrameCallback?) {
        mAudioCallback = callback
    }

    override fun destory() {
        return
    }

    override fun exit() {
        return
    }

    /**
     * Copies the four TRTC credentials from the user record.
     */
    private fun getTRTCParams(userVideo: UserVideo): TRTCCloudDef.TRTCParams {
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = userVideo.qcSdkAppId
        params.userId = userVideo.qcUId
        params.roomId = userVideo.qcRoomId
        params.userSig = userVideo.qcUserSig
        return params
    }
}
