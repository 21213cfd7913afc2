/*
 * Wraps one nullable, reassignable CWhisper as CommonData.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.CommonData

data class CwAddData(var cWhisper: CWhisper?) : CommonData()
