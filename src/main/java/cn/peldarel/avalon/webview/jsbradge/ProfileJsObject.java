/*
 * Exposes two methods to page JavaScript. Both ignore their arguments and close the hosting
 * activity through the base class.
 */
package cn.peldarel.avalon.webview.jsbradge;

import android.webkit.JavascriptInterface;

public class ProfileJsObject extends BaseJsBradgeObject{

    @JavascriptInterface
    public void setVocation(String name, String data) {
        requestCloseActivity();
    }

    @JavascriptInterface
    public void setHometown(String name, String data) {
        requestCloseActivity();
    }
}
