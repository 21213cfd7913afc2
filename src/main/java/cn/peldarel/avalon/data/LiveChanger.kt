/*
 * Process-wide singleton exposing event codes, observable event, user and volume streams, and an
 * optional audio-frame callback.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.lifecycle.BBMutableLiveData

//直播频道相关的数据全局使用
object LiveChanger {
    const val EVENT_ERROR = -1
    const val EVENT_JOIN_SUCCESS = 1
    const val EVENT_CONNECTION_LOST = 2
    val liveEvent = BBMutableLiveData<Int>()
    val userChange =BBMutableLiveData<String>()
    val volumeChange = BBMutableLiveData<List<UserVolume>>()
    var audioChanger:AudioChanger?=null

    /**
     * Functional interface, so a lambda can be assigned to audioChanger.
     */
    fun interface AudioChanger{
        fun onAudioFrame(samples: ByteArray, numOfSamples: Int)
    }
}
