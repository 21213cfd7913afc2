/*
 * Wraps a FloorList so it can travel as a CommonData value.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.CommonData

/**
 * Generated equality and copy cover only floorList.
 */
data class FloorFlow(val floorList: FloorList):CommonData()
