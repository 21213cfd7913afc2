/*
 * Outcome states carried by login and bind results, including UNINSTALLED for a missing app.
 */
package cn.peldarel.oauth.login

enum class OauthStatus {
    SUCCESS, CANCEL, FAIL, UNKNOWN, ERROR,UNINSTALLED
}
