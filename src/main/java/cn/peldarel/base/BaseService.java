/*
 * Service that cannot be bound and cancels the requests tagged with its id when it is destroyed.
 */
package cn.peldarel.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.peldarel.http.ZXHttpRequest;
import cn.peldarel.utils.Uniqid;

/**
 * Base of the app's services. mUniqueID tags the requests the service sends; they are cancelled
 * when the service is destroyed.
 */
public class BaseService extends Service {
    public int mUniqueID = Uniqid.INSTANCE.nextID();

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes bindService fail for this service; it only runs when started.
        return null;
    }

    @Override
    public void onDestroy() {
        ZXHttpRequest.cancelByTag(mUniqueID);
        super.onDestroy();
    }
}
