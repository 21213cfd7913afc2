/*
 * Draws the 27-entry index as equal vertical cells and maps touches back to a cell index. mChoose
 * is written by both setChoose (driven by the list) and touch handling (driven by the user), and
 * onDraw paints that cell red. The listener is called only when a touch lands on a cell different
 * from mChoose.
 */
package cn.peldarel.avalon.login.phonelogin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index beside the country list: "#" then A to Z. Touching or dragging over a
 * letter reports it to the listener; setChoose highlights the letter of the list's first visible
 * entry.
 */
public class SlideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * The order matters: onDraw and onTouchEvent both turn a position into an index of this array,
     * and setChoose searches it case-insensitively.
     */
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    /**
     * Index into LETTERS of the highlighted letter, or -1 for none.
     */
    private int mChoose = -1;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp in pixels; onMeasure sizes the view from this text size.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    /** Highlights the given letter; a letter outside the index clears the highlight. */
    public void setChoose(String letter) {
        int index = -1;
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equalsIgnoreCase(letter)) {
                index = i;
                break;
            }
        }
        // Redraws only on a change, so the list can call this on every scroll.
        if (index != mChoose) {
            mChoose = index;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is two text sizes wide and one and a half per letter high; e.g. 12 px
        // text gives 24 × 486. resolveSize lets an exact or at-most spec from the parent win.
        int w = (int) (mPaint.getTextSize() * 2);
        int h = (int) (mPaint.getTextSize() * 1.5f * LETTERS.length);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal slice of the actual height, and its baseline sits three
        // quarters of the way down that slice.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.RED : Color.GRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Maps y to a cell by the same slicing as onDraw; e.g. y 250 of height 540 gives 250 /
            // 540 × 27 = 12.5, so index 12, "L". A drag above or below the view gives out-of-range
            // values, which the next check rejects.
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            // Reporting only on a change keeps a drag within one letter from calling the listener
            // on every move event.
            if (index >= 0 && index < LETTERS.length && index != mChoose) {
                mChoose = index;
                invalidate();
                if (mListener != null) {
                    mListener.onTouchingLetterChanged(LETTERS[index]);
                }
            }
            // Consuming DOWN keeps the rest of the gesture coming here. UP and CANCEL go to super,
            // and the highlight stays where it is.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
