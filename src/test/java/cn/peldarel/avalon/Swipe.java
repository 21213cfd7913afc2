/*
 * Makes a view fully visible by dispatching synthetic touch drags to its window's root, over the
 * nearest scrolling ancestor that shows on screen. intoView picks the direction from where the
 * view sits against that ancestor's visible area. drag sends one slow gesture and lets the looper
 * settle. After 60 drags without success the loop gives up with an AssertionError.
 */
package cn.peldarel.avalon;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;

/** Scrolls a screen as a finger does: drags over the view's scrolling parent until the view is wholly on the screen. */
public final class Swipe {
    private Swipe() {
    }

    /** Drags the page under the view up (or down, for a view above it), a step at a time, until the whole view shows. */
    public static void intoView(View view) {
        for (int step = 0; step < 60; step++) {
            Rect shown = new Rect();
            // The view counts as shown only when its visible rectangle equals its full size; a
            // partly clipped view is dragged again.
            if (view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.width() == view.getWidth()) return;
            Rect area = new Rect();
            scroller(view).getGlobalVisibleRect(area);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // If the view's bottom passes the area's bottom, the finger moves up from near the
            // bottom edge. Otherwise it moves down from near the top, which covers a view above
            // the area.
            boolean below = at[1] + view.getHeight() > area.bottom;
            // Drag length for an 800 px area: 3/4 gives 600, capped to 120. For a 100 px area it
            // is 75.
            int length = Math.min(120, area.height() * 3 / 4);
            int from = below ? area.bottom - 4 : area.top + 4;
            drag(view.getRootView(), area.centerX(), from, below ? from - length : from + length);
        }
        throw new AssertionError("could not drag onto the screen: " + view);
    }

    /** A slow drag from y0 to y1 at x, held still before it lifts, so it scrolls by its length and flings no further. */
    private static void drag(View root, float x, float y0, float y1) {
        long down = SystemClock.uptimeMillis();
        long t = down;
        root.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        int steps = 12;
        for (int i = 1; i <= steps; i++) {
            t += 16;
            root.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / steps, 0));
        }
        t += 300;
        root.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_MOVE, x, y1, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_UP, x, y1, 0));
        // idleFor advances the main looper 400 ms, so layout and any scroll animation finish
        // before the next visibility check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** The nearest scrolling parent that has some part on the screen, where a finger can drag. */
    private static View scroller(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            boolean scrolls = p instanceof NestedScrollView || p instanceof ScrollView || p instanceof RecyclerView || p instanceof AbsListView;
            Rect area = new Rect();
            // Scrolling parents showing less than 24 px are passed over in favour of an outer one.
            if (scrolls && ((View) p).getGlobalVisibleRect(area) && area.height() >= 24) return (View) p;
        }
        throw new AssertionError("not in a scrolling view on the screen: " + view);
    }
}
