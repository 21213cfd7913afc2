/*
 * Serializable holder for a pair of strings, a picture key and a picture URL.
 */
package cn.peldarel.avalon.data;

import cn.peldarel.data.CommonData;

import java.io.Serializable;

public class UploadPicData extends CommonData implements Serializable {
    public String picKey;
    public String picUrl;
}
