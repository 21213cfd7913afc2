/*
 * Starts drawable frame animations across a whole view tree, and chains view animations one after
 * another. startAnimate walks the tree recursively. startAnmation hands off to playFrom, which
 * loads one animation resource and starts it. When that animation ends, playFrom posts a call to
 * itself for the next index, until the list runs out and onEnd runs.
 */
package cn.peldarel.utils;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Frame and view animations for the gift effects.
 */
public class BdAnimUtils {

    /**
     * Starts every frame animation (an Animatable background or image drawable) in the view and
     * the views below it.
     */
    public static void startAnimate(View view) {
        if (view == null) {
            return;
        }
        // Every view has its background started; image views also have their image drawable
        // started.
        startDrawable(view.getBackground());
        if (view instanceof ImageView) {
            startDrawable(((ImageView) view).getDrawable());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The recursion reaches nested groups at any depth.
                startAnimate(group.getChildAt(i));
            }
        }
    }

    /**
     * Plays the view animations animRes one after another on the view, then runs onEnd (on the
     * main thread). An empty list runs onEnd at once.
     */
    public static void startAnmation(final View view, final int[] animRes, final Runnable onEnd) {
        if (view == null) {
            return;
        }
        playFrom(view, animRes, 0, onEnd);
    }

    private static void playFrom(final View view, final int[] animRes, final int index,
            final Runnable onEnd) {
        // Reached for a null list and also one past the last index; e.g. with two resources, index
        // 2 ends the chain.
        if (animRes == null || index >= animRes.length) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes[index]);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // Posted so the next animation does not start inside the end callback of the
                // last one, which the view system does not expect.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        playFrom(view, animRes, index + 1, onEnd);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        // Clearing first replaces any animation the view is still running with this one.
        view.clearAnimation();
        view.startAnimation(animation);
    }

    private static void startDrawable(Drawable drawable) {
        // Null and drawables that are not Animatable fail the instanceof test and are ignored.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
