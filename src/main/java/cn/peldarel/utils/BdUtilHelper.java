/*
 * Static helpers shared across screens: toasts, display metrics, soft keyboard control, process
 * lookup, a regex extractor, channel and brand checks, and a loudness value for 16-bit PCM. A null
 * context falls back to BaseInterface.getInst() for toasts and metrics. Toasts reach the main
 * thread through one Handler bound to the main looper. getProcessName tries ActivityManager first
 * and then the /proc cmdline file. The ByteBuffer form of showVolume copies the bytes and reuses
 * the array form.
 */
package cn.peldarel.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.peldarel.base.BaseInterface;

/**
 * Everyday helpers: toasts, screen size, soft keyboard, process name, channel and brand checks.
 */
public class BdUtilHelper {

    /** Preference key under which PackageInfoMananger keeps the resolved install channel. */
    private static final String KEY_CHANNEL = "new_channel_";

    private static final int DEFAULT_KEYPAD_DELAY_MS = 200;

    /**
     * Created when the class loads and bound to the main looper, so anything posted to it runs on
     * the UI thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shows text as a short toast. A null or empty text shows nothing; a null context falls back
     * to the application context. Safe from any thread (the toast is posted to the main thread).
     */
    public static void showToast(Context context, final String text) {
        if (text == null || text.length() == 0) {
            return;
        }
        // A final copy, so the Runnable that may be posted can use it.
        final Context c = context != null ? context : BaseInterface.getInst();
        if (c == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(c, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the string resource resId as a short toast; 0 shows nothing.
     */
    public static void showToast(Context context, int resId) {
        Context c = context != null ? context : BaseInterface.getInst();
        // 0 is never a valid resource id, so it is filtered out before getString.
        if (c == null || resId == 0) {
            return;
        }
        // A string resource that is empty shows nothing, because the text overload skips empty
        // text.
        showToast(c, c.getString(resId));
    }

    public static void showShortToast(Context context, String text) {
        showToast(context, text);
    }

    public static int getEquipmentWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getEquipmentHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Screen height divided by width, e.g. 2.0 on a 1080x2160 screen.
     */
    public static float getEquipmentRadio(Context context) {
        DisplayMetrics dm = metrics(context);
        // A zero width would give infinity or NaN in float division, so 0 is returned instead.
        if (dm.widthPixels == 0) {
            return 0f;
        }
        return (float) dm.heightPixels / dm.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimen by name; where the platform lacks it, the id is 0 and the
        // height is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Focuses view and opens the soft keyboard for it.
     */
    public static void showSoftKeyPad(Context context, View view) {
        if (view == null) {
            return;
        }
        Context c = context != null ? context : view.getContext();
        // A view must be focusable in touch mode to take focus for typing, or requestFocus does
        // nothing.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard as a response to the focus, without forcing it.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftKeyPad(Context context, View view) {
        if (view == null) {
            return;
        }
        Context c = context != null ? context : view.getContext();
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyPadDelay(Context context, View view) {
        showSoftKeyPadDelay(context, view, DEFAULT_KEYPAD_DELAY_MS);
    }

    /**
     * As showSoftKeyPad, after delayMs, so a window that has just opened can take focus first.
     */
    public static void showSoftKeyPadDelay(final Context context, final View view, int delayMs) {
        if (view == null) {
            return;
        }
        // Posting through the view runs the call on its UI thread.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftKeyPad(context, view);
            }
        }, delayMs);
    }

    /**
     * Name of the process with this pid (the package name for the main process, "pkg:push" for
     * a ":push" process); null when it cannot be found.
     */
    public static String getProcessName(int pid) {
        Context context = BaseInterface.getInst();
        if (context != null) {
            // The first route: the running-process list gives the name registered for this pid.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes =
                    am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream("/proc/" + pid + "/cmdline");
            byte[] buffer = new byte[256];
            int len = in.read(buffer);
            if (len <= 0) {
                return null;
            }
            int end = 0;
            // Stops at the first NUL byte so that only the first argument is kept; at most 256
            // bytes are read.
            while (end < len && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            // A missing file or a read error gives null.
            return null;
        } finally {
            CloseUtil.close(in);
        }
    }

    /**
     * First capture group of regex found in input, e.g. ("avalon://jump#{..}", "\\#(.*)") gives
     * "{..}"; the whole match when the regex has no group; null when nothing matches.
     */
    public static String getRegexMatch(String input, String regex) {
        if (input == null || regex == null) {
            return null;
        }
        Matcher matcher = Pattern.compile(regex).matcher(input);
        if (!matcher.find()) {
            return null;
        }
        // groupCount counts the groups in the pattern, not in the match, so a group that took no
        // part in the match gives null.
        return matcher.groupCount() >= 1 ? matcher.group(1) : matcher.group();
    }

    /**
     * True when the app was installed from the Google Play channel.
     */
    public static boolean isGooglPlayChannel() {
        String channel = SharedPreferenceHelper.getString(KEY_CHANNEL, null);
        // Case is ignored, so e.g. "GooglePlay" matches; a missing channel gives false.
        return channel != null && channel.toLowerCase().contains("google");
    }

    public static boolean isXiaoMi() {
        return BrandUtil.isXiaoMi();
    }

    /**
     * Loudness of a 16-bit little-endian PCM buffer: the mean absolute sample value (0 for
     * silence, up to 32768).
     */
    public static float showVolume(byte[] pcm) {
        if (pcm == null || pcm.length < 2) {
            return 0f;
        }
        long sum = 0;
        // Two bytes make one sample, so an odd trailing byte is ignored.
        int count = pcm.length / 2;
        for (int i = 0; i < count; i++) {
            // The low byte is masked to 0..255 and the high byte is kept signed and shifted, then
            // the sum is narrowed to short; e.g. bytes 0x00, 0x80 give -32768, whose absolute
            // value is 32768.
            int sample = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += Math.abs(sample);
        }
        // E.g. samples 100 and -300 give (100+300)/2 = 200.
        return (float) sum / count;
    }

    /** The same loudness for a buffer of 16-bit PCM (such as an RTC audio frame's samples). */
    public static float showVolume(ByteBuffer pcm) {
        if (pcm == null) {
            return 0f;
        }
        // duplicate shares the bytes but has its own position, so the caller's position is left
        // untouched; rewind makes the read start at 0 and run to the limit.
        ByteBuffer copy = pcm.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return showVolume(bytes);
    }

    private static DisplayMetrics metrics(Context context) {
        Context c = context != null ? context : BaseInterface.getInst();
        return c.getResources().getDisplayMetrics();
    }

    private static void runOnMain(Runnable r) {
        // On the main thread the Runnable runs at once, so the toast is shown before this returns;
        // from any other thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            sMainHandler.post(r);
        }
    }
}
