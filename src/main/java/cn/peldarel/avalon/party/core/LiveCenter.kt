/*
 * Single entry point for the party's voice features: setup chooses the Agora or TRTC core for a
 * party, and the other calls forward to it. Before setup or after exit they do nothing. It also
 * keeps flags for local mic muting and remote playback muting.
 */
package cn.peldarel.avalon.party.core

import cn.peldarel.avalon.data.PartyJoin

object LiveCenter {
    private var mCore : BaseCore? = null;

    /**
     * True while disableAudio has muted the mic; lets enableAudio and disableAudio skip repeated
     * calls.
     */
    private var mHasQuiet = false

    private var mAgoraCore: AgoraCore? = null

    /**
     * Created once with this object and reused across parties, unlike mAgoraCore, which setup
     * rebuilds.
     */
    private var mTRTCCore = TRTCCore()

    private var mAgora2RTCType: Int = 0;

    var zId : Long = 0L

    var mMuteAllAudio: Boolean = false

    fun setup(data: PartyJoin) {
        val userVideo = data.user!!.userVideo ?:return
        // The same party is already set up, so the current connection is kept.
        if (zId == data.partyInfo.zId && mCore != null) {
            return;
        }
        zId = data.partyInfo.zId
        // Both cores leave their sessions before the switch, whichever one was active.
        mAgoraCore?.exit()
        mTRTCCore.exit()
        mAgoraCore = AgoraCore()
        mTRTCCore.mUserVideo = userVideo
        mAgoraCore!!.mUserVideo = userVideo

        mCore = if(data.partyInfo.rtcSdk == "agr") mAgoraCore else mTRTCCore
        mHasQuiet = false
    }

    fun openLive(){
        mCore?.openLive()
    }

    fun joinLive(){
        mCore?.joinLive()
        // Unmutes only if disableAudio had muted the mic earlier.
        enableAudio()
    }

    fun joinRoom(){
        mCore?.joinRoom()
    }

    fun disableAudio() {
        if (mHasQuiet) {
            return;
        }
        mCore?.disableMic()
        mHasQuiet = true
    }

    fun enableAudio() {
        if (!mHasQuiet) {
            return;
        }
        mCore?.enableMic()
        mHasQuiet = false
    }

    fun leaveLive(){
        mCore?.leaveLive()
    }

    fun exit(){
        mAgoraCore?.exit()
        mTRTCCore.exit()
        mCore = null
        zId = 0
    }

    fun enablePlayQuiet() {
        mCore?.enablePlayQuiet()
        mMuteAllAudio = true;
    }

    fun disablePlayQuiet() {
        mCore?.disablePlayQuiet()
        mMuteAllAudio = false;
    }
}
