/*
 * Contract for an object that takes over a view's measuring, height animation, touch dispatch and
 * interception, and drawing, each through a method matching the view step it handles.
 */
package cn.peldarel.avalon.post.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface ViewInjector {

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void animate(int height);

    boolean isAnimating();

    boolean dispatchTouchEvent(MotionEvent event);

    boolean interceptionTouchEvent(MotionEvent event);

    boolean touchEvent(MotionEvent event);

    void draw(Canvas canvas);
}
