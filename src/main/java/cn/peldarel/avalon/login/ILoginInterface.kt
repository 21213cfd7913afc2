/*
 * Callbacks a login screen uses to pass login parameters, request phone login or go back.
 */
package cn.peldarel.avalon.login

import java.util.HashMap

/**
 * 登陆和返回监听
 */
interface ILoginInterface {
    fun login(params: HashMap<String, String>)
    fun phoneLogin()
    fun onBack()
}
