// Stand-in for VasDolly's reader (com.tencent.vasdolly.helper.ChannelReaderUtil): reads the channel
// written into the installed APK, either as the APK Signing Block entry 0x881155ff (V2 scheme) or at
// the end of the ZIP comment followed by its length and the "ltlovezh" mark (V1 scheme). Returns null
// when the APK carries no channel or cannot be read.
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class ChannelReaderUtil {

    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static final String SIG_BLOCK_MAGIC = "APK Sig Block 42";
    private static String sCached;

    public static synchronized String getChannel(Context context) {
        if (sCached != null) {
            return sCached;
        }
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.sourceDir == null || !new File(info.sourceDir).isFile()) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(info.sourceDir, "r")) {
            long eocd = findEndOfCentralDirectory(apk);
            if (eocd < 0) {
                return null;
            }
            String channel = readV2(apk, eocd);
            if (channel == null) {
                channel = readV1(apk, eocd);
            }
            sCached = channel;
            return channel;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static long findEndOfCentralDirectory(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        long stop = Math.max(0, length - 22 - 0xffff);
        for (long pos = length - 22; pos >= stop; pos--) {
            apk.seek(pos);
            if (Integer.reverseBytes(apk.readInt()) == 0x06054b50) {
                return pos;
            }
        }
        return -1;
    }

    private static String readV2(RandomAccessFile apk, long eocd) throws IOException {
        apk.seek(eocd + 16);
        long cdOffset = Integer.toUnsignedLong(Integer.reverseBytes(apk.readInt()));
        if (cdOffset < 32) {
            return null;
        }
        byte[] footer = new byte[24];
        apk.seek(cdOffset - 24);
        apk.readFully(footer);
        ByteBuffer f = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
        long blockSize = f.getLong(0);
        if (!SIG_BLOCK_MAGIC.equals(new String(footer, 8, 16, StandardCharsets.US_ASCII))) {
            return null;
        }
        long blockStart = cdOffset - blockSize - 8;
        if (blockStart < 0 || blockSize > Integer.MAX_VALUE) {
            return null;
        }
        byte[] pairs = new byte[(int) (blockSize - 24)];
        apk.seek(blockStart + 8);
        apk.readFully(pairs);
        ByteBuffer b = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
        while (b.remaining() >= 12) {
            long pairLength = b.getLong();
            if (pairLength < 4 || pairLength > b.remaining()) {
                return null;
            }
            int id = b.getInt();
            int valueLength = (int) (pairLength - 4);
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                b.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            b.position(b.position() + valueLength);
        }
        return null;
    }

    private static String readV1(RandomAccessFile apk, long eocd) throws IOException {
        apk.seek(eocd + 20);
        int commentLength = Short.toUnsignedInt(Short.reverseBytes(apk.readShort()));
        if (commentLength < V1_MAGIC.length + 2) {
            return null;
        }
        byte[] comment = new byte[commentLength];
        apk.readFully(comment);
        for (int i = 0; i < V1_MAGIC.length; i++) {
            if (comment[commentLength - V1_MAGIC.length + i] != V1_MAGIC[i]) {
                return null;
            }
        }
        int lenPos = commentLength - V1_MAGIC.length - 2;
        int channelLength = (comment[lenPos] & 0xff) | (comment[lenPos + 1] & 0xff) << 8;
        if (channelLength <= 0 || channelLength > lenPos) {
            return null;
        }
        return new String(comment, lenPos - channelLength, channelLength, StandardCharsets.UTF_8);
    }
}
