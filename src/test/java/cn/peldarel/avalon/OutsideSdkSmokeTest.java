package cn.peldarel.avalon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The SDK entry points the application calls at start run under Robolectric: the served Bugly and
 * WeChat clients, and the stand-ins for Umeng and SnappyDB (whose served builds cannot load on the JVM).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutsideSdkSmokeTest {

    @Test
    public void sdkEntryPointsRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.bugly.crashreport.CrashReport.initCrashReport(app);
        com.tencent.bugly.crashreport.BuglyLog.d("smoke", "started");

        com.umeng.analytics.MobclickAgent.onEvent(app, "smoke_event");
        assertEquals(1, com.umeng.analytics.MobclickAgent.getEventCount("smoke_event"));
        com.umeng.analytics.AnalyticsConfig.getChannel(app);

        com.tencent.mm.opensdk.openapi.IWXAPI wx =
                com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(app, "wx_test", true);
        wx.registerApp("wx_test");
        assertFalse(wx.isWXAppInstalled());

        com.snappydb.DB db = com.snappydb.DBFactory.open(app, "smoke");
        db.put("k", "v");
        assertEquals("v", db.get("k"));
        db.close();
    }
}
