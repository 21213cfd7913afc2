/*
 * Builds one gallery pick intent in pickIntent and starts it in two ways. selectImageSingle routes
 * the result through ResultFragment to an anonymous listener, which turns the returned uri into a
 * string list for the callback. takePhoto leaves the result to the calling activity's own
 * onActivityResult. Both share pickIntent, so a change to its filter applies to both paths.
 */
package cn.peldarel.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import cn.peldarel.callback.IFileSelectCallback;

/**
 * Picks images from the system gallery.
 */
public class ImageSelectHelper {

    /**
     * Opens the gallery for one image; the callback gets a one-element list with the picked
     * image's uri text (Glide and the upload helpers read it). Nothing is called back when the
     * user cancels.
     */
    public static void selectImageSingle(Activity activity, final IFileSelectCallback callback) {
        ResultFragment.startForResult(activity, pickIntent(), new ResultFragment.Listener() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // A cancel, a missing intent and an intent without a uri all end here with no
                // call, so the callback only ever sees a list holding exactly one entry.
                if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                    return;
                }
                List<String> list = new ArrayList<>();
                list.add(data.getData().toString());
                if (callback != null) {
                    callback.onFileSelect(list);
                }
            }

            // startForResult sets only an intent on the fragment and never permissions, so this
            // listener never receives a permission result.
            @Override
            public void onPermissionResult(String[] permissions, int[] grantResults) {
            }
        });
    }

    /**
     * Opens the gallery for one image; the activity receives the result in its own
     * onActivityResult under requestCode, with the image uri as the intent's data.
     */
    public static void takePhoto(Activity activity, int requestCode) {
        activity.startActivityForResult(pickIntent(), requestCode);
    }

    private static Intent pickIntent() {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intent intent = new Intent(Intent.ACTION_PICK, images);
        intent.setType("image/*");
        return intent;
    }
}
