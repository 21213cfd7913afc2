/*
 * readPictureDegree maps a file's EXIF orientation tag to a clockwise angle, and rotaingImageView
 * turns a bitmap by such an angle, so callers pass the first result into the second to show a
 * photo upright.
 */
package cn.peldarel.avalon.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

/**
 * Turning a photo upright for the image editor: the rotation its EXIF orientation asks for, and
 * the bitmap rotated by it. (Compressing and saving for upload is cn.peldarel.utils.ImageUtil.)
 */
public class ImageUtil {

    /** 0, 90, 180 or 270: the clockwise turn the file's EXIF orientation asks for. */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag reads as normal, and mirrored orientations fall to the default, so
            // both give 0; so does any exception while opening or parsing the file.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /** The bitmap turned clockwise by angle degrees (the same bitmap when angle is 0). */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // Any multiple of 360, negative ones included, counts as no turn and returns the input
        // itself.
        if (angle % 360 == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Builds a new bitmap and leaves the source as it is, without recycling it; the filter
        // flag smooths the result, and a 90 or 270 turn swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
