/*
 * One page of whispers and a whisper count, with paging fields inherited from PageData.
 */
package cn.peldarel.whisper.data;

import cn.peldarel.avalon.data.PageData;

import java.io.Serializable;
import java.util.List;

public class WhisperList extends PageData implements Serializable {
    public List<WhisperData> whisper;
    public int whisperNum;
}
