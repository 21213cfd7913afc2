// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer): hands out a URL to
// play. A video already fetched into the cache directory is played from there (a file URL, and its
// use refreshes it); any other URL is returned unchanged and is fetched into the cache in the
// background, so the next play is local. The cache keeps at most maxCacheFilesCount files.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    private final File mCacheRoot;
    private final int mMaxFiles;
    private final ExecutorService mFetcher = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "video-cache");
        t.setDaemon(true);
        return t;
    });

    private HttpProxyCacheServer(Builder builder) {
        mCacheRoot = builder.cacheRoot;
        mMaxFiles = builder.maxCacheFilesCount;
        mCacheRoot.mkdirs();
    }

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    /**
     * The library starts a local HTTP proxy and returns a loopback URL that caches while the
     * player streams. This stub never proxies: on a miss the player gets the remote URL, and the
     * whole file is downloaded separately.
     */
    public String getProxyUrl(String url) {
        if (url == null) {
            return null;
        }
        File cached = getCacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            mFetcher.execute(() -> fetch(url, cached));
        }
        return url;
    }

    public void shutdown() {
        mFetcher.shutdownNow();
    }

    private File getCacheFile(String url) {
        String name = md5(url);
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot >= 0 && path.length() - dot <= 6) {
            name += path.substring(dot);
        }
        return new File(mCacheRoot, name);
    }

    private void fetch(String url, File target) {
        File partial = new File(target.getPath() + ".download");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            if (partial.renameTo(target)) {
                trim();
            }
        } catch (IOException e) {
            partial.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void trim() {
        File[] files = mCacheRoot.listFiles(f -> f.isFile() && !f.getName().endsWith(".download"));
        // When maxCacheFilesCount is never set the limit stays 0 and nothing is trimmed, whereas
        // the library caps the cache by total size by default.
        if (files == null || mMaxFiles <= 0 || files.length <= mMaxFiles) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length - mMaxFiles; i++) {
            files[i].delete();
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(text.hashCode());
        }
    }

    public static final class Builder {
        private File cacheRoot;
        private int maxCacheFilesCount;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            this.cacheRoot = file;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            this.maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
