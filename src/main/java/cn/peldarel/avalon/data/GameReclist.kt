/*
 * CommonData response that carries ad, party and rec lists; getList flattens the rec items into
 * one list.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class GameReclist(
    var adList: AdListData? = null,
    var partyList: List<PartyInfo>? = null,
    var recList: List<GameRecItem>? = null
) : CommonData() {

    /**
     * Each item with users is followed by those users: A(2 users), B(none) gives [A, a1, a2].
     */
    fun getList(): List<Any> {
        val datas = mutableListOf<Any>()
        recList?.forEach {
            if (!it.userList?.user.isNullOrEmpty()) {
                datas.add(it)
                datas.addAll(it.userList?.user!!)
            }
        }
        return datas
    }
}
