/*
 * Serializable country entry: code, name, pinyin and first pinyin, each nullable, null by default.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class CountryData(var code: String? = null,
                       var name: String? = null,
                       var pinyin: String? = null,
                       var firstPinyin: String? = null): Serializable
