/*
 * Runs the one-shot system init call that starts a session. start() launches the service;
 * onStartCommand sends a single request carrying account, channel, device, network, push-token and
 * app-version parameters. On success, the response is stored in SysInitManager, sets the status
 * polling interval, starts polling, triggers gift and medal sync, and may open the update prompt.
 * The service stops itself after either outcome. The update prompt is gated by UpdateDialog's
 * static showing flag and by a timestamp kept in shared preferences, so it appears at most once
 * per UpdateConfig.UPDATE_NOTIFY_INTERVAL.
 */
package cn.peldarel.avalon.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import cn.peldarel.avalon.data.SysInitData;
import cn.peldarel.avalon.data.Version;
import cn.peldarel.avalon.gift.GiftManager;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.medal.MedalManager;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.avalon.update.UpdateConfig;
import cn.peldarel.avalon.update.UpdateDialog;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.base.BaseService;
import cn.peldarel.base.manager.DeviceIDMananger;
import cn.peldarel.base.manager.DeviceInfoMananger;
import cn.peldarel.base.manager.DeviceTokenMananger;
import cn.peldarel.avalon.PackageInfoMananger;
import cn.peldarel.data.VersionInfo;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.BBNetUtil;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.SharedPreferenceHelper;

import com.umeng.analytics.AnalyticsConfig;

public class SysInitService extends BaseService {

    private final String TAG;

    public SysInitService() {
        TAG = "SysInitService\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014";
    }

    /**
     * Any Context works; each call delivers a new onStartCommand, so each call sends another init
     * request.
     */
    public static void start(Context context) {
        Intent service = new Intent(context, SysInitService.class);
        context.startService(service);
    }

    private static final String UPDATE_SHOW_TIME_KEY = "update_show_time";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int count = super.onStartCommand(intent, flags, startId);

        // A null intent means the system restarted the service rather than a start() call, so no
        // request is sent and the service ends.
        if (intent == null) {
            stopSelf();
            return count;

        }
        sendSysInitMessage();
        return count;
    }

    private void sendSysInitMessage() {
        CommonHttpRequest request = RequestFactory.createRequest(this, SysInitData.class);
        request.setUrl("https://api.appserver.example/sys/init");

        request.addParam("uId", AccountManager.getInst().getUId());
        request.addParam("deviceOs", "Android");
        request.addParam("channel", AnalyticsConfig.getChannel(BBBaseApplication.getInst()));
        request.addParam("deviceId", DeviceIDMananger.sharedInstance().getDeviceID());
        request.addParam("deviceOp", Build.VERSION.RELEASE);
        request.addParam("deviceType", Build.MODEL);
        request.addParam("deviceInfo", DeviceInfoMananger.getInst().getDeviceInfo());
        request.addParam("netType", BBNetUtil.getNetType());
        // The type is read once and used both to pick the token and as deviceTokenType, so the two
        // parameters always match.
        int type = DeviceTokenMananger.getDeviceTokenUsedType();
        request.addParam("deviceToken", DeviceTokenMananger.getDeviceTokenByType(type));
        request.addParam("deviceTokenType", type);

        // Without version info, the request goes out with no appVersion or apiVersion parameters.
        VersionInfo info = PackageInfoMananger.getInst().getVersionInfo();
        if (info != null) {
            request.addParam("appVersion", info.getVersionName());
            request.addParam("apiVersion", info.getInnerVersionName());
        }

        request.send(new ZXHttpCallback<SysInitData>() {

            @Override
            public void onResponse(ZXHttpResponse<SysInitData> response) {
                // On failure the error text is shown and the service stops without reading
                // response.mData.
                if(!response.isSuccess()){
                    BdUtilHelper.showToast(BBBaseApplication.getInst(),response.mError.usermsg);
                    stopSelf();
                    return;
                }
                // The manager receives the data before the sync calls below, so those calls can
                // read the new config.
                SysInitManager.getInst().setSysInitData(response.mData);
                SyncStatusManager.getInst().setSyncInterval(response.mData.getAppConfig().getStatusPTime());
                SyncStatusManager.getInst().requestPolling();
                GiftManager.getInstance().sendSyncGiftMessage();
                MedalManager.getInst().sendSyncMedalMessage();
                dealUpdate(response.mData.getVersion());
                // stopSelf() without a startId stops the service even if another start arrived
                // while this request was in flight.
                stopSelf();
            }
        });
    }

    private static boolean isUpdateDialogShown = false;

    /**
     * Returns early, in order, when there is no version or hasUpdate is 0, on Google Play builds,
     * when showUpdate is not 1, while a prompt is showing, or inside the reminder interval.
     */
    private void dealUpdate(Version version) {

        if(version == null || version.hasUpdate == 0) {
            return;
        }

        long lastShowTime = SharedPreferenceHelper.getLong(UPDATE_SHOW_TIME_KEY);
        if(BdUtilHelper.isGooglPlayChannel()) {
            return;
        }
        if(version.showUpdate == 1) {
            if (UpdateDialog.update_dialog_showing) {
                return;
            }
            // Example: a prompt shown 10 hours ago gives 36,000,000 ms, below 86,400,000, so
            // nothing is shown.
            if(System.currentTimeMillis() - lastShowTime < UpdateConfig.UPDATE_NOTIFY_INTERVAL) {
                return;
            }
            // The time is saved before launching, so a failed launch still suppresses prompts for
            // a full interval.
            SharedPreferenceHelper.saveLong(UPDATE_SHOW_TIME_KEY, System.currentTimeMillis());
            UpdateDialog.startActivity(BBBaseApplication.getInst(), version);
        }

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

}
