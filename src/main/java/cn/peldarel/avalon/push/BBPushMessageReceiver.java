/*
 * Receives Xiaomi push callbacks. Pass-through messages and notification clicks forward their raw
 * content to PushHandler with modes 2 and 1. A register command result with one argument stores a
 * changed registration id as the type-2 device token. It also sends a system init request when
 * type 2 is the token type in use and the user is logged in.
 */
package cn.peldarel.avalon.push;

import android.content.Context;

import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.sync.SysInitManager;
import cn.peldarel.base.manager.DeviceTokenMananger;
import cn.peldarel.utils.BdLog;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class BBPushMessageReceiver extends PushMessageReceiver {

    private String mRegId;

    private String mMessage;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        PushHandler.sharedInstance().pushMessageHandle(mMessage, 2);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        PushHandler.sharedInstance().pushMessageHandle(mMessage, 1);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();

        if (arguments != null) {
            if ("register".equals(command)) {
                // Only a single-argument register result is read as carrying the id; other
                // commands and argument counts are ignored.
                if (arguments.size() == 1) {
                    mRegId = arguments.get(0);
                    BdLog.i("XIAOMI Push RegID = " + mRegId);

                    String old_token = DeviceTokenMananger.getDeviceTokenByType(2);
                    // The equality check skips rewriting the token and resending init when the id
                    // is unchanged, and a null id is never stored.
                    if (mRegId != null && !mRegId.equals(old_token)) {
                        DeviceTokenMananger.setDeviceTokenByType(2, mRegId);
                        BdLog.e("mi push sdk token changed, old_token:" + old_token + ", new_token:" + mRegId);

                        if (DeviceTokenMananger.getDeviceTokenUsedType() == 2
                                && AccountManager.getInst().isLogin()) {
                            SysInitManager.getInst().sendSysInitMessage();// 触发一次初始化，以便让服务端对应的token改为最新的；
                        }

                    }
                }
            }
        }
    }

}
