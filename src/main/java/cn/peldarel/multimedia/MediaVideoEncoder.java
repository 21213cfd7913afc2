/*
 * Holds one bit rate, computed as bits per pixel times frame rate times pixel count: 0.25 x 25 x
 * 720 x 1080 = 4,860,000 bits per second.
 */
package cn.peldarel.multimedia;

/**
 * Settings of the app's video encoding. mBitRate is the bit rate (bits per second) used when a
 * recorded or picked video is re-encoded, sized for the 720x1080 frames the trimmer produces at
 * 25 frames per second.
 */
public class MediaVideoEncoder {
    private static final float BPP = 0.25f;
    private static final int FRAME_RATE = 25;

    public static int mBitRate = (int) (BPP * FRAME_RATE * 720 * 1080);

    private MediaVideoEncoder() {
    }
}
