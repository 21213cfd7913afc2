/*
 * Extends the app-compat ImageView with loading options held in public fields for other code to
 * read, an optional aspect-ratio height and rounded-corner clipping. The attribute-taking
 * constructors fill the options from the layout once; the one-argument constructor leaves them all
 * at their defaults. onMeasure derives the height from the measured width, and onDraw clips only
 * while the radius is positive.
 */
package cn.peldarel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;

/**
 * ImageView that carries the loading options BBImageLoader reads: a url suffix appended to
 * server image urls (e.g. a size variant "!200"), error and placeholder drawables, a filter
 * ("blur" blurs the image) and a corner radius in pixels that rounds the drawn image.
 *
 * In layouts they come from the app attributes suffix, errImage, placeHolder, filter and
 * cornerRadius, looked up by name so a layout without them still inflates.
 */
public class BBImageView extends AppCompatImageView {

    /**
     * Looked up in the app's own package by readAttrs; a name used here also needs a case in its
     * switch to be read.
     */
    private static final String[] ATTR_NAMES = {"suffix", "errImage", "placeHolder", "filter", "cornerRadius"};

    public String mSuffix;
    public Drawable errImage;
    public Drawable placeHolder;
    public String filter;
    /** When both are above 0, the measured height follows the width in this ratio (width : height). */
    public int mAspectRatioWidth;
    public int mAspectRatioHeight;

    /**
     * Radius in pixels; 0 or below draws the image unclipped.
     */
    private float mCornerRadius;
    /**
     * Reused across draws and rebuilt for the current size each time.
     */
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public BBImageView(Context context) {
        super(context);
    }

    public BBImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrs(context, attrs);
    }

    public BBImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(context, attrs);
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored and the height follows the measured width; e.g. width 300
        // with ratio 4:3 gives 300 * 3 / 4 = 225, the integer division rounding down.
        if (mAspectRatioWidth > 0 && mAspectRatioHeight > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * mAspectRatioHeight / mAspectRatioWidth);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCornerRadius > 0f) {
            mRect.set(0, 0, getWidth(), getHeight());
            mClipPath.reset();
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
            // Restoring to the saved count keeps the clip from reaching anything drawn after the
            // image.
            int save = canvas.save();
            canvas.clipPath(mClipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Attribute ids are resolved at run time; obtainStyledAttributes needs them sorted.
        int[] ids = new int[ATTR_NAMES.length];
        String[] names = new String[ATTR_NAMES.length];
        int count = 0;
        for (String name : ATTR_NAMES) {
            // getIdentifier returns 0 when no such attribute exists, so that name is dropped.
            int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (id != 0) {
                ids[count] = id;
                names[count] = name;
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        long[] pairs = new long[count];
        for (int i = 0; i < count; i++) {
            // Packs the id in the upper 32 bits and its position in names in the lower, so sorting
            // orders by id and keeps each id's name; e.g. ids 20 and 10 sort to 10, 20 with
            // names[1], names[0].
            pairs[i] = ((long) ids[i] << 32) | i;
        }
        Arrays.sort(pairs);
        int[] sorted = new int[count];
        String[] sortedNames = new String[count];
        for (int i = 0; i < count; i++) {
            sorted[i] = (int) (pairs[i] >>> 32);
            sortedNames[i] = names[(int) (pairs[i] & 0xffffffffL)];
        }
        // TypedArray index i holds the value of sorted[i], which is why the names were reordered
        // with the ids.
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            for (int i = 0; i < count; i++) {
                // An attribute absent from this layout leaves its field unchanged.
                if (!a.hasValue(i)) {
                    continue;
                }
                switch (sortedNames[i]) {
                    case "suffix":
                        mSuffix = a.getString(i);
                        break;
                    case "filter":
                        filter = a.getString(i);
                        break;
                    case "errImage":
                        errImage = a.getDrawable(i);
                        break;
                    case "placeHolder":
                        placeHolder = a.getDrawable(i);
                        break;
                    case "cornerRadius":
                        TypedValue value = new TypedValue();
                        // A dimension such as 8dp is converted to pixels for this screen; any
                        // other value is read as a raw float and used as pixels.
                        if (a.getValue(i, value) && value.type == TypedValue.TYPE_DIMENSION) {
                            mCornerRadius = a.getDimension(i, 0f);
                        } else {
                            mCornerRadius = a.getFloat(i, 0f);
                        }
                        break;
                    default:
                        break;
                }
            }
        } finally {
            // The TypedArray must be recycled once read; finally does it even when a read throws.
            a.recycle();
        }
    }
}
