/*
 * Turns bitmaps into jpg bytes, shrinks or centre-crops them, and measures their average colour or
 * brightness. Both averages rest on sample(), which reads a grid of pixels and returns channel
 * sums plus a count. resizeBitmap decodes a stored file at a power-of-two sample size, then calls
 * resize to reach the exact bound. Every method is static except resizeBitmap, which is called on
 * the getInstance singleton.
 */
package cn.peldarel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Bitmap helpers: scaling, cropping, jpg bytes and average colour.
 */
public class BdBitmapHelper {

    private static final BdBitmapHelper sInstance = new BdBitmapHelper();

    private BdBitmapHelper() {
    }

    public static BdBitmapHelper getInstance() {
        return sInstance;
    }

    /**
     * The bitmap as jpg bytes at quality (0-100).
     */
    public static byte[] Bitmap2Bytes(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparency is not kept.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /**
     * Scales the bitmap down, keeping its aspect ratio, so its longest side is at most maxSize;
     * a bitmap already that small is returned as is.
     */
    public static Bitmap resize(Bitmap bitmap, int maxSize) {
        if (bitmap == null || maxSize <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int longest = Math.max(w, h);
        if (longest <= maxSize) {
            return bitmap;
        }
        // E.g. 4000x3000 with maxSize 1000 gives scale 0.25 and a 1000x750 result.
        float scale = (float) maxSize / longest;
        // Math.max keeps a very thin image from rounding a side down to 0, which
        // createScaledBitmap does not accept.
        int nw = Math.max(1, Math.round(w * scale));
        int nh = Math.max(1, Math.round(h * scale));
        return Bitmap.createScaledBitmap(bitmap, nw, nh, true);
    }

    /**
     * Crops the centre of the bitmap to the aspect ratio width:height and scales it to exactly
     * width x height.
     */
    public static Bitmap rectBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cropW = w;
        // First tries the full width; long arithmetic keeps w*height from overflowing int. E.g.
        // 1000x1000 cropped to 400x300 gives cropH 750, which fits, so a 1000x750 crop is taken
        // from y 125.
        int cropH = (int) ((long) w * height / width);
        if (cropH > h) {
            // The crop is too tall for the source, so it uses the full height instead; e.g.
            // 1000x500 cropped to 1:1 gives a 500x500 crop at x 250.
            cropH = h;
            cropW = (int) ((long) h * width / height);
        }
        int x = (w - cropW) / 2;
        int y = (h - cropH) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, Math.max(1, cropW), Math.max(1, cropH));
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    /**
     * Average brightness 0 (black) .. 255 (white), from the luma of up to about 10000 sampled
     * pixels.
     */
    public static int calAverageBrightness(Bitmap bitmap) {
        long[] sums = sample(bitmap);
        // A null or empty bitmap gives a zero count, and returning early avoids dividing by zero.
        if (sums[4] == 0) {
            return 0;
        }
        double r = (double) sums[1] / sums[4];
        double g = (double) sums[2] / sums[4];
        double b = (double) sums[3] / sums[4];
        // These are the Rec. 601 luma weights; e.g. pure red gives round(0.299*255) = 76.
        return (int) Math.round(0.299 * r + 0.587 * g + 0.114 * b);
    }

    /**
     * Average colour of the bitmap packed as an ARGB colour value (alpha, red, green, blue
     * averages in one int), returned as a long.
     */
    public static long calAverageARGBInfo(Bitmap bitmap) {
        long[] sums = sample(bitmap);
        if (sums[4] == 0) {
            return 0L;
        }
        int a = (int) (sums[0] / sums[4]);
        int r = (int) (sums[1] / sums[4]);
        int g = (int) (sums[2] / sums[4]);
        int b = (int) (sums[3] / sums[4]);
        // The mask keeps the colour int's bits as an unsigned value, so an opaque colour comes out
        // positive rather than negative.
        return Color.argb(a, r, g, b) & 0xffffffffL;
    }

    /**
     * Decodes the image dir/name from the app storage folder (see BdFileHelper) so that its
     * longest side is at most size; null when the file is missing or not an image.
     */
    public Bitmap resizeBitmap(String dir, String name, int size) {
        File file = BdFileHelper.getFile(dir, name);
        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the image size is read and no pixel memory is
        // allocated.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // Doubles the sample size while the shrunk side stays at or above size. E.g. longest 4000
        // with size 1000 gives 4, because 4000/8 = 500 would be too small.
        while (size > 0 && longest / (sample * 2) >= size) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Sampling only shrinks by powers of two, so resize trims the rest; a failed decode gives
        // null, which resize passes through.
        return resize(bitmap, size);
    }

    /** Sums of a, r, g, b over sampled pixels, and the sample count at index 4. */
    private static long[] sample(Bitmap bitmap) {
        long[] sums = new long[5];
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return sums;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The step is chosen so that about 10000 pixels are read; e.g. 1000x1000 gives step 10,
        // reading a 100x100 grid.
        int step = Math.max(1, (int) Math.sqrt((double) w * h / 10000));
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int c = bitmap.getPixel(x, y);
                sums[0] += Color.alpha(c);
                sums[1] += Color.red(c);
                sums[2] += Color.green(c);
                sums[3] += Color.blue(c);
                sums[4]++;
            }
        }
        return sums;
    }
}
