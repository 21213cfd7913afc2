/*
 * Prepares local image files for upload. compressImage decodes a file at a power-of-two sample
 * size, gets the EXIF rotation from readDegree, applies it with a final scale through a Matrix,
 * and hands the bitmap to saveBitmap. saveBitmap writes a jpg and creates the parent folder when
 * it is missing. isGif stands apart from the other two and reads only the first four bytes of a
 * file.
 */
package cn.peldarel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image files for upload: compress to jpg, save a bitmap, tell a GIF by its header.
 */
public class ImageUtil {

    /** Longest side, in pixels, of a compressed upload. */
    private static final int MAX_SIDE = 1920;

    /**
     * Decodes src (scaled down so its longest side is at most 1920 px and turned upright by its
     * EXIF orientation) and writes it to dst as a jpg at quality (0-100). Returns the dst file;
     * when src cannot be decoded the file is returned without being written.
     */
    public static File compressImage(String src, String dst, int quality) {
        File out = new File(dst);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight and allocates no pixels. For a file
        // that cannot be decoded both stay at -1, so the loop below leaves sample at 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        int sample = 1;
        int longest = Math.max(options.outWidth, options.outHeight);
        // The sample doubles while halving again would still leave the longest side at or above
        // MAX_SIDE. An 8000×6000 image gives 4000 ≥ 1920 (sample 2), then 2000 ≥ 1920 (sample 4),
        // then 1000 stops the loop, so the decode is 2000×1500.
        while (longest / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) {
            return out;
        }
        int degree = readDegree(src);
        // The scale brings the decoded longest side down to exactly 1920. It is capped at 1, so
        // smaller images are never enlarged. For example, 2000 px gives a scale of 0.96.
        float scale = Math.min(1f,
                (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (degree != 0 || scale < 1f) {
            Matrix matrix = new Matrix();
            // The image is scaled first and then rotated. createBitmap sizes its output to the
            // transformed bounds, so 2000×1500 at 0.96 and 90° becomes 1440×1920.
            matrix.postScale(scale, scale);
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            // createBitmap can return the source itself when the matrix changes nothing, so the
            // original is recycled only when a new bitmap was made.
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        saveBitmap(bitmap, dst, quality);
        return out;
    }

    /**
     * Writes the bitmap to path as a jpg at quality (0-100), creating the parent folder.
     */
    public static File saveBitmap(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtil.close(out);
        }
        return file;
    }

    /**
     * True when the file starts with the GIF signature "GIF8".
     */
    public static boolean isGif(String path) {
        if (path == null) {
            return false;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            byte[] head = new byte[4];
            // A file shorter than four bytes, or a read that returns fewer than four bytes, counts
            // as not a GIF.
            if (in.read(head) != 4) {
                return false;
            }
            return head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8';
        } catch (IOException e) {
            return false;
        } finally {
            CloseUtil.close(in);
        }
    }

    /**
     * Maps the EXIF orientation tag to a clockwise turn in degrees. Mirrored orientations, a
     * missing tag and any failure to read the file all give 0, so compressImage leaves such images
     * unrotated.
     */
    private static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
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
}
