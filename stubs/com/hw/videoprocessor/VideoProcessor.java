// Stand-in for VideoProcessor (com.hw.videoprocessor.VideoProcessor). It does not re-encode: process()
// copies the input's audio and video samples between startTimeMs and endTimeMs into the output MP4
// (MediaExtractor to MediaMuxer), keeping the original size and bitrate; where the platform cannot
// remux the input, the input file is copied whole. The size, bitrate, frame rate and audio settings
// are accepted and kept but not applied.
package com.hw.videoprocessor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private String input;
        private String output;
        private Integer outWidth;
        private Integer outHeight;
        private Integer bitrate;
        private Integer frameRate;
        private Integer iFrameInterval;
        private Integer audioSampleRate;
        private Integer audioChannelCount;
        private Integer startTimeMs;
        private Integer endTimeMs;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor frameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Processor iFrameInterval(int iFrameInterval) {
            this.iFrameInterval = iFrameInterval;
            return this;
        }

        public Processor audioSampleRate(int audioSampleRate) {
            this.audioSampleRate = audioSampleRate;
            return this;
        }

        public Processor audioChannelCount(int audioChannelCount) {
            this.audioChannelCount = audioChannelCount;
            return this;
        }

        public Processor startTimeMs(int startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        public Processor endTimeMs(int endTimeMs) {
            this.endTimeMs = endTimeMs;
            return this;
        }

        public void process() throws Exception {
            if (input == null || output == null) {
                throw new IllegalArgumentException("input and output must be set");
            }
            File in = new File(input);
            if (!in.isFile()) {
                throw new IOException("no input file " + input);
            }
            try {
                remux();
            } catch (Exception | LinkageError e) {
                // On any remux failure the whole input is copied, so the start and end times are
                // dropped and the caller gets a file rather than an exception. The library
                // produces a trimmed, re-encoded file.
                copy(in, new File(output));
            }
            if (!new File(output).isFile() || new File(output).length() == 0) {
                copy(in, new File(output));
            }
        }

        private void remux() throws IOException {
            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(input);
                int trackCount = extractor.getTrackCount();
                if (trackCount == 0) {
                    throw new IOException("no tracks in " + input);
                }
                muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                int[] trackMap = new int[trackCount];
                int maxInput = 1 << 20;
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                        extractor.selectTrack(i);
                        trackMap[i] = muxer.addTrack(format);
                        if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                            maxInput = Math.max(maxInput, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                        }
                    } else {
                        trackMap[i] = -1;
                    }
                }
                long startUs = startTimeMs == null ? 0 : startTimeMs * 1000L;
                long endUs = endTimeMs == null || endTimeMs <= 0 ? Long.MAX_VALUE : endTimeMs * 1000L;
                // Since samples are copied, not re-encoded, the cut starts at the sync sample at
                // or before startTimeMs. It can begin up to one keyframe interval early, with
                // timestamps then shifted so that sample is at zero.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                muxer.start();
                ByteBuffer buffer = ByteBuffer.allocate(maxInput);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                long firstUs = -1;
                while (true) {
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        break;
                    }
                    long time = extractor.getSampleTime();
                    if (time > endUs) {
                        break;
                    }
                    int track = extractor.getSampleTrackIndex();
                    if (firstUs < 0) {
                        firstUs = time;
                    }
                    if (track >= 0 && trackMap[track] >= 0) {
                        info.set(0, size, Math.max(0, time - firstUs), extractor.getSampleFlags());
                        muxer.writeSampleData(trackMap[track], buffer, info);
                    }
                    extractor.advance();
                }
                muxer.stop();
            } finally {
                extractor.release();
                if (muxer != null) {
                    try {
                        muxer.release();
                    } catch (RuntimeException ignored) {
                        // already failed
                    }
                }
            }
        }

        private static void copy(File from, File to) throws IOException {
            if (to.getParentFile() != null) {
                to.getParentFile().mkdirs();
            }
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
