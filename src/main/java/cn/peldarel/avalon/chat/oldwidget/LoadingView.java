/*
 * A deprecated loading indicator that inflates a progress bar and a text line into itself. It
 * switches them between loading, idle and no-more states. Callers drive it through four public
 * methods, each of which sets visibility or text and then invalidates the view.
 */
package cn.peldarel.avalon.chat.oldwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.avalon.R;

@Deprecated
public class LoadingView extends LinearLayout {

    private ProgressBar mProgress = null;
    private TextView mTextView = null;
    private Context mContext;

    public LoadingView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflates with this as the parent, so the layout's views become children and findViewById
        // below can find them.
        LayoutInflater.from(mContext).inflate(R.layout.loading_item, this);

        mProgress = (ProgressBar) findViewById(R.id.progress);
        mTextView = (TextView) findViewById(R.id.content);

    }

    public void startLoading() {
        mProgress.setVisibility(View.VISIBLE);
        mTextView.setText(R.string.load_ing);

        invalidate();
    }

    public void stopLoading() {
        // The idle text is set only while the progress bar was visible, so calling stopLoading
        // after setNoMore keeps the no-more text.
        if (mProgress.getVisibility() == View.VISIBLE) {
            mTextView.setText(R.string.load_start);
        }
        mProgress.setVisibility(View.GONE);
        invalidate();
    }

    public void stopLoadingNoMore() {
        mProgress.setVisibility(View.GONE);
        // Hides the text too, unlike setNoMore. Nothing here makes it visible again, so a later
        // startLoading shows the progress bar while the text stays hidden.
        mTextView.setVisibility(View.GONE);
        invalidate();
    }

    public void setNoMore() {
        mProgress.setVisibility(View.GONE);
        mTextView.setText(R.string.load_no_more);
        invalidate();
    }

}
