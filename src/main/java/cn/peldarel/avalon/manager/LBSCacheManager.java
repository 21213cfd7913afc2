/*
 * Keeps the device's last known addresses and uploads the user's position, on top of
 * BdLocationMananger. It holds two addresses: cusAdd, set from outside through setCusAddress, and
 * mInnerAdd, replaced by each successful location fix. Both are stored as JSON in shared
 * preferences and restored once when the singleton is built. Fixes arrive through mCallBack, which
 * caches them with a timestamp and, when AccountManager has a user id, sends them to the sync
 * endpoint. requestLocation reuses the inner fix while it is under 30 minutes old and otherwise
 * asks for a new one.
 */
package cn.peldarel.avalon.manager;

import android.os.AsyncTask;
import android.os.Handler;

import cn.peldarel.avalon.TimeHelper;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.lbs.BdLocationMananger;
import cn.peldarel.utils.SharedPreferenceHelper;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.utils.ZXJsonUtil;

import com.google.gson.Gson;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class LBSCacheManager {
    public static final String CACHE_KEY = "lbs_address_cache_v1";
    public static final String CACHE_INNER_KEY = "lbs_inner_address_cache_v1";
    public static final String LAST_TIME = "lbs_last_time";
    public static String UID = "uId";
    public static String LONGTITUDE = "longitude";
    public static String LATITUDE = "latitude";
    public static String POSITION = "position";
    public static String AVAILABLE = "available";
    /**
     * 2 * 60 * 1000 = 120,000 ms, measured with System.currentTimeMillis against lastPosTime; past
     * this, getAddress(false) also starts a new fix.
     */
    private static final long MAX_INV = 2*60*1000;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms; the inner fix counts as fresh while getCurrentFixedTime()
     * minus mLastTime is below this, so one saved 10 minutes ago is reused and one saved 30 or
     * more minutes ago is refreshed.
     */
    private static final long CACHE_TIME = 30*60*1000;
    private Handler mHandler = null;
    /**
     * Time of the last saved inner fix, on the TimeHelper.getCurrentFixedTime() clock; compare it
     * only against that clock.
     */
    private long mLastTime = 0;

    private static LBSCacheManager mInstance = null;

    private boolean mHasInit = false;

    public BdLocationMananger.CustomAddress cusAdd;//服务端地址

    public BdLocationMananger.CustomAddress mInnerAdd;//内部地址

    private long lastPosTime = 0;

    /**
     * Must run before getAddress; until then getAddress returns null without asking for a
     * location.
     */
    public void init() {
        BdLocationMananger.getInstance().initial(BBBaseApplication.getInst(), "avalon");
        mHasInit = true;
    }

    private LBSCacheManager() {
        // The no-argument Handler binds to the calling thread's Looper, so the first getInstance
        // call needs a thread that has one.
        mHandler = new Handler();
        // Until this task's onPostExecute runs, cusAdd and mInnerAdd stay null, so early callers
        // can get null.
        new SyncLocalAddressTask().execute();
    }

    private class SyncLocalAddressTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            String cacheStr = SharedPreferenceHelper.getString(CACHE_KEY);
            if (cacheStr != null) {
                cusAdd = ZXJsonUtil.fromJsonString(cacheStr, BdLocationMananger.CustomAddress.class);
            }
            String cacheInnerStr = SharedPreferenceHelper.getString(CACHE_INNER_KEY);
            if (cacheInnerStr != null) {
                mInnerAdd = ZXJsonUtil.fromJsonString(cacheInnerStr, BdLocationMananger.CustomAddress.class);
                // The timestamp only means something next to the inner address, so it is restored
                // only when one was cached.
                mLastTime = SharedPreferenceHelper.getLong(LAST_TIME);
            }
        }
    }


    public static synchronized LBSCacheManager getInstance() {
        if (mInstance == null) {
            mInstance = new LBSCacheManager();
        }
        return mInstance;

    }

    /**
     * With true, starts a new fix and returns null, and the result lands in mCallBack. With false,
     * returns the cached server address at once and, past MAX_INV, also starts a fix, so the
     * caller gets the old value.
     */
    public BdLocationMananger.CustomAddress getAddress(boolean requestLocation) {
        if (!mHasInit) {
            return null;
        }
        if (requestLocation) {
            BdLocationMananger.getInstance().getAddress(requestLocation, mCallBack);
            return null;
        }
        BdLocationMananger.CustomAddress address = getCusAddress();
        long curr = System.currentTimeMillis();
        if (curr - lastPosTime > MAX_INV) {
            BdLocationMananger.getInstance().getAddress(true, mCallBack);
        }
        return address;
    }

    public BdLocationMananger.CustomAddress getCusAddress() {
        return cusAdd;
    }

    public void setCusAddress(BdLocationMananger.CustomAddress cusAddress) {
        // Ignoring null keeps the stored address from being overwritten with null.
        if (cusAddress == null) {
            return;
        }
        cusAdd = cusAddress;
        saveLastAddress();
    }

    public void saveLastAddress() {
        try {
            SharedPreferenceHelper.saveString(CACHE_KEY, ZXJsonUtil.toJsonString(cusAdd));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void saveLastInnerAddress() {
        try {
            SharedPreferenceHelper.saveString(CACHE_INNER_KEY, ZXJsonUtil.toJsonString(mInnerAdd));
            // The timestamp is saved with the address, so the 30-minute freshness window survives
            // restarts.
            mLastTime = TimeHelper.getCurrentFixedTime();
            SharedPreferenceHelper.saveLong(LAST_TIME, mLastTime);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private BdLocationMananger.LocationCallBack mCallBack = new BdLocationMananger.LocationCallBack() {
        @Override
        public void OnLocationGeted(int errorCode, String errorMessage, final BdLocationMananger.CustomAddress cusAdd) {
            // On failure, waiting callbacks get the error, and if the inner fix is still under
            // CACHE_TIME old, requestLocation resends that cached fix instead.
            if (errorCode != 0) {
                doCallBacks(errorCode, errorMessage, cusAdd);
                if (mInnerAdd != null && mInnerAdd.address != null
                        && TimeHelper.getCurrentFixedTime() - mLastTime < CACHE_TIME) {
                    requestLocation();
                }
                return;
            }
            try {
                mInnerAdd = cusAdd;
                saveLastInnerAddress();
                // Without a user id the fix is cached locally but not uploaded.
                if (!StringHelper.checkString(AccountManager.getInst().getUId())) {
                    return;
                }
                sendSyncPositionMessage(cusAdd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    };

    /**
     * Sends the whole address as JSON plus longitude, latitude and user id; cusAdd.address must be
     * non-null.
     */
    private void sendSyncPositionMessage(BdLocationMananger.CustomAddress cusAdd) {
        final CommonHttpRequest request = new CommonHttpRequest(null);
        request.setUrl("http://api.example/sync/position");
        Gson gson = new Gson();
        String json = gson.toJson(cusAdd);
        String longitude = String.valueOf(cusAdd.address.getLongitude());
        String latitude = String.valueOf(cusAdd.address.getLatitude());

        request.addParam(LBSCacheManager.POSITION,json);
        request.addParam(LBSCacheManager.LONGTITUDE,longitude);
        request.addParam(LBSCacheManager.LATITUDE,latitude);
        request.addParam(LBSCacheManager.UID, AccountManager.getInst().getUId());
        request.send(null);
    }

    private ArrayList<SoftReference<BdLocationMananger.LocationCallBack>> mLocationCallBacks = new ArrayList<>();

    /**
     * Returns true only when a fresh cached fix is being uploaded. It returns false with no user
     * id, or when a new fix was requested instead, which mCallBack uploads on success.
     */
    public boolean requestLocation() {
        if (!StringHelper.checkString(AccountManager.getInst().getUId())) {
            return false;
        }
        if (mInnerAdd == null
                || mInnerAdd.address == null
                || TimeHelper.getCurrentFixedTime() - mLastTime >= CACHE_TIME) {
            getAddress(true);
            return false;
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Reads mInnerAdd when the thread runs, not when requestLocation was called.
                    sendSyncPositionMessage(mInnerAdd);
                }
            }).start();
            return true;
        }
    }

    /**
     * Calls each callback whose soft reference is still set, then empties the list so none fires
     * twice.
     */
    private void doCallBacks(int errorCode, String errorMsg, BdLocationMananger.CustomAddress cusaddress) {
        if (mLocationCallBacks != null) {
            for (int i = 0; i < mLocationCallBacks.size(); i++) {
                BdLocationMananger.LocationCallBack cb = mLocationCallBacks.get(i).get();
                if (cb != null) {
                    cb.OnLocationGeted(errorCode, errorMsg, cusaddress);
                }
            }
            mLocationCallBacks.clear();
        }
    }

}
