/*
 * Receives Agora engine events and republishes them through LiveChanger's live data. A remote user
 * going offline posts that uid, and join success, connection loss and errors post 1, 2 and -1 on
 * liveEvent. Speaker volumes are smoothed per user before being posted as a list. volumeMap keeps
 * each uid's last smoothed value between callbacks and is never cleared here.
 */
package cn.peldarel.avalon.party.core

import android.util.Log
import cn.peldarel.avalon.data.LiveChanger
import cn.peldarel.avalon.data.UserVolume
import cn.peldarel.avalon.manager.AccountManager
import io.agora.rtc.IRtcEngineEventHandler

object LiveHandler : IRtcEngineEventHandler(){
    private val TAG = "LiveHandler";

    var volumeMap = HashMap<String, Float>()
    override fun onUserOffline(uid: Int, reason: Int) {
        LiveChanger.userChange.postValue(uid.toString());
    }

    override fun onAudioVolumeIndication(
        speakers: Array<out AudioVolumeInfo>?,
        totalVolume: Int
    ) {
        // Each entry pairs a uid string with its smoothed volume on a 0–100 scale, because raw
        // values of 0–255 are multiplied by 100/255.
        val result = ArrayList<UserVolume>()
        // Example: a uid with no history reporting 255 gets 0*0.7 + 255*0.3*100/255 = 30.
        // Reporting 255 again gives 30*0.7 + 30 = 51, so the value climbs gradually toward 100.
        speakers?.forEach {
            //注意，本地回调是0
            val uId = if (it.uid == 0) (AccountManager.getInst().user?.userBase?.uId ?: 0).toString()
                else it.uid.toString()

            // Smooth the scaled volume with the previous value
            val tmpVol = (volumeMap[uId] ?: 0f) * 0.7f + it.volume * 0.3f * 100 / 255
            result.add(UserVolume(uId, tmpVol))
            volumeMap[uId] = tmpVol
        }
        LiveChanger.volumeChange.postValue(result);
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        LiveChanger.liveEvent.postValue(1);
    }

    override fun onConnectionLost() {
        LiveChanger.liveEvent.postValue(2);
    }

    override fun onError(err: Int) {
        LiveChanger.liveEvent.postValue(-1);
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        Log.d(TAG, "onChanelMediaRelayStateChanged--state:${state}, code:${code}")
        super.onChannelMediaRelayStateChanged(state, code)
    }

    override fun onChannelMediaRelayEvent(code: Int) {
        Log.d(TAG, "onChanelMediaRelayRelayEvent--code:${code}")
        super.onChannelMediaRelayEvent(code)
    }
}
