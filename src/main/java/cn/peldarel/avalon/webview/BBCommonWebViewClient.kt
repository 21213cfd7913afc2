/*
 * Routes a web view's page loads and resource requests through SchemaUtil, reloads unhandled
 * navigations with the current page as Referer, and switches the web view to hardware layering
 * once a page finishes.
 */
package cn.peldarel.avalon.webview

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.peldarel.avalon.utils.SchemaUtil

import java.util.HashMap

class BBCommonWebViewClient(private var mWebView: BBWebView) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onLoadResource(view: WebView, url: String) {
        SchemaUtil.dealWithSchema(view.context, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        if(!SchemaUtil.dealWithSchema(view.context, url)) {
            // Without a current page URL there is no Referer to send, so returning false lets the
            // WebView load the link itself.
            view.url?:return false
            val map = HashMap<String, String>()
            map["Referer"] = view.url as String
            view.loadUrl(url, map)
        }
        return true
    }
}
