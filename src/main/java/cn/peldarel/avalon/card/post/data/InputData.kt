/*
 * Serializable holder for an action code, its text, hint and optional attached pictures.
 */
package cn.peldarel.avalon.card.post.data

import java.io.Serializable

data class InputData(
        var action: Int,
        var content: String = "",
        var hint: String = "",
        var pic: PostPicture? = null
) : Serializable
