/*
 * Declares the app's own push service by extending the SDK's PushService unchanged.
 */
package cn.peldarel.avalon.push

import com.igexin.sdk.PushService

class GetuiPushService: PushService() {
}
