/*
 * Carries agr and qc values plus an audio URL, with numbers defaulting to zero and strings to
 * null; it is Serializable.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class UserVideo(
    var agrId: String? = null,

    var agrUId: Int = 0,

    var agrRecKey: String? = null,

    var agrCnlKey: String? = null,

    var autoVoiceUrl: String? = null,

    var qcRoomId: Int = 0,

    var qcUId: String? = null,

    var qcSdkAppId: Int = 0,

    var qcUserSig: String? = null,

    var qcPartyRoomId: Int = 0,

    var qcPartySdkAppId: Int = 0,

    var qcPartyUserSig: String? = null
) : Serializable
