// Stand-in for NativeStackBlur (com.commit451.nativestackblur.NativeStackBlur), written in Java:
// blurs a copy of the bitmap with a box blur of the given radius (three passes, each horizontal
// then vertical, which approximates a Gaussian).
package com.commit451.nativestackblur;

import android.graphics.Bitmap;

public class NativeStackBlur {

    /**
     * The blur runs in plain Java as a repeated box blur here, whereas the library runs a stack
     * blur in native code, so pixels come out close to the library's but not identical.
     */
    public static Bitmap process(Bitmap original, int radius) {
        Bitmap bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            blurLine(pixels, tmp, w, h, radius, true);
            blurLine(tmp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void blurLine(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, rs = 0, g = 0, b = 0;
            int window = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, clamp(i, length), w, horizontal)];
                a += p >>> 24; rs += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                window++;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = (int) ((a / window) << 24 | (rs / window) << 16 | (g / window) << 8 | (b / window));
                int outP = in[index(line, clamp(i - r, length), w, horizontal)];
                int inP = in[index(line, clamp(i + r + 1, length), w, horizontal)];
                a += (inP >>> 24) - (outP >>> 24);
                rs += ((inP >> 16) & 0xff) - ((outP >> 16) & 0xff);
                g += ((inP >> 8) & 0xff) - ((outP >> 8) & 0xff);
                b += (inP & 0xff) - (outP & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
