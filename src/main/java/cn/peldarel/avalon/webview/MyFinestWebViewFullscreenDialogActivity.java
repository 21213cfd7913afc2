/*
 * Shows the inherited web view activity as a transparent fullscreen overlay. After the parent's
 * onCreate, it gives the status bar a transparent color with dark icons. It then hides the
 * progress bar, gradient and menu, removes the web layout's top margin and clears the web view's
 * background. The overriding setContentViewInner supplies the dialog layout, and a tap on its
 * blank view closes the activity.
 */
package cn.peldarel.avalon.webview;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import cn.peldarel.avalon.R;

import com.gyf.immersionbar.ImmersionBar;

public class MyFinestWebViewFullscreenDialogActivity extends MyFinestWebViewActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .init();
        // Runs after super.onCreate, so the inherited views (progressBar, gradient, webLayout,
        // webView, menuLayout) already exist. onCreate is on the UI thread, so runOnUiThread runs
        // this block immediately. The cast requires webLayout to sit inside a CoordinatorLayout.
        runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
            gradient.setVisibility(View.GONE);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) webLayout.getLayoutParams();
            layoutParams.topMargin = 0;
            webLayout.setLayoutParams(layoutParams);
            webView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            // getBackground() can be null, so the alpha is set to 0 only when a background
            // drawable exists.
            if (webView.getBackground() != null) {
                webView.getBackground().setAlpha(0);
            }
            menuLayout.setVisibility(View.GONE);
            webLayout.invalidate();
        });
    }

    @Override
    protected void setContentViewInner() {
        setContentView(R.layout.my_finest_web_view_full_screen_dialog);
        // The layout's blank view is the dismiss area: tapping outside the page finishes the
        // activity.
        findViewById(R.id.blank).setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
