// Stand-in for ImageSelector's picker screen (com.donkingliang.imageselector.ImageSelectorActivity):
// a grid of the device's pictures and a confirm button; confirming returns RESULT_OK with the chosen
// paths in the "select_result" extra, going back returns RESULT_CANCELED. Needs a manifest entry.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {

    private ImageGrid mGrid;
    private TextView mConfirm;
    private int mMaxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle config = getIntent().getBundleExtra(ImageSelector.KEY_CONFIG);
        if (config == null) {
            config = new Bundle();
        }
        // The camera, preview and theme options in the config are never read on this screen, so it
        // offers no camera shot and no full-screen preview, both of which the library's picker
        // offers.
        boolean single = config.getBoolean(ImageSelector.EXTRA_SINGLE);
        mMaxCount = config.getInt(ImageSelector.EXTRA_MAX);
        List<String> selected = config.getStringArrayList(ImageSelector.EXTRA_SELECTED);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String hint = config.getString(ImageSelector.EXTRA_HINT);
        if (!TextUtils.isEmpty(hint)) {
            TextView hintView = new TextView(this);
            hintView.setText(hint);
            root.addView(hintView);
        }
        mGrid = new ImageGrid(this, single, mMaxCount, selected);
        root.addView(mGrid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        mConfirm = new TextView(this);
        mConfirm.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mConfirm.setPadding(pad, pad, pad, pad);
        mConfirm.setOnClickListener(v -> confirm());
        root.addView(mConfirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mGrid.setListener(images -> updateConfirm());
        updateConfirm();
        setContentView(root);
    }

    private void updateConfirm() {
        int count = mGrid.getSelectedPaths().size();
        mConfirm.setText(mMaxCount > 0 ? "OK (" + count + "/" + mMaxCount + ")" : "OK (" + count + ")");
        mConfirm.setEnabled(count > 0);
    }

    private void confirm() {
        ArrayList<String> paths = mGrid.getSelectedPaths();
        Intent result = new Intent();
        result.putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths);
        if (!paths.isEmpty()) {
            result.setData(Uri.fromFile(new java.io.File(paths.get(0))));
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
