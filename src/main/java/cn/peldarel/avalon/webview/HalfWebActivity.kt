package cn.peldarel.avalon.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.PackageInfoMananger
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.ActivityHalfWebBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.avalon.webview.jsbradge.BaseJsBradgeObject
import cn.peldarel.base.BaseActivity
import cn.peldarel.data.WebViewData
import cn.peldarel.utils.BBLog
import cn.peldarel.utils.BdUtilHelper

import com.jakewharton.rxbinding2.view.RxView

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class HalfWebActivity : BaseActivity() {


    /**
     * Describes the page to show; when it is still null after initData, the activity finishes
     * instead of loading anything.
     */
    @JvmField
    var mData: WebViewData? = null

    /**
     * Window height in pixels; zero or a negative value makes initWindow fall back to two thirds
     * of the screen height.
     */
    @JvmField
    var mHeight: Int = 0

    lateinit var mBinding: ActivityHalfWebBinding


    /**
     * initUI must run before initData, because initData uses mBinding, which is only assigned when
     * initUI sets the content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        initData(savedInstanceState)
    }


    private fun initData(savedInstanceState: Bundle?) {
        // Saved data takes precedence over the current mData, so a recreated activity reloads the
        // page it saved.
        if (savedInstanceState != null) {
            val obj = savedInstanceState.getSerializable(KEY_DATA)
            if (obj != null) {
                mData = obj as WebViewData
            }
        }
        // The bridge lives in the companion object and is shared by every instance; when set, page
        // scripts reach it as window.android.
        if (mBradge != null) {
            initBriage()
        }
        if (mData != null) {
            // The cookies are set before loadUrl, so the first request to the host already carries
            // the status bar height and the current account's uId.
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setCookie("http://www.webhost.example/", "statusBarHeight=0")
                setCookie("http://www.webhost.example/", "uId=" + AccountManager.getInst().uId)
            }
            mBinding.webview.loadUrl(mData!!.url ?: "")
            mBinding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            mBinding.titleBar.setText(mData!!.title)
            mBinding.titleBar.setRightText(mData!!.rightText)
            mBinding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // The right button opens rightUrl in a new half-height web view; with no rightUrl the
            // click does nothing.
            mBinding.titleBar.setRightClickListener {
                if (mData?.rightUrl != null) {
                    MainRouter.halfWebview(
                        this,
                        WebViewData().apply {
                            url = mData!!.rightUrl!!
                        }
                    )
                }
            }
        } else {
            finish()
        }
    }

    private fun initBriage() {
        if (mBradge != null) {
            mBinding.webview.addJavascriptInterface(mBradge!!, "android")
            mBradge!!.setActivity(this)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the page description so initData can restore it after the activity is recreated.
        outState.putSerializable(KEY_DATA, mData)
    }

    private fun initUI() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_half_web)
        mBinding.webview.webViewClient = BBCommonWebViewClient()
        mBinding.webview.webChromeClient = BBCommonWebChromeViewClient()
        // Pages receive the default user agent with " avalon/" and the app's version name
        // appended.
        mBinding.webview.settings.userAgentString =
            mBinding.webview.settings.userAgentString + " avalon/" + PackageInfoMananger.getInst().versionInfo.versionName

        // Back first steps through the WebView history and finishes the activity only when there
        // is no earlier page.
        RxView.clicks(mBinding.titleBar.backView).subscribe {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack()
            } else {
                finish()
            }
        }
        initWindow()

    }

    /**
     * For example, on a 1920-pixel-high screen with mHeight 0, the window is full width, 1280
     * pixels high and pinned to the bottom.
     */
    private fun initWindow() {
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // without a given height, take two thirds of the screen
        lp.height = if (mHeight <= 0) (BdUtilHelper.getEquipmentHeight(this) * 2 / 3) else mHeight
        window.attributes = lp
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared bridge means later instances skip initBriage until something sets it
        // again.
        mBradge = null
    }


    private fun hideTitle() {
        mBinding.titleBar.visibility = View.GONE
    }

    private fun showTitle() {
        mBinding.titleBar.visibility = View.VISIBLE
    }

    inner class BBCommonWebViewClient : WebViewClient() {

        /**
         * The document title is used only when the title bar is still blank, that is, when neither
         * WebViewData nor onReceivedTitle supplied one.
         */
        override fun onPageFinished(view: WebView, url: String) {
            if (mBinding.titleBar.getText().isNullOrBlank()) {
                mBinding.titleBar.setText(view.title)
                mBinding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }

        override fun onLoadResource(view: WebView, url: String) {
            // Every resource URL the page loads, including images and scripts, is offered to
            // dealLocalJump; the result is ignored here.
            SchemaUtil.dealLocalJump(this@HalfWebActivity, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            BBLog.e("shouldOverrideUrlLoading=$url")
            if (url.startsWith("avalon://jump")) {
                try {
                    val str = url.substring(url.indexOf("#") + 1)
                    val joData = JSONObject(str)
                    val type = joData.optString("type")
                    if (type == "goBack") {
                        finish()
                        return true
                    } else if (type == "hideTitle") {
                        hideTitle()
                        return true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // URLs that dealLocalJump does not take are reloaded in this WebView with the current
            // page as Referer. If there is no current page, returning false lets the WebView load
            // the URL itself.
            if (!SchemaUtil.dealLocalJump(this@HalfWebActivity, url)) {
                val referer = view.url ?: return false
                val extraHeaders = HashMap<String, String>()
                extraHeaders["Referer"] = referer
                view.loadUrl(url, extraHeaders)
            }
            return true
        }


    }

    inner class BBCommonWebChromeViewClient : WebChromeClient() {

        // file upload callback used by older WebView versions (hidden method)
        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            mUploadMessage = uploadMsg
            openImageChooserActivity()
        }


        // file upload callback used by older WebView versions (hidden method)
        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
            mUploadMessage = uploadMsg
            openImageChooserActivity()
        }

        // file upload callback used by older WebView versions (hidden method)
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
            mUploadMessage = uploadMsg
            openImageChooserActivity()
        }

        // file upload callback of the public API
        override fun onShowFileChooser(webView: WebView,
                                       filePathCallback: ValueCallback<Array<Uri>>,
                                       fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
            // Returning true commits this client to invoking the callback exactly once;
            // onActivityResultAboveL does so, with null when the pick is cancelled.
            mFilePathCallback = filePathCallback
            openImageChooserActivity()
            return true
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // mData is non-null here, because initData only loads a page when it is set; a title
            // given by WebViewData is never overwritten.
            if (mData!!.title.isNullOrBlank()) {
                mBinding.titleBar.setText(title)
            }
        }

    }

    /**
     * The chooser is limited to openable image content, and its result returns through
     * onActivityResult under FILECHOOSER_RESULTCODE.
     */
    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILECHOOSER_RESULTCODE)
    }

    private var mUploadMessage: ValueCallback<Uri>? = null // single-file callback of the hidden methods

    // multi-file callback of onShowFileChooser
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // When both callbacks are pending, only mFilePathCallback is served. A cancelled pick
            // or an empty result delivers null.
            if (null == mUploadMessage && null == mFilePathCallback) return
            var result: Uri? = null
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.data
            }
            if (null != mFilePathCallback) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (null != mUploadMessage) {
                mUploadMessage!!.onReceiveValue(result)
                mUploadMessage = null
            }
        }
    }

    /**
     * A multiple selection arrives in clipData and a single pick in dataString, which replaces any
     * clip results. For example, two picked images give a two-element array, while cancelling
     * delivers null.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILECHOOSER_RESULTCODE || null == mFilePathCallback) return

        var results: Array<Uri>? = null

        if (resultCode == Activity.RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                val clipItemCount = clipData.itemCount
                results = Array(clipItemCount) { Uri.EMPTY }
                for (i in 0 until clipItemCount) {
                    val item = clipData.getItemAt(i)
                    results[i] = item.uri
                }
            }

            if (dataString != null)
                results = arrayOf(Uri.parse(dataString))
        }
        if (null != mFilePathCallback) mFilePathCallback!!.onReceiveValue(results)

        // Cleared so that a later result without a new request fails the check in onActivityResult
        // and is ignored.
        mFilePathCallback = null
    }

    companion object {
        private const val FILECHOOSER_RESULTCODE = 1

        /**
         * Held statically rather than per instance, so it outlives any single activity until
         * onDestroy clears it.
         */
        private var mBradge: BaseJsBradgeObject? = null
    }
}
