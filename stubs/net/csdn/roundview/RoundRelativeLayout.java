// Stand-in for RoundView (net.csdn.roundview.RoundRelativeLayout): a RelativeLayout whose content is clipped to
// rounded corners (radius from setRadius, none by default).
package net.csdn.roundview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {

    private float mRadius;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
    }

    public void setRadius(float radius) {
        mRadius = radius;
        setClipToOutline(radius > 0);
        invalidateOutline();
    }

    public float getRadius() {
        return mRadius;
    }
}
