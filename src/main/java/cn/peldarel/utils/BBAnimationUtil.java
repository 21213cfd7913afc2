/*
 * Loads animRes with the view's own context on each call and starts it; a null view returns
 * quietly, and clearing first makes a second call begin from the first frame.
 */
package cn.peldarel.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * One-shot view animations, e.g. the like "zan" bounce.
 */
public class BBAnimationUtil {

    /**
     * Plays the view animation animRes once on the view, restarting it if it is running.
     */
    public static void showAnimation(View view, int animRes) {
        if (view == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
        view.clearAnimation();
        view.startAnimation(animation);
    }
}
