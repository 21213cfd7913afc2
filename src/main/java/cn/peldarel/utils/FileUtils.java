/*
 * Gives callers a java.io.File for a picked uri and builds paths in the cache folder. getFile
 * keeps file uris and scheme-less paths as they are. For any other scheme it streams the content
 * through the content resolver into a new cache file named by getPath, and that copy stays in the
 * cache folder afterwards.
 */
package cn.peldarel.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.peldarel.base.BaseInterface;

/**
 * Turns picked uris into files and names scratch files in the cache folder.
 */
public class FileUtils {

    /**
     * The file behind uri: a file:// uri or a plain path gives that file; a content:// uri is
     * copied into the cache folder and the copy is returned; when the copy fails, the file returned
     * does not exist.
     */
    public static File getFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new File(uri.getPath());
        }
        // The time plus the uri's hash keeps names apart across repeated picks; Math.abs removes a
        // minus sign except for Integer.MIN_VALUE.
        File out = new File(getPath("uri_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode())));
        InputStream in = null;
        OutputStream os = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                // With no stream the file was never created, so the caller gets a path that does
                // not exist.
                return out;
            }
            os = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at the end of the stream; a read of 0 bytes would also stop the
            // loop.
            while ((len = in.read(buffer)) > 0) {
                os.write(buffer, 0, len);
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // The output is closed before delete so that the partial copy is removed, and the
            // caller again gets a missing file.
            CloseUtil.close(os);
            out.delete();
        } finally {
            CloseUtil.close(in);
            CloseUtil.close(os);
        }
        return out;
    }

    /**
     * Absolute path of name inside the app's cache folder.
     */
    public static String getPath(String name) {
        // getCacheDir is internal app storage, which the system may clear when space runs low.
        File dir = BaseInterface.getInst().getCacheDir();
        return new File(dir, name).getAbsolutePath();
    }
}
