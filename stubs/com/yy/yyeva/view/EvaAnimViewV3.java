// Stand-in for YYEVA (com.yy.yyeva.view.EvaAnimViewV3): the alpha-video player view. It does not
// decode video: startPlay(file) reads the file's duration, reports onVideoStart, then after each
// pass onVideoRestart for further loops (loop count, 0 or less = once) and finally
// onVideoComplete; a missing or unreadable file gives onFailed. Nothing is drawn.
package com.yy.yyeva.view;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.View;

import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.util.ScaleType;

import java.io.File;

public class EvaAnimViewV3 extends View {

    public static final int ERROR_FILE_NOT_FOUND = 10001;

    private IEvaAnimListener mListener;
    private int mLoop = 1;
    private int mVideoMode;
    private ScaleType mScaleType = ScaleType.FIT_XY;
    private boolean mRunning;
    private int mPassesLeft;
    private long mPassMs;

    /**
     * No onVideoRender is ever sent: this stub only times whole passes by the file's duration,
     * while the YYEVA view reports each frame it renders.
     */
    private final Runnable mPassEnd = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            mPassesLeft--;
            if (mPassesLeft > 0) {
                if (mListener != null) {
                    mListener.onVideoRestart();
                }
                postDelayed(this, mPassMs);
            } else {
                mRunning = false;
                if (mListener != null) {
                    mListener.onVideoComplete();
                }
            }
        }
    };

    public EvaAnimViewV3(Context context) {
        this(context, null);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IEvaAnimListener listener) {
        mListener = listener;
    }

    public void setLoop(int loop) {
        mLoop = loop;
    }

    public void setVideoMode(int mode) {
        mVideoMode = mode;
    }

    /**
     * The scale type and video mode are only stored here and change nothing, whereas the YYEVA
     * view uses them to lay out and render the video.
     */
    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void startPlay(File file) {
        stopPlay();
        if (file == null || !file.isFile()) {
            if (mListener != null) {
                mListener.onFailed(ERROR_FILE_NOT_FOUND, "file not found: " + file);
            }
            return;
        }
        mPassMs = durationOf(file);
        mPassesLeft = Math.max(1, mLoop);
        mRunning = true;
        if (mListener != null) {
            mListener.onVideoStart();
        }
        postDelayed(mPassEnd, mPassMs);
    }

    public void stopPlay() {
        removeCallbacks(mPassEnd);
        mRunning = false;
    }

    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Math.max(0, Long.parseLong(value));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPassEnd);
        boolean wasRunning = mRunning;
        mRunning = false;
        super.onDetachedFromWindow();
        if (mListener != null && wasRunning) {
            mListener.onVideoDestroy();
        }
    }
}
