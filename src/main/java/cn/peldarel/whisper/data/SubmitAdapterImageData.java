/*
 * Serializable holder pairing an isTc int with a PicInfoData picture list.
 */
package cn.peldarel.whisper.data;

import java.io.Serializable;

public class SubmitAdapterImageData implements Serializable {
    private static final long serialVersionUID = 5715684328173364958L;
    public int isTc;
    public PicInfoData picList;
}
