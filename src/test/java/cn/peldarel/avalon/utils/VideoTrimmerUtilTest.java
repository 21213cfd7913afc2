/*
 * Checks that both trim entry points, trim and trimAndCompress, tell their listener the trim ended
 * even when the input video cannot be read. The listener stores each onFinishTrim url as text. The
 * test waits until two ends arrive and expects both to carry a null path.
 */
package cn.peldarel.avalon.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.interfaces.VideoTrimListener;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Trimming a video the phone cannot read: whoever waits on the trim is told it ended. */
@RunWith(RobolectricTestRunner.class)
public class VideoTrimmerUtilTest {

    @Test
    public void aVideoThatCannotBeReadEndsTheTrimWithNoFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Nothing ever writes this file, so the path names a video that cannot be read.
        String video = new File(app.getCacheDir(), "unreadable.mp4").getPath();
        // The list is thread-safe because the ends may come from other threads while the test
        // thread polls its size.
        List<String> ended = new CopyOnWriteArrayList<>();
        VideoTrimListener listener = new VideoTrimListener() {
            @Override
            public void onStartTrim() {
            }

            @Override
            public void onFinishTrim(String url) {
                // String.valueOf turns a null url into the text "null", which is what the final
                // assertion compares.
                ended.add(String.valueOf(url));
            }

            @Override
            public void onCancel() {
            }
        };

        VideoTrimmerUtil.INSTANCE.trim(app, video, video + ".cut.mp4", 0, 3000, listener);
        VideoTrimmerUtil.INSTANCE.trimAndCompress(video, 0, 3000, listener);

        AppDriver.waitFor(() -> ended.size() == 2);
        assertEquals(Arrays.asList("null", "null"), ended);
    }
}
