/*
 * Holds a user profile with its integer position index and an integer bolMic value.
 */
package cn.peldarel.avalon.data

data class HostUser(var positionIndex: Int, var bolMic: Int, var user: UserProfile)
