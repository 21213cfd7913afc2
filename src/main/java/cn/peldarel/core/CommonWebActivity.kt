package cn.peldarel.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.PackageInfoMananger
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.ActivityWebBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.data.WebViewData
import cn.peldarel.utils.StringHelper
import cn.peldarel.utils.ViewUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.view.RxView

import java.net.URLDecoder
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

@Route(path = "/core/webview")
class CommonWebActivity : BaseStatusBarActivity() {
    lateinit var mBinding: ActivityWebBinding

    @JvmField
    var mUrl: String? = null

    @JvmField
    var mData: WebViewData? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(BaseActivity.KEY_DATA, mData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initUI must run first, because initData uses the lateinit mBinding, which throws if it
        // is read before being assigned.
        initUI()
        initData(savedInstanceState)
    }

    private fun initData(savedInstanceState: Bundle?) {
        // With neither a WebViewData nor a non-blank url there is nothing to load, so the activity
        // closes; for example, mUrl "   " counts as blank.
        if (mData == null && (mUrl == null || mUrl!!.isBlank())) {
            finish()
            return
        }

        // A bare url is wrapped in a new WebViewData so the rest of the code reads only mData;
        // title and right text keep whatever the WebViewData constructor gives.
        if (mData == null) {
            mData = WebViewData()
            mData!!.url = mUrl
        }


        val cookieManager = CookieManager.getInstance()

        // The cookies are set before loadUrl so they go out on the first request to that fixed
        // origin.
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie("http://www.peldarel.cn/", "statusBarHeight=" + ViewUtil.getStatusBarHeight(this))
        cookieManager.setCookie("http://www.peldarel.cn/", "uId=" + AccountManager.getInst().uId)

        mBinding.webview.loadUrl(mData!!.url ?: "")
        mBinding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mBinding.titleBar.text = mData!!.title
        mBinding.titleBar.setRightText(mData!!.rightText)


        //解决混合内容的问题
        mBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // mData is read when the click happens, not when the listener is set.
        mBinding.titleBar.rightClickListener = View.OnClickListener {
            MainRouter.openWebPage(this, mData?.rightUrl)
        }
    }


    private fun initUI() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web) as ActivityWebBinding
        mBinding.webview.webViewClient = BBCommonWebViewClient()
        mBinding.webview.webChromeClient = BBCommonWebChromeViewClient()
        // Appends " avalon/" and the app's version name to the WebView's default user agent.
        mBinding.webview.settings.userAgentString = mBinding.webview.settings.userAgentString + " avalon/" + PackageInfoMananger.getInst().versionInfo.versionName
        RxView.clicks(mBinding.titleBar.getBackView())
                .subscribe({
                    // The back button walks the WebView history first and finishes only when there
                    // is no history left.
                    if (mBinding.webview.canGoBack()) {
                        mBinding.webview.goBack()
                    } else {
                        finish()
                    }
                })
    }

    inner class BBCommonWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // A title that StringHelper.checkString accepts, such as one from WebViewData, is
            // kept; otherwise the page's document title is used.
            if (StringHelper.checkString(mBinding.titleBar.text)) {
                return
            }

            mBinding.titleBar.text = view.title
            mBinding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        override fun onLoadResource(view: WebView, url: String) {
            // Every resource URL goes through dealLocalJump, not only navigations, and its result
            // is ignored here.
            SchemaUtil.dealLocalJump(this@CommonWebActivity, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("avalon://jump")) {
                try {
                    var index = url.indexOf("#")
                    var jsonStr = url.substring(index + 1)
                    jsonStr = URLDecoder.decode(jsonStr, "utf-8")
                    val jsonObject = JSONObject(jsonStr)
                    val type = jsonObject.optString("type")
                    if ("goBack" == type) {
                        this@CommonWebActivity.finish()
                        return true
                    } else if ("hideTitle" == type) {
                        this@CommonWebActivity.hideTitle()
                        return true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

            }
            if (SchemaUtil.dealLocalJump(view.context, url)) {
                return true
            }


            // Any other URL loads in this same WebView with the current page as Referer; returning
            // true tells WebView the app handled it.
            val referer = view.url
            val extraHeaders = HashMap<String, String?>()
            extraHeaders.put("Referer", referer)
            view.loadUrl(url, extraHeaders)
            return true
        }
    }

    inner class BBCommonWebChromeViewClient : WebChromeClient() {
        /**
         * These overloads store a single-Uri callback; the acceptType versions pass that type to
         * the chooser, and the one-argument version always asks for images.
         */
        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
            mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = acceptType
            startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE)
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            mUploadMessage = uploadMsg
            openImageChooserActivity()
        }

        override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?, acceptType: String?,
                capture: String?) {

            mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = acceptType
            startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILECHOOSER_RESULTCODE)
        }

        /**
         * Ignores fileChooserParams and always requests images; returning true commits to invoking
         * filePathCallback later.
         */
        override fun onShowFileChooser(
                webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
            mFilePathCallback = filePathCallback
            openImageChooserActivity()
            return true
        }
    }

    private fun hideTitle() {
        mBinding.titleBar.visibility = View.GONE
    }

    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILECHOOSER_RESULTCODE)
    }


    /**
     * Only one pending callback of each kind is held, and a new chooser request replaces the
     * earlier one.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int,
                                  intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILECHOOSER_RESULTCODE) {
            var data: Uri? = null
            // A cancelled chooser, or one that returns no Uri, leaves data null.
            if (intent != null && resultCode == RESULT_OK) {
                data = intent.data
            }
            // Both callbacks get null and are cleared, so the WebView can open another chooser.
            if (data == null) {
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
                return
            }
            if (mFilePathCallback != null) {
                // The single chosen Uri is wrapped in a one-element array for the multi-file
                // callback.
                mFilePathCallback?.onReceiveValue(arrayOf(data))
            }
            if (mUploadMessage == null) {
                return
            }
            mUploadMessage?.onReceiveValue(data)
            mUploadMessage = null

        }
    }

    companion object {
        /**
         * Every chooser launch shares this request code, so results are told apart only by which
         * callback is pending.
         */
        const private val FILECHOOSER_RESULTCODE = 1

        @JvmStatic
        fun startActivity(context: Context, data: WebViewData?) {
            // Null data or a blank url starts nothing.
            if (data == null || data.url.isNullOrBlank()) {
                return
            }
            val intent = Intent(context, CommonWebActivity::class.java)
            // A context that is not an Activity has no task to join, so the launch needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(BaseActivity.KEY_DATA, data)
            context.startActivity(intent)

        }
    }
}
