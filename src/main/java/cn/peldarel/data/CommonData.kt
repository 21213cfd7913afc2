/*
 * Base for response data; hasError is true for any errno other than 200.
 */
package cn.peldarel.data

/**
 * 返回的数据结构
 */
open class CommonData {
    lateinit var error: ErrorData

    /**
     * Reading this before error is assigned throws, because error is lateinit.
     */
    val hasError: Boolean
        get() = error.errno != 200
}
