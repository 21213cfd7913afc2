/*
 * Keeps a most-recent-first list of up to 40 face ids, stored as one JSON string under a single
 * key in an "emoji" key-value store, and turns its head into face items for a "latest" tab. The
 * constructor reads the stored list through a callback. If `mLatest` is still null once `get`
 * returns, because nothing was stored, parsing failed or the callback has not run, an empty list
 * is used. Each `setLatest` moves the id to the front, trims the list and writes the whole list
 * back. `getLatestEmoji` rebuilds items from the ids on each call.
 */
package cn.peldarel.avalon.post.widget;

import cn.peldarel.avalon.post.data.ExpressItemData;
import cn.peldarel.callback.ICommonCallback;
import cn.peldarel.db.BBKVStore;
import cn.peldarel.emoji.EmojiHandler;
import cn.peldarel.emoji.data.BaseFaceItemData;
import cn.peldarel.utils.ZXJsonUtil;

import com.alibaba.fastjson2.TypeReference;

import java.util.LinkedList;

public class FaceCountManager {
    private static FaceCountManager mInstance;

    private BBKVStore mKVStore = null;

    private LinkedList<String> mLatest = null;

    private FaceCountManager() {
        mKVStore = new BBKVStore("emoji");
        mKVStore.get(KEY, new ICommonCallback<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        // A parse failure is swallowed, so `mLatest` stays null and the check
                        // below replaces it with an empty list.
                        mLatest = ZXJsonUtil.fromJsonString(response, new TypeReference<LinkedList<String>>() {});
                    } catch (Exception e) {
                    }
                }
            }
        });
        if (mLatest == null) {
            mLatest = new LinkedList<>();
        }
    }

    private LinkedList<BaseFaceItemData> mEmoji = null;

    public static FaceCountManager sharedInstance() {
        // The single instance is created on the first call, which also triggers the store read in
        // the constructor.
        if (mInstance == null) {
            mInstance = new FaceCountManager();
        }
        return mInstance;
    }

    public void setLatest(String id) {
        // A repeated id is moved rather than duplicated: with [a, b, c], `setLatest("b")` gives
        // [b, a, c].
        if (mLatest.contains(id)) {
            mLatest.remove(id);
        }
        mLatest.addFirst(id);
        // Caps the history at 40. Adding a 41st distinct id drops the oldest one at the tail.
        if (mLatest.size() > 40) {
            mLatest.removeLast();
        }
        saveToDb();
    }

    /**
     * Ids that `EmojiHandler` does not know are rebuilt as express items from the
     * "descript,express,path" form written by `FaceTabLayout`. That happens only when `type` is
     * neither `MODE_EMOJI` nor 4; otherwise they are skipped. For example, "smile,x1,/p.png" gives
     * `mDescript` "smile", `mExpress` "x1" and `mPath` "/p.png".
     */
    public LinkedList<BaseFaceItemData> getLatestEmoji(int type) {
        mEmoji = new LinkedList<>();
        for (String id : mLatest) {
            BaseFaceItemData ret = EmojiHandler.getEmojis(id);
            if (ret == null && type != FaceConfig.MODE_EMOJI && type != 4) {
                ExpressItemData item = new ExpressItemData();
                ret = item;
                String[] array = id.split(",");
                if (array.length > 0) {
                    item.mDescript = array[0];
                }
                if (array.length > 1) {
                    item.mExpress = array[1];
                }
                if (array.length > 2) {
                    item.mPath = array[2];
                }
                // A non-positive `mResource` makes `FacePagerAdapter` load `mPath` through Glide
                // instead of a resource id.
                item.mResource = -1;
            }
            if (ret == null) continue;
            mEmoji.add(ret);

            // Stops at 8 items, one page of the express grid.
            if (mEmoji.size() >= 8) break;
        }
        return mEmoji;
    }

    private static final String KEY = "face_count_key";

    public void saveToDb() {
        String sting = ZXJsonUtil.toJsonString(mLatest);
        mKVStore.put(KEY, sting);
    }
}
