package cn.peldarel.avalon;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appNameComesFromTheResourceApk() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Avalon", app.getString(R.string.app_name));
    }
}
