/*
 * Lists three storage places, each tied to a fixed integer code from 0 to 2.
 */
package cn.peldarel.utils

enum class Location(val location: Int) {
    INNER(0), EXTERN(1), CACHE(2)
}
