// Stand-in for ExoPlayer 2.11-2.13 (SimpleExoPlayer). It does not decode or render media: prepare()
// goes to STATE_BUFFERING, reads the source through its DataSource on a background thread and then
// goes to STATE_READY (or reports onPlayerError and STATE_IDLE when the media cannot be read); when
// playWhenReady is set the media then plays for its duration (as read from the file, else at once)
// and ends with STATE_ENDED. stop() returns to STATE_IDLE; listeners are called on the main thread.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> mListeners = new CopyOnWriteArrayList<>();
    private int mState = STATE_IDLE;
    private boolean mPlayWhenReady;
    private float mVolume = 1f;
    private long mDurationMs;
    private int mGeneration;
    private boolean mReleased;

    private final Runnable mEnd = () -> setState(STATE_ENDED);

    SimpleExoPlayer(Context context) {
        mContext = context.getApplicationContext();
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The renderers factory is ignored, while ExoPlayer builds its renderers from it.
         */
        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        mListeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return mState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (mPlayWhenReady == playWhenReady) {
            return;
        }
        mPlayWhenReady = playWhenReady;
        for (EventListener l : mListeners) {
            l.onPlayerStateChanged(mPlayWhenReady, mState);
        }
        if (mState == STATE_READY) {
            schedulePlayback();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    /**
     * The value is only stored, while ExoPlayer applies it to its audio output.
     */
    public void setVolume(float volume) {
        mVolume = Math.max(0f, Math.min(1f, volume));
    }

    /**
     * Gives 0 before preparing or when the length is unknown, where ExoPlayer gives C.TIME_UNSET.
     */
    public long getDuration() {
        return mDurationMs;
    }

    public void prepare(MediaSource mediaSource) {
        if (mReleased) {
            return;
        }
        final int generation = ++mGeneration;
        mMain.removeCallbacks(mEnd);
        setState(STATE_BUFFERING);
        final Uri uri = mediaSource.getUri();
        final DataSource.Factory factory = mediaSource instanceof ExtractorMediaSource
                ? ((ExtractorMediaSource) mediaSource).getDataSourceFactory() : null;
        Thread loader = new Thread(() -> {
            IOException failure = null;
            long duration = 0;
            try {
                duration = load(uri, factory);
            } catch (IOException e) {
                failure = e;
            } catch (RuntimeException e) {
                failure = new IOException(e);
            }
            final IOException error = failure;
            final long durationMs = duration;
            mMain.post(() -> {
                if (generation != mGeneration || mReleased) {
                    return;
                }
                if (error != null) {
                    ExoPlaybackException exception = ExoPlaybackException.createForSource(error);
                    for (EventListener l : mListeners) {
                        l.onPlayerError(exception);
                    }
                    setState(STATE_IDLE);
                    return;
                }
                mDurationMs = durationMs;
                setState(STATE_READY);
                schedulePlayback();
            });
        }, "exo-loader");
        loader.setDaemon(true);
        loader.start();
    }

    /** Reads the whole media (to check it is there) and returns its duration in ms, 0 if unknown. */
    private long load(Uri uri, DataSource.Factory factory) throws IOException {
        if (uri == null) {
            throw new IOException("no media uri");
        }
        if (factory == null) {
            throw new IOException("no data source for " + uri);
        }
        File copy = File.createTempFile("exo", ".media", mContext.getCacheDir());
        try {
            try (InputStream in = factory.createDataSource().open(uri); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(copy.getPath());
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return value == null ? 0 : Long.parseLong(value);
            } catch (RuntimeException e) {
                return 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing held
                }
            }
        } finally {
            copy.delete();
        }
    }

    private void schedulePlayback() {
        mMain.removeCallbacks(mEnd);
        if (mPlayWhenReady && mState == STATE_READY) {
            // The whole duration is waited again after every pause because no position is kept,
            // while ExoPlayer resumes where it paused.
            mMain.postDelayed(mEnd, mDurationMs);
        }
    }

    private void setState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        for (EventListener l : mListeners) {
            l.onPlayerStateChanged(mPlayWhenReady, state);
        }
    }

    @Override
    public void stop() {
        mGeneration++;
        mMain.removeCallbacks(mEnd);
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        mGeneration++;
        mReleased = true;
        mMain.removeCallbacks(mEnd);
        mListeners.clear();
        mState = STATE_IDLE;
    }
}
