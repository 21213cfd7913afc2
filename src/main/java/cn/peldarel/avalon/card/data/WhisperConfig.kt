/*
 * Holds a single page constant, declared as val rather than const.
 */
package cn.peldarel.avalon.card.data

object WhisperConfig {
    val PAGE_HOME_GLOBAL = 3
}
