/*
 * Pairs an id with a float volume; equality compares both.
 */
package cn.peldarel.avalon.data

data class UserVolume(val id: String, val volume: Float)
