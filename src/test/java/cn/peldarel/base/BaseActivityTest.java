package cn.peldarel.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import cn.peldarel.data.IntentData;
import cn.peldarel.utils.ZXActivityJumpHelper;

/**
 * An activity built on BaseStatusBarActivity starts and shows its layout, reads the IntentData it
 * was started with, is followed by the activity monitor, and hands its result back as a BBResult.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseActivityTest.TestApp.class)
public class BaseActivityTest {

    public static class TestApp extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            BaseInterface.init(this);
        }
    }

    public static class HelloActivity extends BaseStatusBarActivity {
        TextView mText;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mText = new TextView(this);
            mText.setId(android.R.id.text1);
            mText.setText("hello " + (mIntentData == null ? "nobody" : mIntentData.data));
            setContentView(mText);
        }
    }

    @Test
    public void startsAndShowsItsLayout() {
        IntentData<String> data = new IntentData<>();
        data.type = 1;
        data.data = "merlin";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelloActivity.class);
        intent.putExtra(ZXActivityJumpHelper.KEY_INTENT_DATA, data);
        ActivityController<HelloActivity> controller =
                Robolectric.buildActivity(HelloActivity.class, intent).setup();
        HelloActivity activity = controller.get();
        TextView text = activity.findViewById(android.R.id.text1);
        assertNotNull(text);
        assertEquals("hello merlin", text.getText().toString());
        assertEquals(1, activity.mIntentData.type);
        assertSame(activity, BBActivityMonitor.getTopActivity());
        assertFalse(BBActivityMonitor.isBackground().get());
        controller.pause().stop();
        assertTrue(BBActivityMonitor.isBackground.get());
    }

    @Test
    public void setResultAndFinishHandsBackTheResult() {
        HelloActivity activity = Robolectric.buildActivity(HelloActivity.class).setup().get();
        activity.setResultAndFinish(new BBResult<>(Activity.RESULT_OK, "done"));
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String json = shadow.getResultIntent().getStringExtra(BaseActivity.RESULT_DATA_ID);
        BBResult<?> result = BaseActivity.serializationService.json2Object(json, BBResult.class);
        assertEquals(Activity.RESULT_OK, result.getCode());
        assertEquals("done", result.getData());
    }
}
