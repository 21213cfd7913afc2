/*
 * Lets the user select a rectangle of an image and uploads it as the new portrait. onCreate binds
 * the selection view and title bar, then loads the image at picPath into the view; picPath is a
 * public field the route injector fills from the intent. Tapping the title bar's right button
 * crops the selection, compresses it and posts it to the upload endpoint. The key that comes back
 * is then sent to the user update endpoint. The isSending flag stops a second upload from starting
 * while one is still waiting for its response.
 */
package cn.peldarel.avalon.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.widget.RectSelectImageView;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseStatusBarActivity;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.BdBitmapHelper;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.widget.TitleBar;

import com.gyf.immersionbar.ImmersionBar;

public class EditPortraitActivity extends BaseStatusBarActivity {
    private byte[] imgByte;
    private RectSelectImageView mRectSelectView = null;
    private TitleBar mTitleBar = null;
    public String picPath = null;
    /**
     * Set by the right-button tap and cleared when the upload response arrives, whether it
     * succeeded or failed, so repeated taps send at most one upload at a time.
     */
    private boolean isSending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).reset().statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        setContentView(R.layout.edit_portrait_activity);
        mRectSelectView = (RectSelectImageView) findViewById(R.id.photo_editor);
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isSending) {
                    return;
                }
                isSending = true;
                updateImage();
            }
        });
        // Selection mode is set here and set again once the bitmap is delivered.
        mRectSelectView.setIsSelecting(true);
        initData(savedInstanceState);
    }

    private void initData(Bundle savedInstanceState) {
        // The bitmap comes through a callback, which gives the view the image, puts it back in
        // selecting mode and requests a new layout so it fits the image.
        BBImageLoader.loadImageAsBitmap(picPath, bitmap -> {
            mRectSelectView.setImageBitmap(bitmap);
            mRectSelectView.setIsSelecting(true);
            mRectSelectView.requestLayout();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updateImage() {
        Bitmap image = mRectSelectView.getSelectedImage();
        // Compresses the selected region at quality 85 into the bytes sent as the picFile
        // parameter; width and height below are the cropped bitmap's size.
        imgByte = BdBitmapHelper.getInstance().Bitmap2Bytes(image, 85);
        CommonHttpRequest<String> request = RequestFactory.createRequest(this, String.class);
        request.setUrl("https://upload.example/" + ProfileHttpConfig.ADDRESS_UPLOAD_PIC);
        request.addParam("picFile", imgByte);
        request.addParam("type", 3);
        request.addParam("uId", AccountManager.getInst().getUId());
        // On success the response's mData is passed on to updatePortrait as the uploaded picture's
        // key.
        request.setJsonKey("picKey");
        request.addParam("width", image.getWidth());
        request.addParam("height", image.getHeight());
        showProgressBar();
        request.send(response -> {
            hideProgressBar();
            // Cleared before the result is checked, so a failed upload can be retried by tapping
            // again.
            isSending = false;
            if (response.isSuccess()) {
                updatePortrait(response.mData);
            } else {
                BdUtilHelper.showToast(EditPortraitActivity.this, response.mError.usermsg);
            }
        });
    }

    /**
     * Second step of the save: stores the uploaded picture's key as the user's portraitKey.
     */
    private void updatePortrait(String picKey) {
        CommonHttpRequest<String> request = RequestFactory.createRequest(this, String.class);
        request.setUrl(Config.getServerAddress() + ProfileHttpConfig.U_UPDATE);
        request.addParam("portraitKey", picKey);
        request.addParam("uId", AccountManager.getInst().getUId());
        // Closes with RESULT_OK only when the portrait update succeeds; otherwise the server
        // message is shown and the user may retry.
        request.send(response -> {
            if (response.isSuccess()) {
                setResult(RESULT_OK);
                finish();
            } else {
                BdUtilHelper.showToast(EditPortraitActivity.this, response.mError.usermsg);
            }
        });
    }
}
