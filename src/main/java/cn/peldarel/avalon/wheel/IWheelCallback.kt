/*
 * Declares three parameterless callbacks: onUpdate, openH5 and closeH5.
 */
package cn.peldarel.avalon.wheel

interface IWheelCallback {
    fun onUpdate()
    fun openH5()
    fun closeH5()
}
