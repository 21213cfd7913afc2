/*
 * Runs one MediaPlayer per sound request. Each request carries the path and an asset flag in its
 * intent, and onStartCommand hands them to play, which builds, prepares and starts a new player.
 * Running players stay in mPlayers until they finish or fail; then they are removed and released,
 * and the static callback is called. onDestroy releases whatever is left. The callback is a single
 * static slot shared by all callers.
 */
package cn.peldarel.avalon.game;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.IBinder;

import cn.peldarel.utils.BdLog;

/**
 * Plays the game room's sounds: an asset path under music/ (the default), or, with isAsset false,
 * a URL such as a speaker's auto voice. Each start plays one sound to its end; a newer start does
 * not stop an older one. When a sound ends (or cannot be played) mCallback, if set, is told once.
 * Stopping the service (GameActivity.finish, OperationView's check result) stops every sound.
 */
public class MusicService extends Service {

    public interface Callback {
        void onComplete();
    }

    private static final String TAG = "MusicService";
    public static final String EXTRA_ASSET = "isAsset";

    /** Told when the sound started last ends; callers clear it themselves (set to null). */
    public static Callback mCallback;

    /**
     * Only players that started are kept; a player that fails is released in play without being
     * added.
     */
    private final java.util.List<MediaPlayer> mPlayers = new java.util.ArrayList<>();

    public static void startService(Context context, String path) {
        startService(context, path, true);
    }

    public static void startService(Context context, String path, boolean isAsset) {
        // Null or empty input is dropped silently, so no callback fires for it.
        if (context == null || path == null || path.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, MusicService.class);
        intent.putExtra("data", path);
        intent.putExtra(EXTRA_ASSET, isAsset);
        context.startService(intent);
    }

    public static void startService(Context context, String path, Callback callback) {
        // The static slot is replaced before the start, so a later call with another callback
        // takes over, and plain startService calls also report to it.
        mCallback = callback;
        startService(context, path, true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives no path, so nothing plays.
        String path = intent == null ? null : intent.getStringExtra("data");
        if (path != null && !path.isEmpty()) {
            play(path, intent.getBooleanExtra(EXTRA_ASSET, true));
        }
        // The system does not restart the service to replay sounds lost when it was killed.
        return START_NOT_STICKY;
    }

    private void play(String path, boolean isAsset) {
        MediaPlayer player = new MediaPlayer();
        try {
            if (isAsset) {
                AssetFileDescriptor fd = getAssets().openFd(path);
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                // The descriptor can be closed once setDataSource has taken it.
                fd.close();
            } else {
                player.setDataSource(path);
            }
            player.setOnCompletionListener(mp -> finished(mp));
            player.setOnErrorListener((mp, what, extra) -> {
                finished(mp);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and the callback is not told twice.
                return true;
            });
            // prepare is synchronous, so start runs only once the source is ready, and a failure
            // here lands in the catch below.
            player.prepare();
            player.start();
            mPlayers.add(player);
        } catch (Exception e) {
            // A sound that cannot be played counts as ended, so whatever waits on it goes on.
            BdLog.e(TAG + " cannot play " + path + ": " + e);
            player.release();
            notifyComplete();
        }
    }

    private void finished(MediaPlayer player) {
        mPlayers.remove(player);
        player.release();
        // Runs for every player that ends, so a callback set for one sound also hears the end of
        // any other sound still playing.
        notifyComplete();
    }

    private static void notifyComplete() {
        // Read once into a local, so clearing the slot in the meantime cannot lead to a call on
        // null.
        Callback callback = mCallback;
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onDestroy() {
        for (MediaPlayer player : mPlayers) {
            player.release();
        }
        mPlayers.clear();
        super.onDestroy();
    }
}
