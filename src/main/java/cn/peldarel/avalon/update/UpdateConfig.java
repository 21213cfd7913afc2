/*
 * Constants for the update flow, including the intent extra key and the one-day interval between
 * prompts.
 */
package cn.peldarel.avalon.update;

public class UpdateConfig {
	public static final String FILE_NAME = "avalon.apk";
	public static final String TAG_DATA = "data";
	public static final int NET_MSG_GETLENTH = 900002;
	public static final int NOTIFY_DOWNLOADING_ID = 0;
    public static final long UPDATE_NOTIFY_INTERVAL = 24 * 60 * 60 * 1000; //一天
}
