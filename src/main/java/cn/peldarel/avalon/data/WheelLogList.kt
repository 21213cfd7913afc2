package cn.peldarel.avalon.data

import cn.peldarel.data.IPage

data class WheelLogList (
    var log : MutableList<WheelLog> = mutableListOf(),
    override var hasMore: Int = 0,
    override var pageKey: String? = null,
    override var pageValue: String? = null,
    var logNum: Int = 0
) : IPage<Any> {
    // Flattened list: each run of logs sharing a tag is preceded by the tag itself
    override fun getList(): MutableList<Any?> {
            // A new list is built on every read, so changes made to it are lost.
            val list = mutableListOf<Any?>()
            var temp = ""
            log.forEach {
                // Only adjacent logs share a header: tags A, A, B, A give A, log, log, B, log, A,
                // log.
                if(it.tag != temp){
                    list.add(it.tag)
                }
                temp = it.tag
                list.add(it)
            }
            return list
    }

}
