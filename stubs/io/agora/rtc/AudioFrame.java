// Stand-in for Agora RTC 3.5+ (io.agora.rtc.AudioFrame): one block of PCM audio.
package io.agora.rtc;

import java.nio.ByteBuffer;

public class AudioFrame {
    public int type;
    public int numOfSamples;
    public int bytesPerSample;
    public int channels;
    public int samplesPerSec;
    public ByteBuffer samples;
    public long renderTimeMs;
    public int avsync_type;
}
