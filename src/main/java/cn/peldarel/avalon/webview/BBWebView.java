/*
 * Configures a WebView subclass for in-app pages. All four constructors first wrap the caller's
 * Context with getFixedContext. The one-, two- and three-argument constructors then apply a fixed
 * set of WebSettings: JavaScript, DOM storage, database, wide viewport, overview mode, file access
 * and default caching. onMeasure requests a redraw on every measure pass before measuring.
 */
package cn.peldarel.avalon.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class BBWebView extends WebView {

    public BBWebView(Context context) {
        super(getFixedContext(context));
        initSettings();
    }

    public BBWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        initSettings();
    }

    public BBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        initSettings();
    }

    public BBWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calls invalidate() before delegating, so each measure pass also schedules a repaint of
        // the page.
        invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds a configuration context from the caller's Context, using a freshly constructed
     * Configuration, and the WebView is created on that context. A null context throws
     * NullPointerException here.
     */
    public static Context getFixedContext(Context context) {
        return context.createConfigurationContext(new Configuration());
    }

    private WebSettings mSettings;

    /**
     * Caches getSettings() in mSettings, then applies the settings. The version checks guard
     * setMixedContentMode, which exists from API 21, and setSafeBrowsingEnabled, which exists from
     * API 26 (O).
     */
    private void initSettings() {
        mSettings = getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mSettings.setSafeBrowsingEnabled(true);
        }

        mSettings.setJavaScriptEnabled(true);
        mSettings.setBlockNetworkImage(false);

        //设置DomStorage可以使用
        mSettings.setDomStorageEnabled(true);

        // SDK_INT > 19 means API 20 and above.
        if (Build.VERSION.SDK_INT > 19) {
            mSettings.setUseWideViewPort(true);
        }

        mSettings.setLoadWithOverviewMode(true);
        mSettings.setAllowFileAccess(true);

        // 本地缓存
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setDatabaseEnabled(true);
    }
}
