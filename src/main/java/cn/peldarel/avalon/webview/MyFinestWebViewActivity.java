/*
 * onCreate reads the extras, lets setContentViewInner choose the layout and looks up the views. It
 * then wires a WebViewClient and a WebChromeClient that feed the title row and the progress bar,
 * and loads the url. The title, progress bar and menu row may be missing from a layout, so every
 * use of them is null-checked. webView is used without a check and so must exist in every layout.
 * Back first walks the page history, finish plays the closing animations, and onDestroy tears the
 * WebView down.
 */
package cn.peldarel.avalon.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.peldarel.avalon.R;

/**
 * The web page screen MyFinestWebView.Builder opens: a title row (menuLayout) above the page, a
 * progress bar with a gradient under it, and the page in webLayout. The dialog variants replace
 * the layout (setContentViewInner) and hide the title and progress. Extras: url, showUrl,
 * animations (closing ones are played on finish); the dialog variants also read height and gravity.
 */
public class MyFinestWebViewActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SHOW_URL = "showUrl";
    public static final String EXTRA_DISABLE_ICON_MENU = "disableIconMenu";
    public static final String EXTRA_ANIM_CLOSE_ENTER = "animationCloseEnter";
    public static final String EXTRA_ANIM_CLOSE_EXIT = "animationCloseExit";

    protected ProgressBar progressBar;
    protected View gradient;
    protected View webLayout;
    protected WebView webView;
    protected View menuLayout;
    protected TextView title;

    protected String url;
    protected boolean showUrl;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(EXTRA_URL);
        // Defaults to true, so a caller that never sets the extra sees page addresses in the title
        // row.
        showUrl = getIntent().getBooleanExtra(EXTRA_SHOW_URL, true);
        // Must run before the findViewById calls so that they search the layout the subclass
        // chose.
        setContentViewInner();
        progressBar = findViewById(R.id.progressBar);
        gradient = findViewById(R.id.gradient);
        webLayout = findViewById(R.id.webLayout);
        webView = findViewById(R.id.webView);
        menuLayout = findViewById(R.id.menuLayout);
        title = findViewById(R.id.title);
        if (menuLayout != null) {
            View close = menuLayout.findViewById(R.id.close);
            if (close != null) {
                close.setOnClickListener(this);
            }
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                // showUrl decides which callback owns the title: the page address here when
                // loading starts, or else the document title from onReceivedTitle.
                if (showUrl && title != null) {
                    title.setText(pageUrl);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // A bar that a layout or subclass has set to GONE stays gone; otherwise it
                    // shows while progress is below 100 and turns INVISIBLE, keeping its space, at
                    // 100.
                    if (progressBar.getVisibility() != View.GONE) {
                        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (!showUrl && title != null) {
                    title.setText(pageTitle);
                }
            }
        });
        // Without a url extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** The close button of the title row closes the page. */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            finish();
        }
    }

    /** Views of this screen's layouts are always there (no nullable result for the subclasses). */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        // Lookup is the superclass's own; only the annotation changes, so an id that is absent
        // still yields null at run time.
        return super.findViewById(id);
    }

    /** Sets the screen's layout; the dialog variants give their own. */
    protected void setContentViewInner() {
        setContentView(R.layout.my_finest_web_view);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and closes the screen only when there is no
        // earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that it applies to this closing transition; both ids
        // default to 0 when the Builder set none.
        overridePendingTransition(getIntent().getIntExtra(EXTRA_ANIM_CLOSE_ENTER, 0),
                getIntent().getIntExtra(EXTRA_ANIM_CLOSE_EXIT, 0));
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading is stopped and the WebView destroyed before super.onDestroy, while the
            // activity is still alive.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
