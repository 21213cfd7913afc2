/*
 * Constants shared by the font download code: the storage folder and file name, a default URL, and
 * notification and message codes.
 */
package cn.peldarel.whisper.font;

public class FontDownloadConfig {

	public static final String FILE_PATH = "/BBfonts/";
	public static final String FILE_FULL_PATH = "/BBfonts/zch.ttf";
    public static final String FILE_NAME = "zch.ttf";
    public static final String TAG_DATA = "data";// tag 的data

    public static final String DEFAULT_DL_FONT_URL = "http://pu.appsite.example/static/font/zch.ttf";

    public static final int NOTIFY_DOWNLOADING_ID = 10; //notification display
    /**
     * 86,400,000 fits in an int, so the multiplication does not overflow before it widens to long.
     */
    public static final long UPDATE_NOTIFY_INTERVAL = 1000 * 60 * 60 * 24; // 24 小时更新notification

    public static final int NET_MSG_GETLENTH = 900003; /* 通过网络读取长度信息 */


    public FontDownloadConfig() {
    }

}
