/*
 * Common call surface that LiveCenter drives, implemented per RTC SDK by AgoraCore and TRTCCore.
 */
package cn.peldarel.avalon.party.core

interface BaseCore {

    fun openLive()

    fun joinLive()

    fun joinRoom()

    fun disableMic()

    fun enableMic()

    fun leaveLive()

    fun exit()

    fun enablePlayQuiet()

    fun disablePlayQuiet()

    fun startAgora2RTC()

    fun stopAgora2RTC()
}
