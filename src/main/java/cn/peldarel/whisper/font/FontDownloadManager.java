/*
 * A single shared manager that lists the available fonts and downloads font files. On creation it
 * makes the font folder, then scans bundled asset fonts and downloaded files into mFontList;
 * setFontData marks the matching FontData entries as installed. downloadFont keys each download by
 * its FontData in mTask, so a repeat request while one is running gets the same ProgressHandler.
 * The OkHttp callback writes the file, removes the entry and sends DOWNLOAD_SUCC or DOWNLOAD_FAIL.
 * getDefaultFont tries the bundled FZCY asset first, then a downloaded fzcy.ttf, and otherwise
 * starts downloading it.
 */
package cn.peldarel.whisper.font;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Message;

import bolts.Task;

import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.utils.BdFileHelper;
import cn.peldarel.utils.BdLog;
import cn.peldarel.whisper.data.FontData;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FontDownloadManager {
	public static final int DOWNLOAD_WHAT = 1;
	/**
	 * These are the what codes the download callback posts to a task's ProgressHandler.
	 */
	public static final int DOWNLOAD_SUCC = 2;
	public static final int DOWNLOAD_FAIL = 3;

	//本地预置字体
	private LinkedList<String> mFontList = null;
	private LinkedList<FontData> mFontData = null;
	/**
	 * An entry exists only while its download is running; both callback outcomes remove it.
	 */
	private HashMap<FontData, DownloadFontTask> mTask = null;
	private OkHttpClient mOkHttpClient;
	/**
	 * 定义一个Handler用于通知字体下载的进度，成员变量outterHandler由用户在定义handler的时候指定，
	 * 收到的消息会转发给它；outterHandler的更新不是线程安全的
	 */
	public static class ProgressHandler extends android.os.Handler {

		private android.os.Handler outterHandler = null;
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (outterHandler != null) {
				// Calls handleMessage directly, so the outer handler runs on this handler's
				// thread, not on its own looper.
				outterHandler.handleMessage(msg);
			}
		}
		public void setHandler(android.os.Handler handler) {
			this.outterHandler = handler;
		}

	}

	private class DownloadFontTask {
		public FontData mData = null;
		public ProgressHandler mHandler;
        public File mFile ;
	}

	private static FontDownloadManager mManager;

	private FontDownloadManager() {
		mFontList = new LinkedList<String>();
		mTask = new HashMap<FontData, FontDownloadManager.DownloadFontTask>();
		BdFileHelper.checkAndMkdirs(FontDownloadConfig.FILE_PATH, null);
        mOkHttpClient = new OkHttpClient();
		// The scan runs through a Bolts task; an IOException inside it is only logged.
		Task.call(new Callable<Object>(){

			@Override
			public Object call() throws Exception {
				updateLocationFontData();
				return null;
			}
			
		});
	}

	public static FontDownloadManager sharedInstance() {
		// The instance is created at most once, under the class lock; later calls skip the lock.
		if (mManager == null) {
			synchronized (FontDownloadManager.class) {
				if (mManager == null) {
					mManager = new FontDownloadManager();
				}
			}
		}
		return mManager;
	}

	private Typeface mTypeFace = null;
	private boolean hasInit = false;
	private boolean isFZCYDownloading = false;

	public Typeface getDefaultFont() {
		if (mTypeFace == null) {
			try {
				// Any exception here is swallowed and leaves mTypeFace null, so the downloaded
				// file is tried next.
				mTypeFace = Typeface.createFromAsset(BBBaseApplication.getInst()
						.getAssets(), "fonts/FZCY.jpg");
			} catch (Exception e) {
			}
			try {
				if (mTypeFace == null) {
					File file = BdFileHelper.getFile(
							FontDownloadConfig.FILE_PATH, "fzcy.ttf");
					if (file == null || !file.exists()) {
						// This call still returns null; later calls re-enter because mTypeFace
						// stays null, and isFZCYDownloading stops duplicate downloads.
						FontDownloadManager.sharedInstance().downloadFZCYFont();
					} else {
						mTypeFace = Typeface.createFromFile(file);
						if (mTypeFace == null) {
							// A file that gives no typeface is deleted, so a later call downloads
							// it again.
							file.delete();
						}
					}
				}
			} catch (Exception e) {
			}
			hasInit = true;
		}
		return mTypeFace;
	}

	public LinkedList<String> getFontListInfo() {
		return mFontList;
	}

	public void updateLocationFontData() {
		hasInit = false;
		AssetManager assetManager = BBBaseApplication.getInst().getAssets();
		try {
			String[] fontList = assetManager.list("fonts");
			// The list is cleared before it is refilled, so repeated scans do not duplicate names.
			if (mFontList.size() > 0) {
				mFontList.clear();
			}
			if (fontList != null) {
				for (int i = 0; i < fontList.length; i++) {
					// Bundled fonts are recognised by the "jpg" suffix, matching the FZCY.jpg
					// asset that getDefaultFont loads.
					if (fontList[i].endsWith("jpg")) {
						mFontList.add(fontList[i]);
					}
				}
			}
			File file = BdFileHelper.getFile(FontDownloadConfig.FILE_PATH);
			if (file != null && file.isDirectory()) {
				File fontfile[] = file.listFiles();
				for (int i = 0; i < fontfile.length; i++) {
					// Only names ending in "ttf" are listed, and "default.ttf" is left out.
					if (fontfile[i].getName().endsWith("ttf") && !fontfile[i].getName().equals("default.ttf")) {
						mFontList.add(fontfile[i].getName());
					}
				}
			}
		} catch (IOException e) {
			BdLog.e("get assets font info error");
		}
	}

	/**
	 * 存储卡可用且字体文件不存在时才需要下载
	 */
	private boolean checkNeedDownloadFont() {
		if (!BdFileHelper.checkSD()) {
			return false;
		}

		// Only FILE_NAME is checked; if it is present, no download is needed.
		if (BdFileHelper.checkFile(FontDownloadConfig.FILE_PATH,
                FontDownloadConfig.FILE_NAME)) {
			return false;
		}
		return true;
	}

	public void checkDownloadFont() {
		if (!checkNeedDownloadFont()) {
			return;
		}
		Intent intent = new Intent(BBBaseApplication.getInst(),
                FontDownloadService.class);
        BBBaseApplication.getInst().startService(intent);
	}

	/**
	 * 设置FontData，本地已有的字体标记为已安装
	 * @param fontData
	 */
	public void setFontData(LinkedList<FontData> fontData) {
		mFontData = fontData;
		for (FontData f : fontData) {
			// Entries not found in mFontList keep their current mState; a null list throws on
			// iteration.
			if (mFontList.contains(f.fileName)) {
				f.mState = 2;
			}
		}
	}

	public LinkedList<FontData> getFontData() {
		return mFontData;
	}

	public ProgressHandler getHandler(FontData data) {
		DownloadFontTask task = mTask.get(data);
		if (task != null) {
			return task.mHandler;
		}
		return null;
	}

	public void downloadFZCYFont() {
		if (isFZCYDownloading) {
			return;
		}//方正畅宜体第一次启动时候下载

		isFZCYDownloading = true;
		FontData data = new FontData();
		data.fileName = "fzcy.ttf";
		data.fileUrl = "http://pws.appsite.example/static/font/fzcy.ttf";//线上连接
		// If this data were already pending, setHandler would change the outer handler of the
		// existing task's handler.
		downloadFont(data).setHandler(new ProgressHandler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == DOWNLOAD_SUCC) {
					// Both outcomes clear the flag, so a later getDefaultFont call can load the
					// file or retry the download.
					isFZCYDownloading = false;
				} else if (msg.what == DOWNLOAD_FAIL) {
					isFZCYDownloading = false;
				}
			}
		});
	}

	/*
	 * 返回handler以跟踪下载状态
	 */
	public ProgressHandler downloadFont(FontData data) {
		// For example, two calls with the same FontData before the download completes share one
		// request and one handler; after completion the entry is gone and a new call downloads
		// again.
		if (getHandler(data) != null) {
			return getHandler(data);
		} else {
			DownloadFontTask task = new DownloadFontTask();
			task.mData = data;
			task.mHandler = new ProgressHandler();
			// The entry is stored before the request starts, so even a fast failure finds it to
			// remove.
			mTask.put(data, task);
			downAsynFile(task);
			return task.mHandler;
		}
	}

    /**
     * 异步下载
     * @param task
     */
    private void downAsynFile (final DownloadFontTask task) {

        // The file name comes from the FontData, so an existing file of that name is overwritten.
        task.mFile = new File(BdFileHelper.getFile(FontDownloadConfig.FILE_PATH), task.mData.fileName);
        Request request = new Request.Builder()
                .url(task.mData.fileUrl)
                .build();

        // The callbacks run on an OkHttp thread; the messages reach the ProgressHandler on the
        // looper of the thread that created it.
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                mTask.remove(task.mData);
                task.mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    BufferedSink sink= Okio.buffer(Okio.sink(task.mFile));
                    // writeAll streams the whole body into the file; an IOException while writing
                    // counts as a failure.
                    sink.writeAll(response.body().source());
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    mTask.remove(task.mData);
                    task.mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                    return;
                }
                // The entry is removed before the message is sent, so a handler reacting to
                // success can start a new download of the same data.
                mTask.remove(task.mData);
                task.mHandler.sendEmptyMessage(DOWNLOAD_SUCC);
            }
        });

    }
}
