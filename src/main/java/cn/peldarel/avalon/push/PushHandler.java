/*
 * Turns incoming push payloads into acknowledgements and, when the app is not in the foreground,
 * into system notifications. Each push is parsed, counted in analytics by mode (0 socket, 1
 * clicked, 2 received) and acknowledged to the server. It is shown only when the app is in the
 * background or the screen is off. sendNotificationHandle then either opens MainActivity at once
 * for clicks, or builds a silent notification with a badge count. Two checks limit repeats: an
 * in-memory table of recent push ids, and a persisted highest-shown push id.
 */
package cn.peldarel.avalon.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.LruCache;

import androidx.core.app.NotificationCompat;

import cn.peldarel.avalon.push.data.PushData;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.base.R;
import cn.peldarel.base.manager.ActivityStateManager;
import cn.peldarel.http.ZXHttpRequest;
import cn.peldarel.utils.BdLog;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.SharedPreferenceHelper;
import cn.peldarel.utils.ZXJsonUtil;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PushHandler {

    private static final long MIN_INV = 3 * 1000;

    private static PushHandler mInstance;

    private long mLastSoundAndShake = 0;

    /**
     * Decoded once in the constructor and reused as the large icon of every notification.
     */
    private Bitmap mIcon;

    private PushHandler() {
        mIcon = BitmapFactory.decodeResource(BBBaseApplication.getInst().getResources(), R.drawable.icon_load_gray_60);
        mDupTable = new LruCache<>(50);
    }

    public static PushHandler sharedInstance() {
        if (mInstance == null) {
            mInstance = new PushHandler();
        }
        return mInstance;
    }

    public void pushMessageHandle(String pData, int pushMode) {
        try {
            // Parse errors are caught and printed here; a null result is dropped by the overload's
            // null check.
            PushData data = ZXJsonUtil.fromJsonString(pData, PushData.class);
            pushMessageHandle(data, pushMode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void pushMessageHandle(PushData data, int pushMode) {
        BdLog.i("PUSH_MESSAGE:" + data + "pushMode:" + pushMode);

        if (data == null) {
            return;
        }

        if (pushMode == 1) {
            MobclickAgent.onEvent(BBBaseApplication.getInst(), "push_message_click");
        } else if (pushMode == 2) {
            MobclickAgent.onEvent(BBBaseApplication.getInst(), "push_message_received");
        } else if (pushMode == 0) {
            MobclickAgent.onEvent(BBBaseApplication.getInst(), "push_message_socket_received");
        }

        // The acknowledgement goes out for every non-null push, before any display decision,
        // including repeats the dedup table later skips.
        ZXHttpRequest request = new ZXHttpRequest(Void.class);
        request.setUrl("http://api.example/sys/pushack");
        request.addParam("pushId", data.pushId);
        request.addParam("fromType", data.from);
        request.addParam("pushType", data.type);
        request.send(null);

        try {
            data.mPushMode = pushMode;
            final String pushType = data.type;

            BBBaseApplication.getInst().getApplicationContext();
            // In the foreground nothing is shown; only the log line below runs.
            if (ActivityStateManager.sharedInstance().isBackGround()
                    || !ActivityStateManager.sharedInstance().isScreenOn()) {
                // background状态 或者 灭屏状态 显示notification
                if (data.remind != 2 && mDupTable.get(data.pushId) == null) {
                    mDupTable.put(data.pushId, "");// mark pushed

                    sendNotificationHandle(data.body, data.pushType, data.wId, data.tId, pushMode, data.settings, data.pushId, data);
                }
            } else {
                BdLog.i("IsBackGround push:" + data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Holds at most 50 push ids, evicting the least recently used. An id pushed again after 50
     * newer ones passes this check but is then stopped by the stored push_id.
     */
    private LruCache<Long, Object> mDupTable = null;

    public void sendNotificationHandle(String body, int pushType, int wid, int tid, int pushMode, int settings, long pushId, PushData data) {
        try {
            Context context = BBBaseApplication.getInst().getApplicationContext();

            Intent intent = new Intent();
            intent.setClassName(context, "cn.peldarel.avalon.MainActivity");
            intent.putExtra("pushType", pushType);
            intent.putExtra("data", data);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // A click opens MainActivity straight away and skips the push_id check below, so
            // clicks never advance the stored id.
            if (pushMode == 1) {
                // 通知栏被点击
                BBBaseApplication.getInst().startActivity(intent);
                return;
            }

            Intent noticeIntent = new Intent();
            noticeIntent.setClassName(context, "cn.peldarel.avalon.MainActivity");
            noticeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            noticeIntent.putExtra("data", data);
            noticeIntent.putExtra("pushType", pushType);

            long currentPushId;
            currentPushId = SharedPreferenceHelper.getLong("push_id", 0);
            // Only ids above the last shown one pass. With 105 stored, push 103 or 105 returns
            // here, while 106 is saved and shown.
            if (currentPushId >= pushId) {
                return;
            }
            currentPushId = pushId;
            SharedPreferenceHelper.saveLong("push_id", currentPushId);

            BdLog.e("show push==================");
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            String channelId = "push";
            // Android keeps a channel's sound and importance from its first creation, so the
            // silent setting holds only if this channel was first made here.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(BBBaseApplication.getInst(), channelId);
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            builder.setSound(null);

            builder.setSmallIcon(R.drawable.icon);

            builder.setLargeIcon(mIcon);

            builder.setContentTitle(BBBaseApplication.getInst().getString(R.string.app_name));

            builder.setContentText(body);

            builder.setTicker(body);

            // FLAG_IMMUTABLE exists only from API 23. With one fixed request code and the same
            // target, every notification shares one PendingIntent whose extras FLAG_UPDATE_CURRENT
            // replaces with the latest push.
            int piFlags = PendingIntent.FLAG_UPDATE_CURRENT
                    | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, R.string.app_name, noticeIntent, piFlags);
            PendingIntent.getActivity(context, R.string.app_name, noticeIntent, piFlags);

            if (Build.VERSION.SDK_INT >= 21) {
                ActivityStateManager.sharedInstance().isScreenOn();
            }

            builder.setContentIntent(pendingIntent);

            builder.setSmallIcon(R.drawable.icon);

            Notification notification = builder.build();
            // MIUI takes the count through its extraNotification field, reached by reflection. A
            // failure is printed and the notification is still posted without the count.
            if (BdUtilHelper.isXiaoMi()) {
                //适配小米角标
                try {
                    Field field = notification.getClass().getDeclaredField("extraNotification");
                    Object extraNotification = field.get(notification);
                    Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
                    method.invoke(extraNotification, data.badge);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // 适配大部分launcher的角标
                BadgeUtils.setBadge(BBBaseApplication.getInst(), data.badge);
            }

            // pushType is the notification id, so a new push of the same pushType replaces the
            // earlier notification rather than adding another.
            notificationManager.notify(pushType, notification);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
