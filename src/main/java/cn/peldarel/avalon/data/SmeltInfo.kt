/*
 * Serializable data holder pairing the header fields with a mutable list of SmeltItem entries;
 * smeltNumTip is the only nullable field.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData
import java.io.Serializable

data class SmeltInfo(
        var smeltTip: String, //标题提示
        var hadNum: Int, //彩蛋宝箱剩余数量
        var helpUrl: String, //跳转地址
        var smeltNumTip: String? = null,
        var smeltList: MutableList<SmeltItem>
) : CommonData(), Serializable
