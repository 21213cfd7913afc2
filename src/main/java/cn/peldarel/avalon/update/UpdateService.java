/*
 * One worker thread does the whole job. onStartCommand checks the Version extra and starts the
 * worker unless one is still running. The worker downloads into a .part file beside the target,
 * clears the progress notification, installs only after a complete download that was not stopped,
 * then stops the service. mStopped is the state shared between the main thread and the worker:
 * onDestroy sets it and the copy loop reads it on every buffer.
 */
package cn.peldarel.avalon.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import cn.peldarel.avalon.data.Version;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version the update prompt offers (Version.versionAddr, extra
 * UpdateConfig.TAG_DATA) to UpdateConfig.FILE_NAME in the app's files, shows the progress in a
 * notification, then opens the package installer on the file. Stopping the service (the prompt's
 * cancel) stops the download.
 */
public class UpdateService extends Service {

    private static final String CHANNEL_ID = "update";

    /**
     * volatile because onDestroy writes it on the main thread while the worker reads it in the
     * copy loop.
     */
    private volatile boolean mStopped;
    private Thread mWorker;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Version version = intent == null ? null : (Version) intent.getSerializableExtra(UpdateConfig.TAG_DATA);
        // A missing intent or an absent or empty address ends this start at once.
        if (version == null || version.versionAddr == null || version.versionAddr.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // A second start while the worker is alive is ignored, so two threads never write the same
        // file.
        if (mWorker != null && mWorker.isAlive()) {
            return START_NOT_STICKY;
        }
        final String address = version.versionAddr;
        final String title = version.latestVersion == null ? "" : version.latestVersion;
        // Reset after the running check, so a new download can follow one that was stopped.
        mStopped = false;
        mWorker = new Thread(() -> {
            // Prefers the app's external files directory and falls back to internal files when it
            // is null. The install later reads the same path through the FileProvider.
            File apk = new File(getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir(),
                    UpdateConfig.FILE_NAME);
            boolean done = download(address, apk, title);
            // The progress notification is cleared whatever the outcome, including a stop or an
            // error.
            notifications().cancel(UpdateConfig.NOTIFY_DOWNLOADING_ID);
            if (done && !mStopped) {
                install(apk);
            }
            // The worker stops the service itself, which runs onDestroy and sets mStopped after
            // the work is done.
            stopSelf();
        }, "UpdateService");
        mWorker.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mStopped = true;
        super.onDestroy();
    }

    private boolean download(String address, File apk, String title) {
        HttpURLConnection connection = null;
        // The download is written to a separate .part file and only renamed to the target name
        // once the copy loop has finished.
        File part = new File(apk.getPath() + ".part");
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200 counts as failure, and nothing is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // −1 when the server sends no length; the bar is then indeterminate and the text reads
            // 0%.
            long total = connection.getContentLengthLong();
            long read = 0;
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    // Checked once per 16 KB buffer, so a stop takes effect within one read;
                    // returning false skips the install.
                    if (mStopped) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    read += n;
                    // E.g. 3 000 000 of 12 000 000 bytes gives 25. The notification is updated
                    // only when the whole percent changes, at most 101 times.
                    int percent = total > 0 ? (int) (read * 100 / total) : 0;
                    if (percent != shown) {
                        shown = percent;
                        showProgress(title, percent, total <= 0);
                    }
                }
            }
            // True when the rename succeeds or when a file already stands at the target name.
            return part.renameTo(apk) || apk.exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Runs on every path. After a successful rename the .part file is already gone;
            // otherwise this discards the partial data.
            part.delete();
        }
    }

    private void showProgress(String title, int percent, boolean unknownLength) {
        // From Android O a notification needs a channel; notifications() creates it before the
        // notify below.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        // Ongoing, so the user cannot swipe it away; the worker cancels it when the download ends.
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(percent + "%")
                .setOngoing(true)
                .setProgress(100, percent, unknownLength);
        notifications().notify(UpdateConfig.NOTIFY_DOWNLOADING_ID, builder.build());
    }

    private NotificationManager notifications() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        }
        return manager;
    }

    private void install(File apk) {
        // The authority must match the app's declared FileProvider. A file: URI cannot be handed
        // to the installer from Android N on.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a service, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
