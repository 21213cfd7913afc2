package cn.peldarel.avalon.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.peldarel.avalon.PackageInfoMananger
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.ActivityWebNewBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.avalon.webview.jsbradge.BaseJsBradgeObject
import cn.peldarel.avalon.webview.jsbradge.ProfileJsObject
import cn.peldarel.base.BaseActivity
import cn.peldarel.data.WebViewData
import cn.peldarel.utils.BBLog
import cn.peldarel.utils.StringHelper
import cn.peldarel.utils.ViewUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding2.view.RxView

import java.net.URLDecoder
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class CommonWebActivity : BaseActivity() {

    /**
     * Set by the openFileChooser overloads, which take a single Uri; it is cleared after one value
     * is delivered.
     */
    private var mUploadMessage: ValueCallback<Uri>?=null
    /**
     * Set by onShowFileChooser, which takes an array; it is cleared after one delivery and is
     * checked before mUploadMessage.
     */
    private var mFilePathCallback:ValueCallback<Array<Uri>>?=null

    lateinit var mBinding: ActivityWebNewBinding

    @Autowired(name= KEY_DATA)
    @JvmField
    var mData: WebViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initUI must run first, because initData uses mBinding, which initUI assigns.
        initUI()
        initData(savedInstanceState)
    }

    private fun initData(savedInstanceState: Bundle?) {

        // A WebViewData restored from saved state replaces the one injected from the intent, so a
        // recreated screen reopens the same page.
        savedInstanceState?.let {
            val data = it.getSerializable(KEY_DATA)
            data?.let {
                mData = it as WebViewData
            }
        }

        // The bridge is attached before loadUrl so the first page already sees the "android"
        // object.
        mBradge?.let {
            initBriage()
        }

        // Without data there is no URL to show, so the screen closes before cookies or views are
        // touched.
        if (mData == null) {
            finish()
            return
        }

        // The cookies are set before loadUrl so the first request already carries the status bar
        // height and the user id.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie("http://www.app.example/", "statusBarHeight=${ViewUtil.getStatusBarHeight(this)}")
        cookieManager.setCookie("http://www.app.example/", "uId=${AccountManager.getInst().uId}")

        mBinding.webview.loadUrl(mData?.url ?: "")
        mBinding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mBinding.titleBar.text = mData?.title
        mBinding.titleBar.setRightText(mData?.rightText)
        // Compatibility mode lets an HTTPS page load some HTTP subresources.
        mBinding.webview.settings.mixedContentMode=WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Opens rightUrl in a new web screen; the new WebViewData holds only the URL, so the title
        // and right text are not carried over. Nothing happens when rightUrl is null.
        mBinding.titleBar.setRightClickListener {
            mData?.let {
                if(it.rightUrl!=null){
                    val data=WebViewData()
                    data.url=it.rightUrl
                    MainRouter.webview(this, data)
                }
            }
        }
    }


    /**
     * It also gives the bridge this activity, so its calls can act on the current screen.
     */
    private fun initBriage() {
        mBradge?.let {
            mBinding.webview.addJavascriptInterface(it, "android")
            it.setActivity(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mData must be Serializable here, because initData reads it back with getSerializable.
        outState.putSerializable(KEY_DATA, mData)
    }

    private fun initUI() {

        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_web_new) as ActivityWebNewBinding

        mBinding.webview.webViewClient = BBCommonWebViewClient()
        mBinding.webview.webChromeClient = BBCommonWebChromeViewClient()
        // Adds " avalon/<versionName>" to the default user agent so pages can detect the app.
        mBinding.webview.settings.userAgentString =mBinding.webview.settings.userAgentString + " avalon/${PackageInfoMananger.getInst().versionInfo.versionName}"
        // Back steps through the WebView history first and closes the screen only when there is no
        // earlier page.
        RxView.clicks(mBinding.titleBar.backView).subscribe {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack()
                return@subscribe
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the shared companion field, so a later screen opened without a bridge does
        // not get this one.
        mBradge=null
    }

    /**
     * 隐藏titlebar，jsbradge兼容非jsbradge 界面
     */
    private fun hideTitle() {
        mBinding.titleBar.visibility = View.GONE
    }

    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        // FILECHOOSER_RESULTCODE is how onActivityResult recognises this picker's result.
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILECHOOSER_RESULTCODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // If no file callback is waiting, nothing is delivered.
            if (mUploadMessage == null && mFilePathCallback==null) {
                return
            }
            // Cancelling or returning no intent gives null, and null is still delivered, so the
            // page does not stay waiting for a file.
            val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            // The array callback takes priority; the single Uri path is used only when it alone is
            // set.
            if (mFilePathCallback != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(result)
                mUploadMessage = null
            }
        }
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILECHOOSER_RESULTCODE || mFilePathCallback == null)
            return
        var results:Array<Uri>? = null
        // On cancel, results stays null and is passed to the callback.
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.getDataString()
                val clipData = intent.clipData
                if (clipData != null) {
                    // One slot per clip item: picking 3 images gives an array of 3 URIs.
                    results = Array(clipData.itemCount) { Uri.EMPTY }
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        item.uri.let {
                            results[i] = it
                        }

                    }
                }
                // When the intent also carries a data string, that single URI replaces the clip
                // list.
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        mFilePathCallback?.onReceiveValue(results)
        mFilePathCallback = null
    }

    inner class BBCommonWebChromeViewClient : WebChromeClient() {
        /**
         * These overloads are not declared in the framework base class, so the WebView can only
         * find them by name and signature, not through override.
         */
        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            mUploadMessage = uploadMsg
            openImageChooserActivity()
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
            mUploadMessage = uploadMsg
            openImageChooserActivity()
        }

        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
            mUploadMessage = uploadMsg
            openImageChooserActivity()
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The page's own title is shown only when the launching data gave no title.
            if (mData!!.title.isNullOrBlank()) {
                mBinding.titleBar.text = title
            }
        }

        /**
         * Returning true means the app has taken the callback and will call it once the picker
         * returns.
         */
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            mFilePathCallback=filePathCallback
            openImageChooserActivity()
            return true
        }
    }

    inner class BBCommonWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // When the title bar text passes StringHelper.checkString, the page title is not
            // applied and the layer type is not reset.
            if(StringHelper.checkString(mBinding.titleBar.text)){
                return
            }
            mBinding.titleBar.text = view.title
            mBinding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        override fun onLoadResource(view: WebView, url: String) {
            // Every resource the page loads, not just navigations, is offered to
            // SchemaUtil.dealLocalJump.
            SchemaUtil.dealLocalJump(this@CommonWebActivity, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            BBLog.e("shouldOverrideUrlLoading=$url")
            // The command is the JSON after "#", URL-encoded. With no "#", indexOf gives -1 and
            // substring starts at 0, so the whole URL fails to parse as JSON, is logged, and
            // handling falls through to the checks below.
            if (url.startsWith("avalon://hometown")) {
                try {
                    var jsonText = url.substring(url.indexOf("#") + 1)
                    jsonText = URLDecoder.decode(jsonText, "utf-8")
                    val json = JSONObject(jsonText)
                    val loc = json.optString("location_first")
                    // The location is passed on only when the current bridge is a ProfileJsObject,
                    // but the URL is consumed either way.
                    if (mBradge is ProfileJsObject) {
                        (mBradge as ProfileJsObject).setHometown(loc,"")
                    }
                    return true
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }

            if (url.startsWith("avalon://jump")) {
                try {
                    var jsonText = url.substring(url.indexOf("#") + 1)
                    jsonText = URLDecoder.decode(jsonText, "utf-8")
                    val json = JSONObject(jsonText)
                    val type = json.optString("type")

                    if ("goBack" == type) {
                        finish()
                        return true
                    }

                    if ("hideTitle" == type) {
                        hideTitle()
                        return true
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

            }

            // A URL that SchemaUtil does not handle stays in this WebView unless the bridge rule
            // below sends it elsewhere.
            if(!SchemaUtil.dealLocalJump(this@CommonWebActivity, url)) {
                // The bridge stays on the app's own pages: a link off them opens in the plain web screen
                val host = Uri.parse(url).host ?: ""
                // With host "m.app.example" the page stays here. With host "other.org" and a
                // bridge set, the URL goes to MainRouter.openWebPage.
                if (mBradge != null && host != "app.example" && !host.endsWith(".app.example")) {
                    MainRouter.openWebPage(this@CommonWebActivity, url)
                    return true
                }
                val map = HashMap<String, String>()
                // When the WebView has no current URL, there is no Referer to send, so returning
                // false lets the WebView load the URL itself.
                view.url?:return false
                map["Referer"] = view.url as String
                // The load is repeated by hand so the current page is sent as the Referer.
                view.loadUrl(url, map)
            }
            return true
        }
    }

    companion object {
        private val FILECHOOSER_RESULTCODE = 1
        /**
         * A single field shared by all instances: each bridged launch replaces it, and onDestroy
         * of any instance clears it.
         */
        private var mBradge:BaseJsBradgeObject?=null

        @JvmStatic
        fun startActivity(context: Context, url: String?) {
            if (TextUtils.isEmpty(url))
                return
            val intent = Intent(context, CommonWebActivity::class.java)
            // A context that is not an Activity has no task to start into, so the new activity
            // gets its own task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val d = WebViewData()
            d.url = url
            intent.putExtra(KEY_DATA, d)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context:BaseActivity, data: WebViewData?,jsbradge:BaseJsBradgeObject?) {
            data?.let {
                if (it.url.isNullOrBlank()) {
                    return
                }
                // URLs that SchemaUtil handles as local jumps never open a web screen.
                if(SchemaUtil.dealLocalJump(context,it.url!!)){
                    return
                }
                val intent = Intent(context, CommonWebActivity::class.java)
                // The bridge is stored before the activity starts, so initData finds it during
                // onCreate.
                mBradge=jsbradge
                intent.putExtra(KEY_DATA, it)
                context.startActivity(intent)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The try/catch makes the call do nothing on pages without window.eryuEmit; the result
        // callback is left empty.
        mBinding.webview.evaluateJavascript("try{window.eryuEmit.\$emit('pageHide',{webview:true},true)}catch(e){}") {

        }
    }

    override fun onStart() {
        super.onStart()
        // This is the counterpart of pageHide in onStop: it runs each time the screen becomes
        // visible, including the first start.
        mBinding.webview.evaluateJavascript("try{window.eryuEmit.\$emit('pageShow',{webview:true},true)}catch(e){}") {

        }
    }
}
