/*
 * Immutable data class grouping two Long ids and two String keys.
 */
package cn.peldarel.tiaoyin.common.bean.live

data class AgrParam(
    val agrId: Long,
    val agrUId: Long,
    val agrRecKey: String,
    val agrCnlKey: String
)
