/*
 * Subclasses the avalon web view only to give it a name in this package. All three view
 * constructors are forwarded unchanged, so the view can be inflated from XML with or without a
 * style attribute.
 */
package cn.peldarel.webview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web view named by the activity_web layout and its binding: the app's
 * {@link cn.peldarel.avalon.webview.BBWebView} under this package's name.
 */
public class BBWebView extends cn.peldarel.avalon.webview.BBWebView {

    public BBWebView(Context context) {
        super(context);
    }

    public BBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
