/*
 * Closes any Closeable without throwing, as the stream code in BdUtilHelper and FileUtils needs in
 * its finally blocks.
 */
package cn.peldarel.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Quiet close for streams in finally blocks.
 */
public class CloseUtil {

    /**
     * Closes c when it is not null; an IOException on close is only printed.
     */
    public static void close(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
