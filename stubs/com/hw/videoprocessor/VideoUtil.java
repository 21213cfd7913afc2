// Stand-in for VideoProcessor (com.hw.videoprocessor.VideoUtil): reads a video's duration.
package com.hw.videoprocessor;

import android.media.MediaMetadataRetriever;

public class VideoUtil {

    /** Duration in milliseconds, or 0 when the file cannot be read. */
    public static int getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }
}
