/*
 * Adds two things to PhotoView: a square frame that depends only on the view's size, not on the
 * zoom, and an export that redraws the drawable through the current image matrix. getFillRect is
 * recomputed from the width and height each time, so the drawn mask and getSelectedImage always
 * agree on the frame. mIsSelecting only switches the mask drawing and has no effect on the export.
 */
package cn.peldarel.avalon.profile.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * A zoomable, draggable picture (PhotoView) with a square selection frame in its middle. While
 * selecting, the parts outside the frame are dimmed and the frame is outlined. getFillRect gives the
 * frame in this view's coordinates and getSelectedImage the picture under it, as it is shown.
 * Used by the portrait and picture editors (profile) and by the whisper composer.
 */
public class RectSelectImageView extends PhotoView {

    private boolean mIsSelecting = false;
    private final Paint mMaskPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectSelectImageView(Context context) {
        this(context, null);
    }

    public RectSelectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectSelectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMaskPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setIsSelecting(boolean selecting) {
        mIsSelecting = selecting;
        invalidate();
    }

    /** The selection frame: the largest square centred in the view. A new Rect on every call. */
    public Rect getFillRect() {
        // E.g. a 1080 × 1600 view gives side 1080, left 0 and top 260, so the frame is (0, 260,
        // 1080, 1340).
        int side = Math.min(getWidth(), getHeight());
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /** The picture under the selection frame at its shown scale and position; null without one. */
    public Bitmap getSelectedImage() {
        Drawable drawable = getDrawable();
        Rect rect = getFillRect();
        // Before layout the width or height is 0, so the rect is empty and no zero-size bitmap is
        // created.
        if (drawable == null || rect.isEmpty()) {
            return null;
        }
        // The output is in view pixels at the frame's size, not the source picture's resolution;
        // the frame above gives 1080 × 1080 however large the original is.
        Bitmap out = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Moves the frame's top-left corner to the bitmap's origin, adding the padding that
        // ImageView draws its content inside. The image matrix is then applied as on screen, so
        // zoom and drag are kept.
        canvas.translate(getPaddingLeft() - rect.left, getPaddingTop() - rect.top);
        canvas.concat(getImageMatrix());
        drawable.draw(canvas);
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mIsSelecting) {
            return;
        }
        Rect rect = getFillRect();
        int w = getWidth();
        int h = getHeight();
        // Four strips surround the frame: full width above and below, then the left and right
        // pieces between them, so no area is dimmed twice.
        canvas.drawRect(0, 0, w, rect.top, mMaskPaint);
        canvas.drawRect(0, rect.bottom, w, h, mMaskPaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, mMaskPaint);
        canvas.drawRect(rect.right, rect.top, w, rect.bottom, mMaskPaint);
        // The outline is drawn last, on top of the mask's edges.
        canvas.drawRect(rect, mFramePaint);
    }
}
