/*
 * Keeps the current user id in a ViewModel; it stays null until set.
 */
package cn.peldarel.avalon.login

import androidx.lifecycle.ViewModel

class AccountModel : ViewModel() {
    var currentUId: String? = null
}
