package cn.peldarel.base

import java.io.Serializable

/**
 * Result a screen hands back to the one that started it: the activity result code
 * (Activity.RESULT_OK, RESULT_CANCELED...) and the data.
 */
data class BBResult<T>(var code: Int = 0, var data: T? = null) : Serializable
