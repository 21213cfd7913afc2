/*
 * Wraps one view through a builder that fixes its two side ids, its axis and how many full turns a
 * drag may settle to. rotate animates to an angle, and onTouch turns the view by drag and, on
 * release, animates it to the nearest multiple of 180. Both paths call updateSides, which reads
 * the current angle and flips the visibility of the two sides. The constructor takes over the
 * view's touch listener, so any later listener set on the view replaces this one.
 */
package cn.peldarel.avalon.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a two-sided view (a front and a back child) around an axis. The side facing the viewer is
 * shown and the other hidden as the rotation passes 90 degrees. With touch enabled, a horizontal
 * drag turns the view by hand.
 */
public class Rotatable {

    public static final int ROTATE_X = 1;
    public static final int ROTATE_Y = 2;
    /**
     * Used as the builder's axis: anything but ROTATE_X turns about Y when animated or settled,
     * while a drag with ROTATE_BOTH turns about both axes.
     */
    public static final int ROTATE_BOTH = 3;

    private final View mView;
    private final int mFrontId;
    private final int mBackId;
    private final int mDirection;
    /**
     * Number of full turns allowed either way when a drag settles; a value of 1 bounds the target
     * to -360..360.
     */
    private final int mRotationCount;
    private boolean mTouchEnable = true;
    /**
     * Last touch point, moved on every move event so that each step adds only the distance since
     * the previous event.
     */
    private float mDownX;
    private float mDownY;

    private Rotatable(Builder builder) {
        mView = builder.mView;
        mFrontId = builder.mFrontId;
        mBackId = builder.mBackId;
        mDirection = builder.mDirection;
        mRotationCount = builder.mRotationCount;
        mView.setOnTouchListener(this::onTouch);
    }

    public void setTouchEnable(boolean enable) {
        mTouchEnable = enable;
    }

    /**
     * Animates the view's rotation about the given axis (ROTATE_X, ROTATE_Y) to degrees in
     * duration ms.
     */
    public void rotate(int direction, float degrees, int duration) {
        // ROTATE_BOTH, and any other value, maps to rotationY.
        String property = direction == ROTATE_X ? "rotationX" : "rotationY";
        // Given one value, the animator starts from the view's current rotation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mView, property, degrees);
        animator.setDuration(duration);
        // Called on every frame, so the sides swap as soon as the angle crosses 90 or 270, not
        // only at the end.
        animator.addUpdateListener(a -> updateSides());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                updateSides();
            }
        });
        animator.start();
    }

    private boolean onTouch(View v, MotionEvent event) {
        if (!mTouchEnable) {
            // Returning false lets the touch pass on while turning is off.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (mDirection != ROTATE_X) {
                    // Half a degree per pixel: a 40 px drag to the right turns the view 20
                    // degrees.
                    mView.setRotationY(mView.getRotationY() + dx / 2);
                }
                if (mDirection != ROTATE_Y) {
                    // Subtracted, so a 40 px drag down lowers rotationX by 20.
                    mView.setRotationX(mView.getRotationX() - dy / 2);
                }
                mDownX = event.getX();
                mDownY = event.getY();
                updateSides();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles on the nearest side, within the allowed number of turns.
                float limit = 360f * mRotationCount;
                // ROTATE_BOTH settles only the Y angle; the X tilt left by a drag stays where it
                // is.
                int axis = mDirection == ROTATE_X ? ROTATE_X : ROTATE_Y;
                float current = axis == ROTATE_X ? mView.getRotationX() : mView.getRotationY();
                // Nearest multiple of 180: 100 gives round(0.56)=1, so 180, while 80 gives 0.
                float target = Math.round(current / 180f) * 180f;
                // Clamped to the turn limit: with one turn, 500 rounds to 540 and is cut to 360.
                rotate(axis, Math.max(-limit, Math.min(limit, target)), 300);
                return true;
            default:
                return false;
        }
    }

    /** The back faces the viewer while the rotation is between 90 and 270 degrees. */
    private void updateSides() {
        // Java's % keeps the sign, so -100 stays -100, and the next step turns it into 260, which
        // shows the back.
        float angle = (mDirection == ROTATE_X ? mView.getRotationX() : mView.getRotationY()) % 360f;
        if (angle < 0) {
            angle += 360f;
        }
        // Exactly 90 and exactly 270 count as showing the front.
        boolean backShown = angle > 90f && angle < 270f;
        View front = mView.findViewById(mFrontId);
        View back = mView.findViewById(mBackId);
        // A side whose id is not found under the view is skipped.
        if (front != null) {
            front.setVisibility(backShown ? View.INVISIBLE : View.VISIBLE);
        }
        if (back != null) {
            back.setVisibility(backShown ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static class Builder {
        private final View mView;
        private int mFrontId;
        private int mBackId;
        /**
         * Defaults are the Y axis and one turn; the side ids stay 0 until sides is called.
         */
        private int mDirection = ROTATE_Y;
        private int mRotationCount = 1;

        public Builder(View view) {
            mView = view;
        }

        public Builder sides(int frontId, int backId) {
            mFrontId = frontId;
            mBackId = backId;
            return this;
        }

        public Builder direction(int direction) {
            mDirection = direction;
            return this;
        }

        public Builder rotationCount(int count) {
            mRotationCount = count;
            return this;
        }

        public Rotatable build() {
            return new Rotatable(this);
        }
    }
}
