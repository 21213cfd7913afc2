/*
 * Keeps the medal catalogue and builds medal lists for display. sendSyncMedalMessage fetches the
 * catalogue, and genMedalMap indexes it by medal id and prefetches each colour picture into a
 * static bitmap cache before event 3002 is posted. The list builders read that id map to turn
 * server id lists into Medal objects, setting isAchieved on the shared instances they return.
 * showMedalView opens a dialog that ignores outside touches around a MedalAchieveView, and
 * dismisses it once the view reports it has shown every new medal.
 */
package cn.peldarel.avalon.medal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.peldarel.avalon.data.Medal;
import cn.peldarel.avalon.data.MedalId;
import cn.peldarel.avalon.data.MedalList;
import cn.peldarel.avalon.data.NewMedalList;
import cn.peldarel.avalon.data.SyncStatusData;
import cn.peldarel.avalon.data.UserMedal;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.baobao.Config;
import cn.peldarel.callback.ICommonCallback;
import cn.peldarel.eventbus.EventBusMessage;
import cn.peldarel.eventbus.EventBusStation;
import cn.peldarel.http.ZXHttpConfig;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.DialogHelper;

import java.util.HashMap;
import java.util.LinkedList;

public class MedalManager {
    /**
     * Holds the last successful sync result and is null until one arrives.
     */
    public MedalList mMedalConfig;
    /**
     * Keyed by medalId and filled by genMedalMap. It is never cleared, so ids from earlier syncs
     * stay in it.
     */
    public HashMap<Integer, Medal> mMedalMap = new HashMap<>();
    /**
     * Static bitmap cache keyed by picture URL. It is created in the constructor, so
     * loadBitmapByPicUrl needs getInst to have run first, and building another instance replaces
     * the cache with an empty map.
     */
    private static HashMap<String, Bitmap> mDownLoadTable;
    private static MedalManager mInstance;

    public MedalManager() {
        mDownLoadTable = new HashMap<>();
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static MedalManager getInst() {
        if (mInstance == null) {
            mInstance = new MedalManager();
        }
        return mInstance;
    }

    /**
     * Shows a cached bitmap at once if there is one, then still loads the picture and replaces
     * both the image and the cache entry when the loader answers.
     */
    public static void loadBitmapByPicUrl(String picUrl, ImageView view) {
        Bitmap cacheBitmap = mDownLoadTable.get(picUrl);
        if (cacheBitmap != null) view.setImageBitmap(cacheBitmap);
        BBImageLoader.loadImageAsBitmap(picUrl, new ICommonCallback<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                view.setImageBitmap(bitmap);
                mDownLoadTable.put(picUrl, bitmap);
            }
        });
    }

    public void sendSyncMedalMessage() {
        CommonHttpRequest<MedalList> resp = new CommonHttpRequest<MedalList>(MedalList.class);
        resp.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET);
        resp.setUrl(Config.getServerAddress() + "sync/medal");
        resp.addParam("uId", AccountManager.getInst().getUId());
        resp.setJsonKey("medalList");
        resp.send(httpResponse -> {
            // On failure the callback returns early, keeping the previous catalogue and posting no
            // event.
            if (!httpResponse.isSuccess()) return;
            mMedalConfig = httpResponse.mData;
            genMedalMap();
            EventBusMessage message = new EventBusMessage(3002);
            EventBusStation.BUS_DEFAULT.post(message);
        });
    }

    public MedalList getMedalConfig() {
        return mMedalConfig;
    }

    private void genMedalMap() {
        // A catalogue with medalNum 0 leaves the map and the cache untouched.
        if (mMedalConfig == null || mMedalConfig.medalNum == 0) return;
        for (Medal medal : mMedalConfig.medal) {
            // A later medal with the same id overwrites an earlier one.
            mMedalMap.put(medal.medalId, medal);
        }
        for (Medal medal : mMedalConfig.medal) {
            String medalUrl = medal.colorPic;
            BBImageLoader.loadImageAsBitmap(medalUrl, new ICommonCallback<Bitmap>() {
                @Override
                public void onResponse(Bitmap bitmap) {
                    mDownLoadTable.put(medalUrl, bitmap);
                }
            });
        }
    }

    /**
     * Expects a non-null userMedal. Achieved medals come first in the user's order, then every
     * other mapped medal in the map's iteration order. Example: map ids {1, 2, 3} with achieved
     * [3] give 3 (achieved) followed by 1 and 2 (not achieved). Because the Medal objects are
     * shared, isAchieved reflects the last list built.
     */
    public MedalList getAllMedal(UserMedal userMedal) {
        MedalList data = new MedalList();
        LinkedList<Integer> gotMedalList = new LinkedList<>();
        for (MedalId medalId : userMedal.getAchievedMedal()) {
            Medal medal = mMedalMap.get(medalId.medalId);
            if (medal != null) {
                medal.isAchieved = true;
                data.medal.add(medal);
                gotMedalList.add(medalId.medalId);
            }
        }
        for (int id : mMedalMap.keySet()) {
            if (!gotMedalList.contains(id)) {
                Medal medal = mMedalMap.get(id);
                medal.isAchieved = false;
                data.medal.add(medal);
            }
        }
        data.medalNum = data.medal.size();
        return data;
    }


    /**
     * A count of -1 means no limit. Example: achieved [5, 9, 7] with 9 missing from the map and
     * count 2: 5 is added (num 1), 9 is skipped without counting, and 7 makes num 2 and stops the
     * loop, giving [5, 7]. Returns null when the user has no achieved medals.
     */
    public MedalList getAchievedMedalList(UserMedal userMedal, int count) {
        if (userMedal == null || userMedal.getAchievedMedal() == null || userMedal.getAchievedNum() == 0)
            return null;
        MedalList data = new MedalList();
        int num = 0;
        for (MedalId medalId : userMedal.getAchievedMedal()) {
            Medal medal = mMedalMap.get(medalId.medalId);
            if (medal != null) {
                medal.isAchieved = true;
                data.medal.add(medal);
                num++;
            }
            if (count != -1 && num >= count)
                break;
        }
        data.medalNum = data.medal.size();
        return data;
    }

    /**
     * Returns an empty list, never null, when the input is null, has a non-positive count or holds
     * only ids missing from the map.
     */
    public LinkedList<Medal> getNewAchievedMedalList(NewMedalList newMedalList) {
        LinkedList<Medal> list = new LinkedList<>();
        if (newMedalList == null || newMedalList.newMedalNum <= 0) return list;
        for (MedalId medalId : newMedalList.newMedal) {
            if (mMedalMap.get(medalId.medalId) != null)
                list.add(mMedalMap.get(medalId.medalId));
        }
        return list;
    }

    public void showMedalView(Context context, SyncStatusData data) {

        // The dialog opens only if at least one new id maps to a known medal. That is the case in
        // which MedalAchieveView goes on to call back, so the dialog can close.
        if (data != null && data.getNewMedalList() != null && data.getNewMedalList().newMedalNum != 0
                && !getNewAchievedMedalList(data.getNewMedalList()).isEmpty()) {
            MedalAchieveView view = new MedalAchieveView(context);
            Dialog dialog = DialogHelper.showDialogView(context, view);
            dialog.setCanceledOnTouchOutside(false);

            view.setData(data.getNewMedalList(), new MedalAchieveView.MedalShownCallback() {
                @Override
                public void shown() {
                    // Dismissal is posted to the view's queue, so the view's current runnable
                    // finishes before the dialog closes.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    });
                }
            });
        }
    }
}
