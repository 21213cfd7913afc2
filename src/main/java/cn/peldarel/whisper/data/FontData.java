/*
 * Serializable description of a downloadable font: its name, preview image URL, file URL,
 * PostScript name, MD5 and a download state.
 */
package cn.peldarel.whisper.data;

import java.io.Serializable;

public class FontData implements Serializable {
    private static final long serialVersionUID = 8199786530746605322L;
    public static final int STATE_UN_DOWNLOAD = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_HAS_DOWNLOADED = 2;

    public String fileName;
    public String fileNamePicUrl;
    public String fileUrl;
    public String filePostScriptName;
    public String fileMd5;
    /**
     * Compared against the STATE_ constants above. The default is STATE_UN_DOWNLOAD.
     */
    public int mState = STATE_UN_DOWNLOAD;

}
