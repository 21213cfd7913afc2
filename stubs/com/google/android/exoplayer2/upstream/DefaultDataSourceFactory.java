// Stand-in for ExoPlayer 2.11-2.13 (upstream.DefaultDataSourceFactory): data sources that read
// file:, content: and asset: URIs locally and http(s): URIs over HTTP with the given user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return uri -> {
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                return new FileInputStream(uri.getPath());
            }
            if ("asset".equals(scheme)) {
                String path = uri.getPath();
                return context.getAssets().open(path != null && path.startsWith("/") ? path.substring(1) : path);
            }
            if ("content".equals(scheme) || "android.resource".equals(scheme)) {
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new IOException("cannot open " + uri);
                }
                return in;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            int code = connection.getResponseCode();
            // Any non-2xx status throws a plain IOException here. ExoPlayer's HTTP source throws
            // its InvalidResponseCodeException, which carries the response code.
            if (code / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + uri);
            }
            return connection.getInputStream();
        };
    }
}
