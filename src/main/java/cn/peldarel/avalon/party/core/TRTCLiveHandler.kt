/*
 * Receives TRTC callbacks and republishes them through LiveChanger with the same conventions as
 * the Agora handler. A departing remote user id goes on userChange; room entry, connection loss
 * and errors post 1, 2 and -1 on liveEvent. Per-user smoothed volumes go on volumeChange.
 * volumeMap keeps each user id's last smoothed value between callbacks and is never pruned here.
 */
package cn.peldarel.avalon.party.core

import android.os.Bundle
import cn.peldarel.avalon.data.LiveChanger
import cn.peldarel.avalon.data.UserVolume
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.utils.BBLog
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

object TRTCLiveHandler : TRTCCloudListener(){
    private val TAG = "LiveHandler";

    var volumeMap = HashMap<String, Float>()

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        super.onRemoteUserLeaveRoom(userId, reason)
        // A null id is dropped and not posted.
        if(userId != null) {
            LiveChanger.userChange.postValue(userId)
        }
    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        super.onUserAudioAvailable(userId, available)
    }

    override fun onConnectOtherRoom(userId: String?, errCode: Int, errMsg: String?) {
        super.onConnectOtherRoom(userId, errCode, errMsg)
         BBLog.d("${TAG} onConnectOtherRoom (${userId},${errCode},${errMsg})")
    }

    override fun onUserVoiceVolume(
        userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
        totalVolume: Int
    ) {
        super.onUserVoiceVolume(userVolumes, totalVolume)
        val result = ArrayList<UserVolume>()
        userVolumes?.forEach {
            // The local user's entry uses avalonId, or an empty string when no user is logged in.
            var uid :String = it.userId ?: ""
            // An empty user id means the local user
            if(it.userId.isNullOrEmpty()) {
                uid = AccountManager.getInst().user?.userBase?.avalonId?.toString() ?: ""
            }
            // Volumes are smoothed without the 100/255 rescale used for Agora. For example, a
            // previous 50 and a report of 100 give 50*0.7 + 100*0.3 = 65.
            val tmpVol = (volumeMap[uid] ?: 0f) * 0.7f + it.volume * 0.3f
            result.add(UserVolume(uid, tmpVol))
            volumeMap[uid] = tmpVol
        }
        LiveChanger.volumeChange.postValue(result);
    }

    override fun onEnterRoom(result: Long) {
        super.onEnterRoom(result)
        BBLog.d("${TAG} onEnterRoom(${result})")
        // Posts 1 whatever value result holds.
        LiveChanger.liveEvent.postValue(1);
    }

    override fun onConnectionLost() {
        LiveChanger.liveEvent.postValue(2);
    }

    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        super.onError(errCode, errMsg, extraInfo)
        BBLog.d("${TAG} onError(${errCode},${errMsg},${extraInfo})")
        LiveChanger.liveEvent.postValue(-1);
    }
}
