/*
 * Measures and clears Glide's disk image cache. getCacheSize walks the folder from
 * Glide.getPhotoCacheDir recursively and formats the byte total in K, M or G with two decimals.
 * clearImageDiskCache hands deletion to Glide. Called from the main thread, it moves that work to
 * a new thread and returns before the files are gone.
 */
package cn.peldarel.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of Glide's disk cache (the settings screen's "clear cache").
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil sInstance = new GlideCacheUtil();

    private GlideCacheUtil() {
    }

    public static GlideCacheUtil getInstance() {
        return sInstance;
    }

    /**
     * Size of the disk cache folder as text: "0M" when empty, e.g. "12.34M" or "512.00K".
     */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        long size = dir == null ? 0 : folderSize(dir);
        return formatSize(size);
    }

    /**
     * Deletes the disk cache; Glide needs that off the main thread, so from the main thread it
     * runs on a new thread.
     */
    public void clearImageDiskCache(final Context context) {
        // The application context keeps the background thread from holding on to an activity.
        final Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(app).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    private static long folderSize(File file) {
        // A file gives its length, and a folder sums its children; a folder whose listing is null
        // counts as 0.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long bytes) {
        if (bytes <= 0) {
            return "0M";
        }
        double kb = bytes / 1024.0;
        // E.g. 524288 bytes gives "512.00K" and 12939428 bytes gives "12.34M"; Locale.US keeps a
        // dot as the decimal mark whatever the device language.
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fK", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fM", mb);
        }
        return String.format(Locale.US, "%.2fG", mb / 1024.0);
    }
}
