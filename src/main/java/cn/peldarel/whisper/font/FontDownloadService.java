/*
 * Service that checkDownloadFont starts when the font file is missing; it refuses binding and
 * answers start requests with Service's default result.
 */
package cn.peldarel.whisper.font;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FontDownloadService extends Service {

	private String mDefaultFont = null;
	private DownLoadingAsyncTask mTask = null;

	private class DownLoadingAsyncTask {
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int ret = super.onStartCommand(intent, flags, startId);
		// A null intent, as on a system restart, returns early with that same result.
		if (intent == null) {
			return ret;
		}
		ret = super.onStartCommand(intent, flags, startId);

        return ret;
	}
}
