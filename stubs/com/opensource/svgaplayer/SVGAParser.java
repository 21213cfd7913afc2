// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser): loads .svga files from a URL (kept
// in a cache folder after the first download) or from assets, on a background
// thread, and reports the decoded SVGAVideoEntity (or onError) on the main thread. It reads the movie
// parameters of both formats: 2.x (zlib-deflated protobuf MovieEntity) and 1.x (a ZIP holding
// movie.spec JSON or movie.binary protobuf).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final SVGAParser SHARED = new SVGAParser(null);
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "svga-parser");
        t.setDaemon(true);
        return t;
    });

    private Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        WORKERS.execute(() -> {
            try {
                File cached = cacheFile(url.toString());
                byte[] bytes;
                if (cached != null && cached.isFile()) {
                    bytes = readAll(new FileInputStream(cached));
                } else {
                    bytes = download(url);
                    if (cached != null) {
                        try (OutputStream out = new FileOutputStream(cached)) {
                            out.write(bytes);
                        }
                    }
                }
                deliver(parse(bytes), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        });
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        if (mContext == null) {
            deliver(null, callback);
            return;
        }
        WORKERS.execute(() -> {
            try {
                deliver(parse(readAll(mContext.getAssets().open(name))), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        });
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        mMain.post(() -> {
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    private File cacheFile(String url) {
        if (mContext == null) {
            return null;
        }
        File dir = new File(mContext.getCacheDir(), "svga");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name + ".svga");
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] download(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            return readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return readAllKeepOpen(input);
        }
    }

    private static byte[] readAllKeepOpen(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- decoding ----

    static SVGAVideoEntity parse(byte[] bytes) throws Exception {
        if (bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            return parseZip(bytes);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return parseMovieEntity(out.toByteArray());
    }

    private static SVGAVideoEntity parseZip(byte[] bytes) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.getName().endsWith("movie.binary")) {
                    return parseMovieEntity(readAllKeepOpen(zip));
                }
                if (entry.getName().endsWith("movie.spec")) {
                    JSONObject movie = new JSONObject(new String(readAllKeepOpen(zip), StandardCharsets.UTF_8))
                            .getJSONObject("movie");
                    JSONObject viewBox = movie.getJSONObject("viewBox");
                    return new SVGAVideoEntity(viewBox.optDouble("width", 0), viewBox.optDouble("height", 0),
                            movie.optInt("fps", 20), movie.optInt("frames", 0));
                }
            }
        }
        throw new IOException("no movie.spec or movie.binary in the archive");
    }

    /** MovieEntity: field 2 is MovieParams (1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps, 4 frames). */
    private static SVGAVideoEntity parseMovieEntity(byte[] message) throws IOException {
        Proto top = new Proto(message);
        while (top.hasMore()) {
            int key = (int) top.varint();
            if (key >>> 3 == 2 && (key & 7) == 2) {
                Proto params = new Proto(top.bytes());
                double width = 0;
                double height = 0;
                int fps = 20;
                int frames = 0;
                while (params.hasMore()) {
                    int k = (int) params.varint();
                    switch (k) {
                        case (1 << 3) | 5:
                            width = params.float32();
                            break;
                        case (2 << 3) | 5:
                            height = params.float32();
                            break;
                        case (3 << 3):
                            fps = (int) params.varint();
                            break;
                        case (4 << 3):
                            frames = (int) params.varint();
                            break;
                        default:
                            params.skip(k & 7);
                    }
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            top.skip(key & 7);
        }
        throw new IOException("no movie parameters");
    }

    private static final class Proto {
        private final byte[] data;
        private int pos;

        Proto(byte[] data) {
            this.data = data;
        }

        boolean hasMore() {
            return pos < data.length;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= data.length) {
                    throw new IOException("truncated varint");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        float float32() throws IOException {
            if (pos + 4 > data.length) {
                throw new IOException("truncated float");
            }
            float value = ByteBuffer.wrap(data, pos, 4).order(ByteOrder.LITTLE_ENDIAN).getFloat();
            pos += 4;
            return value;
        }

        byte[] bytes() throws IOException {
            int length = (int) varint();
            if (length < 0 || pos + length > data.length) {
                throw new IOException("truncated field");
            }
            byte[] out = new byte[length];
            System.arraycopy(data, pos, out, 0, length);
            pos += length;
            return out;
        }

        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0:
                    varint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    bytes();
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new IOException("unsupported wire type " + wireType);
            }
        }
    }
}
