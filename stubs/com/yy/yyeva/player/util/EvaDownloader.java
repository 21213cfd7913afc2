// Stand-in for YYEVA (com.yy.yyeva.player.util.EvaDownloader): downloads a video once into the app's
// cache (named by the URL's MD5) on a background thread and reports the local file on the main
// thread, or onError. stop() drops the callbacks of downloads still running.
package com.yy.yyeva.player.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yy.yyeva.util.EvaVideoEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EvaDownloader {

    public interface ParseCompletion {
        void onComplete(EvaVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "eva-downloader");
        t.setDaemon(true);
        return t;
    });

    private final File mCacheDir;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private volatile int mGeneration;

    public EvaDownloader(Context context) {
        mCacheDir = new File(context.getCacheDir(), "eva");
    }

    public void decodeFromURL(final URL url, final ParseCompletion completion) {
        final int generation = mGeneration;
        WORKERS.execute(() -> {
            File file = null;
            try {
                file = fetch(url);
            } catch (IOException | RuntimeException e) {
                file = null;
            }
            final File result = file;
            mMain.post(() -> {
                if (generation != mGeneration || completion == null) {
                    return;
                }
                if (result != null) {
                    completion.onComplete(new EvaVideoEntity(result));
                } else {
                    completion.onError();
                }
            });
        });
    }

    public void stop() {
        mGeneration++;
    }

    private File fetch(URL url) throws IOException {
        if (!mCacheDir.isDirectory() && !mCacheDir.mkdirs()) {
            throw new IOException("no cache folder");
        }
        File target = new File(mCacheDir, md5(url.toString()) + ".mp4");
        if (target.isFile() && target.length() > 0) {
            return target;
        }
        File partial = new File(target.getPath() + ".download");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (!partial.renameTo(target)) {
            throw new IOException("cannot store " + target);
        }
        return target;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
