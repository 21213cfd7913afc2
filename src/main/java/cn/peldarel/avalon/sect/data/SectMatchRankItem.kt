/*
 * Serializable title, description and rank link for one sect match ranking entry.
 */
package cn.peldarel.avalon.sect.data

import java.io.Serializable

data class SectMatchRankItem(
        var title:String,
        var desc:String,
        var rankUrl:String
):Serializable
