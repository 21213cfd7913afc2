/*
 * Holds three integer switch flags: bolSectTab defaults to 1, the others to 0.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class SwitchConfig(
        var bolH5Pay : Int = 0,
        var bolWhisperTab: Int = 0,
        var bolSectTab: Int = 1
) : Serializable
