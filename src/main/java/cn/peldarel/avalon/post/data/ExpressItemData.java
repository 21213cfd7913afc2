/*
 * One sticker entry: mExpress is its set tag, mDescript its "<tag>_NN" name.
 */
package cn.peldarel.avalon.post.data;

import cn.peldarel.emoji.data.BaseFaceItemData;

public class ExpressItemData extends BaseFaceItemData{

    public String mExpress;
    public String mPath;
    public String mDescript;
}
