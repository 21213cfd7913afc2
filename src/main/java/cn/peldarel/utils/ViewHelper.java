/*
 * Static helpers over Android views: finding an activity from a context, small edits such as
 * detaching, inflating, moving the cursor, selection, animation, stopping a fling and sizing a
 * ListView, and rendering views to bitmaps. The rendering path shares layoutWrapContent, which
 * measures with UNSPECIFIED specs and lays the view out at its own size. getViewDrawble calls
 * getBitmap, which always lays the view out again and then lets getViewBitmap draw at that size.
 * Nothing keeps state between calls.
 */
package cn.peldarel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

/**
 * View helpers: finding the hosting activity, detaching, measuring and drawing views to bitmaps.
 */
public class ViewHelper {

    /**
     * Walks the ContextWrapper chain down to the activity; null when the context is not inside
     * a FragmentActivity (for example the application context).
     */
    public static FragmentActivity getActivityFromContext(Context context) {
        Context c = context;
        while (c != null) {
            // FragmentActivity is checked before Activity because it is a subclass. An activity
            // that is not a FragmentActivity ends the walk with null rather than being unwrapped
            // further.
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            if (c instanceof Activity) {
                return null;
            }
            if (c instanceof ContextWrapper) {
                Context base = ((ContextWrapper) c).getBaseContext();
                // A wrapper whose base is itself would make the loop run forever, so it ends the
                // walk.
                if (base == c) {
                    return null;
                }
                c = base;
            } else {
                return null;
            }
        }
        return null;
    }

    public static FragmentActivity getActivityFromView(View view) {
        if (view == null) {
            return null;
        }
        return getActivityFromContext(view.getContext());
    }

    /**
     * Detaches the view from its parent, if it has one, so it can be added elsewhere.
     */
    public static void removeViewFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // A parent that is not a ViewGroup, such as the root of a window's hierarchy, is left
        // alone.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Inflates layoutId into root (attached when root is given) and returns the result of the
     * inflation: root itself when attached, else the new view.
     */
    public static View inflateLayout(Context context, int layoutId, ViewGroup root) {
        // attachToRoot follows root. With a null root the layout params written on the XML root
        // element are not applied, because there is no parent to build them.
        return LayoutInflater.from(context).inflate(layoutId, root, root != null);
    }

    /**
     * Puts the cursor after the last character of the text.
     */
    public static void locateCursur(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return;
        }
        editText.setSelection(editText.getText().length());
    }

    /**
     * Sizes a ListView (nested in a scroll view) to the full height of all its rows plus
     * dividers, so that it shows every row without scrolling itself.
     */
    public static void measureListView(ListView listView) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Rows are measured AT_MOST the list's current width when it has one. Before the first
        // layout the width is 0, so rows measure UNSPECIFIED at their natural width, and wrapped
        // text can then come out shorter than it will be on screen.
        int width = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, null, listView);
            // A row inflated without a parent has no layout params. MATCH_PARENT by WRAP_CONTENT
            // lets it measure the way a list row would.
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            return;
        }
        // Dividers sit only between rows, so there are count−1 of them. For example, 3 rows of 50
        // px with a 2 px divider and 8 px padding top and bottom give 150 + 4 + 16 = 170.
        params.height = total + listView.getDividerHeight() * Math.max(0, count - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }

    /**
     * Sets the selected state of the view and of every view below it.
     */
    public static void setSelected(View view, boolean selected) {
        if (view == null) {
            return;
        }
        view.setSelected(selected);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setSelected(group.getChildAt(i), selected);
            }
        }
    }

    /**
     * Plays the view animation animRes once on the view.
     */
    public static void showViewAnim(View view, int animRes) {
        if (view == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
        // Clearing first drops any animation still attached, so a repeated call restarts the
        // animation instead of leaving the old one running.
        view.clearAnimation();
        view.startAnimation(animation);
    }

    /**
     * Stops a fling in progress by sending the list a cancelled touch.
     */
    public static void stopScroll(AbsListView listView) {
        if (listView == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // A CANCEL event at (0,0) ends the touch the list is handling. smoothScrollBy(0, 0) then
        // starts a zero-distance scroll in place of what is left of the fling. The event comes
        // from the pool and is recycled right after dispatch.
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        listView.dispatchTouchEvent(cancel);
        cancel.recycle();
        listView.smoothScrollBy(0, 0);
    }

    /**
     * Draws the view as it is laid out now; a view never laid out is measured and laid out at
     * its wrap-content size first. Null when the view has no size.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        // Only a view with no size is laid out here. A view that already has a size keeps it and
        // is drawn as it is.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            layoutWrapContent(view);
        }
        int w = view.getWidth();
        int h = view.getHeight();
        // A view that is still zero-sized after layout, such as an empty wrap-content view, gives
        // null, because createBitmap rejects a zero width or height.
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Measures and lays out the view at its wrap-content size (for views not attached to a
     * window, e.g. a freshly inflated binding root) and draws it.
     */
    public static Bitmap getBitmap(View view) {
        if (view == null) {
            return null;
        }
        // After this call the view has a size unless it measures to zero, so getViewBitmap skips
        // its own layout and only draws.
        layoutWrapContent(view);
        return getViewBitmap(view);
    }

    public static Drawable getViewDrawble(View view) {
        Bitmap bitmap = getBitmap(view);
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        // The bounds match the bitmap in pixels, so the drawable draws at the bitmap's size
        // wherever it is set.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }

    /**
     * The top-most view above this one (the window's decor view when attached).
     */
    public static View getRootParent(View view) {
        View current = view;
        // The walk stops at the first parent that is not a View. A detached view gives the top of
        // its own detached tree, and null in gives null out.
        while (current != null && current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current;
    }

    /**
     * Measuring with no constraints gives the view's natural size and replaces the measurement its
     * parent last made. getViewHeight measures the same way, so calling both measures the view
     * twice.
     */
    public static int getViewWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    public static int getViewHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    private static void layoutWrapContent(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The layout is placed at the origin, so left and top become 0 wherever the view sat
        // before.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
