/*
 * Hands out increasing integer ids from a process-wide counter; the first call returns 1000.
 */
package cn.peldarel.utils

object Uniqid {
    private var ID = 1000
    fun nextID(): Int {
        return ID++
    }
}
