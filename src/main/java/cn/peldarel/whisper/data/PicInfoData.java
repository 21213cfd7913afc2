/*
 * Serializable picture page holding a hasMore flag, a picture count and the picture URLs.
 */
package cn.peldarel.whisper.data;

import java.io.Serializable;
import java.util.LinkedList;

public class PicInfoData implements Serializable {
    private static final long serialVersionUID = 3424415325572188509L;
    public int hasMore;
    public int picNum;
    public LinkedList<String> picUrl;
}
