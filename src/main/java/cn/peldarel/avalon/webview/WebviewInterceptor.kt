/*
 * Declares one check that takes a context and a URL and answers with a Boolean.
 */
package cn.peldarel.avalon.webview

import android.content.Context

interface WebviewInterceptor {

    fun intercept(context: Context, url: String): Boolean
}
