/*
 * Builds relative paths for a gift's small and big PNG images from its id, e.g. id 7 gives
 * "/.gift/7_small.png", resolves them to Files through BdFileHelper, and gets the "giftv" cache
 * file through BBFile.
 */
package cn.peldarel.avalon.gift;

import cn.peldarel.utils.BBFile;
import cn.peldarel.utils.BdFileHelper;
import cn.peldarel.utils.Location;

import java.io.File;

public class GiftHelper {
    public static String getSmallGiftPath(int aGiftId) {
        return "/.gift/" + aGiftId + "_small.png";
    }

    public static String getBigGiftPath(int aGiftId) {
        return "/.gift/" + aGiftId + "_big.png";
    }

    public static File getSmallGiftFile(int aGiftId) {
        return BdFileHelper.getFile(getSmallGiftPath(aGiftId));
    }

    public static File getBigGiftFile(int aGiftId) {
        return BdFileHelper.getFile(getBigGiftPath(aGiftId));
    }

    public static File getGiftVideoCachePath() {
        return BBFile.INSTANCE.getFileWithCreateFolder("giftv", Location.CACHE);
    }
}
