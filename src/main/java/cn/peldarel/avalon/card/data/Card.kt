/*
 * Pairs a possibly absent CWhisper with the time value that CardList copies onto it.
 */
package cn.peldarel.avalon.card.data

data class Card(
    val timeRecInt: Int,
    val cWhisper: CWhisper?,
)
