/*
 * Carries a video key, URL, block progress and durations, each with a default.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class UpVideoData(val videoKey: String = "",
                       val videoUrl: String = "",
                       val finishedBlockNum: Int = -1,
                       val isFinished: Int = 0,
                       val duration: Int = 0,
                       val msDuration: Int = 0): CommonData()
