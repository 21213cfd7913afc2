package cn.peldarel.avalon.card.widget

import io.reactivex.functions.Consumer

/**
 * One entry of a MoreList menu: its text, and what runs with that text when it is tapped.
 */
data class MoreItem(val text: String, val consumer: Consumer<String>?)
