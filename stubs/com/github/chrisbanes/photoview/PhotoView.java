// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview.PhotoView): an ImageView drawn through
// a display matrix. The image starts fitted to the view; a double tap zooms between the minimum,
// medium and maximum scale levels around the tap, and a drag pans a zoomed image.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private float mMinScale = 1f;
    private float mMidScale = 1.75f;
    private float mMaxScale = 3f;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Only this tap, double-tap and drag detector is wired, so there is no pinch zoom and no
     * fling, both of which PhotoView supports.
     */
    private final GestureDetector mGestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float target = scale < mMidScale ? mMidScale : (scale < mMaxScale ? mMaxScale : mMinScale);
                setScale(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() > mMinScale) {
                    // The pan is not held to the image edges, unlike PhotoView, which keeps a
                    // zoomed image inside the view.
                    mSuppMatrix.postTranslate(-dx, -dy);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        if (!(minimumScale < mediumScale && mediumScale < maximumScale)) {
            throw new IllegalArgumentException("scale levels must increase: " + minimumScale + ", " + mediumScale + ", " + maximumScale);
        }
        mMinScale = minimumScale;
        mMidScale = mediumScale;
        mMaxScale = maximumScale;
    }

    public float getMinimumScale() {
        return mMinScale;
    }

    /** The current zoom relative to the fitted image. */
    public float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /**
     * No range check here: PhotoView throws when the scale is below the minimum or above the
     * maximum, while this stub applies any value.
     */
    public void setScale(float scale, float focalX, float focalY) {
        float factor = scale / getScale();
        mSuppMatrix.postScale(factor, factor, focalX, focalY);
        applyMatrix();
    }

    /** A copy of the matrix the image is drawn with. */
    public Matrix getDisplayMatrix() {
        return new Matrix(getDrawMatrix());
    }

    /** Draws the image with exactly this matrix (the fitted base is dropped). */
    public boolean setDisplayMatrix(Matrix finalMatrix) {
        if (finalMatrix == null) {
            throw new IllegalArgumentException("Matrix cannot be null");
        }
        mBaseMatrix.reset();
        mSuppMatrix.set(finalMatrix);
        applyMatrix();
        return true;
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private void applyMatrix() {
        setImageMatrix(getDrawMatrix());
    }

    private void fitBase() {
        Drawable d = getDrawable();
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && viewWidth > 0 && viewHeight > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mBaseMatrix != null) {
            // null while ImageView's own constructor sets the first drawable
            fitBase();
        }
    }

    /**
     * Ignored here, whereas PhotoView uses the given type to fit the image.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // always drawn through the display matrix
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mBaseMatrix != null) {
            fitBase();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
