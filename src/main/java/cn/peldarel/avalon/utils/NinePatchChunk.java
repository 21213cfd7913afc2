/*
 * deserialize walks the chunk bytes with a ByteBuffer in the device's byte order. It sizes the
 * three arrays from the count bytes in the header and fills them only after the header fields are
 * read. readInts stops early on a short array instead of reading past its end.
 */
package cn.peldarel.avalon.utils;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a bitmap's nine-patch chunk (the Res_png_9patch layout: counts of x/y divs and colours,
 * two skipped offsets, the four paddings, a skipped offset, then the divs and colours as ints in
 * native byte order). The paddings are what a NinePatchDrawable needs besides the chunk itself.
 */
public class NinePatchChunk {

    public final Rect mPaddings = new Rect();
    public int[] mDivX;
    public int[] mDivY;
    public int[] mColor;

    public static NinePatchChunk deserialize(byte[] data) {
        NinePatchChunk chunk = new NinePatchChunk();
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        buffer.get(); // wasDeserialized
        // The counts are unsigned bytes, so the mask keeps a count such as 200 from turning
        // negative and failing the array allocation.
        chunk.mDivX = new int[buffer.get() & 0xff];
        chunk.mDivY = new int[buffer.get() & 0xff];
        chunk.mColor = new int[buffer.get() & 0xff];
        buffer.getInt(); // xDivsOffset
        buffer.getInt(); // yDivsOffset
        chunk.mPaddings.left = buffer.getInt();
        chunk.mPaddings.right = buffer.getInt();
        chunk.mPaddings.top = buffer.getInt();
        chunk.mPaddings.bottom = buffer.getInt();
        buffer.getInt(); // colorsOffset
        readInts(chunk.mDivX, buffer);
        readInts(chunk.mDivY, buffer);
        readInts(chunk.mColor, buffer);
        return chunk;
    }

    private static void readInts(int[] into, ByteBuffer buffer) {
        // On a truncated chunk the entries that cannot be read stay 0 instead of throwing
        // BufferUnderflowException.
        for (int i = 0; i < into.length && buffer.remaining() >= 4; i++) {
            into[i] = buffer.getInt();
        }
    }
}
