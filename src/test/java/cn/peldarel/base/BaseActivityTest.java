/*
 * Runs a minimal HelloActivity on BaseStatusBarActivity under TestApp and checks four things the
 * base class does. It reads IntentData from the KEY_INTENT_DATA extra. It registers with
 * BBActivityMonitor and flags background on stop. It serializes a BBResult as JSON into the result
 * intent. It routes photo picker results to the mImageInvoke callback. Each test builds its own
 * activity through a Robolectric controller.
 */
package cn.peldarel.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    /**
     * super.onCreate runs first, before the view is built, and the text then shows mIntentData's
     * data. The TextView gets id text1 so the test can find it.
     */
    public static class HelloActivity extends BaseStatusBarActivity {
        TextView mText;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mText = new TextView(this);
            mText.setId(android.R.id.text1);
            // The other two tests start the activity without an IntentData extra, so mIntentData
            // can be null and the text falls back to "nobody".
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
        // Type 1 and data "merlin" should come back as mIntentData.type and the text "hello
        // merlin".
        intent.putExtra(ZXActivityJumpHelper.KEY_INTENT_DATA, data);
        // setup() takes the activity through create, start and resume, so it is in the foreground
        // when checked.
        ActivityController<HelloActivity> controller =
                Robolectric.buildActivity(HelloActivity.class, intent).setup();
        HelloActivity activity = controller.get();
        TextView text = activity.findViewById(android.R.id.text1);
        assertNotNull(text);
        assertEquals("hello merlin", text.getText().toString());
        assertEquals(1, activity.mIntentData.type);
        // After resume the activity is the monitor's top activity and the background flag is
        // false.
        assertSame(activity, BBActivityMonitor.getTopActivity());
        assertFalse(BBActivityMonitor.isBackground().get());
        // Pausing and stopping the only activity sets the monitor's background flag to true.
        controller.pause().stop();
        assertTrue(BBActivityMonitor.isBackground.get());
    }

    @Test
    public void setResultAndFinishHandsBackTheResult() {
        HelloActivity activity = Robolectric.buildActivity(HelloActivity.class).setup().get();
        // The result code and a JSON form of the BBResult, stored under RESULT_DATA_ID, go into
        // the activity's result before it finishes.
        activity.setResultAndFinish(new BBResult<>(Activity.RESULT_OK, "done"));
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String json = shadow.getResultIntent().getStringExtra(BaseActivity.RESULT_DATA_ID);
        // The JSON is read back with the same serializationService, and both the code and the data
        // survive the round trip.
        BBResult<?> result = BaseActivity.serializationService.json2Object(json, BBResult.class);
        assertEquals(Activity.RESULT_OK, result.getCode());
        assertEquals("done", result.getData());
    }

    @Test
    public void photoPickerResultsGoToImageInvoke() {
        ActivityController<HelloActivity> controller =
                Robolectric.buildActivity(HelloActivity.class).setup();
        HelloActivity activity = controller.get();
        List<List<Uri>> got = new ArrayList<>();
        // The callback is a Kotlin function, hence the kotlin.Unit.INSTANCE return. Each call
        // appends one list, so got.get(n) is the n-th picker result.
        activity.setMImageInvoke(uris -> {
            got.add(uris);
            return kotlin.Unit.INSTANCE;
        });
        ShadowActivity shadow = shadowOf(activity);
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();

        Uri one = Uri.parse("content://media/picker/0/1");
        // Launching queues a started-for-result intent, and receiveResult answers it as if the
        // picker had returned.
        activity.getPickSingleMedia().launch(request);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // A single pick returns its uri as the intent's data, and the callback gets a one-element
        // list.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(one));
        assertEquals(Arrays.asList(one), got.get(0));

        Uri two = Uri.parse("content://media/picker/0/2");
        activity.getPickMultiMedia().launch(request);
        picker = shadow.getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        // A multiple pick returns its uris as ClipData items, and the callback keeps their order:
        // one, then two.
        ClipData clip = ClipData.newRawUri(null, one);
        clip.addItem(new ClipData.Item(two));
        result.setClipData(clip);
        shadow.receiveResult(picker, Activity.RESULT_OK, result);
        assertEquals(Arrays.asList(one, two), got.get(1));

        activity.getPickSingleMedia().launch(request);
        picker = shadow.getNextStartedActivityForResult().intent;
        // A cancel with no data still calls the callback, with an empty list as the third entry.
        shadow.receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertTrue(got.get(2).isEmpty());
        // The controller takes the activity through to destroy once the three pick results have
        // been checked.
        controller.pause().stop().destroy();
    }
}
