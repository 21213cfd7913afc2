/*
 * Resolves paths against one storage root and checks or creates folders there. Every method goes
 * through root(), which asks BaseInterface.getInst() for a context on each call. It also goes
 * through strip(), which drops leading slashes so that paths such as "/BBfonts/" are read relative
 * to that root.
 */
package cn.peldarel.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import cn.peldarel.base.BaseInterface;

/**
 * Files under the app's storage folder (external files folder, or the internal one when there is
 * no external storage). Paths such as "/.gift/12_big.png" or "/BBfonts/" are relative to it.
 */
public class BdFileHelper {

    private static File root() {
        Context context = BaseInterface.getInst();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to internal files.
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean checkSD() {
        // Only the MEDIA_MOUNTED state counts, so a read-only mount gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Creates the folder dir (and dir/sub when sub is given) when missing.
     */
    public static void checkAndMkdirs(String dir, String sub) {
        File folder = new File(root(), strip(dir));
        if (sub != null && sub.length() > 0) {
            folder = new File(folder, strip(sub));
        }
        if (!folder.exists()) {
            // mkdirs also creates any missing parent folders.
            folder.mkdirs();
        }
    }

    /**
     * True when the file dir/name exists.
     */
    public static boolean checkFile(String dir, String name) {
        return getFile(dir, name).exists();
    }

    public static File getFile(String path) {
        return new File(root(), strip(path));
    }

    public static File getFile(String dir, String name) {
        return new File(new File(root(), strip(dir)), strip(name));
    }

    private static String strip(String path) {
        String p = path == null ? "" : path;
        // Removes every leading slash, e.g. "//x" becomes "x"; null becomes empty, which names the
        // folder itself.
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }
}
