/*
 * A BBWebView whose context is first rebuilt from a default Configuration and then passed to the
 * parent constructor.
 */
package cn.peldarel.avalon.webview

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet

class LollipopFixedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    BBWebView(context.createConfigurationContext(Configuration()), attrs, defStyleAttr)
