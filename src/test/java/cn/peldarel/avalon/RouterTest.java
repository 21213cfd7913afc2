package cn.peldarel.avalon;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {
    @Test
    public void routeTablesAreFoundAndJsonServiceServes() {
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        SerializationService json = ARouter.getInstance().navigation(SerializationService.class);
        assertEquals("[1,2]", json.object2Json(new int[] {1, 2}));
    }
}
