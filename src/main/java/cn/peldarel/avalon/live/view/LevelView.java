/*
 * Draws a user's level title as bold, centred text on the bottom band of a filled circle. setData
 * stores the UserOutcome and asks for a redraw, and onDraw reads its colours and expTitle. Nothing
 * is drawn until data with a title has been set.
 */
package cn.peldarel.avalon.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.UserOutcome;
import cn.peldarel.utils.StringHelper;

public class LevelView extends View {
    private final String TAG = "LevelView...";
    private TextPaint textPaint = new TextPaint();
    private Paint bgPaint = new Paint();
    public LevelView(Context context) {
        super(context);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private UserOutcome userOutcome;

    public void setData(UserOutcome userOutcome) {
        if (userOutcome == null) {
            return;
        }
        this.userOutcome = userOutcome;
        // postInvalidate is used, so a redraw can be requested from a non-UI thread as well.
        postInvalidate();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, or when StringHelper.checkString rejects the title, the view stays blank.
        if (userOutcome != null && StringHelper.checkString(userOutcome.expTitle)){
            // The top byte is forced to full alpha, so the alpha the server sends is dropped. For
            // example, 0x80336699 becomes 0xFF336699.
            int bgColor = (0xFF<<24) | (userOutcome.bgColor & 0x00FFFFFF);
            bgPaint.setColor(bgColor);
            bgPaint.setAntiAlias(true);
            int textColor = (0xFF<<24) | (userOutcome.textColor & 0x00FFFFFF);
            textPaint.setColor(textColor);
            int width = getWidth();
            //文字下边距
            int bottomSpace = getResources().getDimensionPixelOffset(R.dimen.default_gap_4);
            //文字高度
            int fontHeight = getResources().getDimensionPixelOffset(R.dimen.default_gap_40);

            canvas.save();
            // The view is treated as a square, with width also used as height. The clip keeps only
            // the horizontal strip from width - bottomSpace - fontHeight down to the bottom edge.
            // For example, a width of 100 with 4 and 40 px keeps y from 56 to 100, so only the
            // base of the circle shows.
            canvas.clipRect(0,width-bottomSpace-fontHeight,width,width);
            canvas.drawCircle(width/2,width/2,width/2,bgPaint);
            textPaint.setTextSize(getResources().getDimension(R.dimen.default_size_24));
            //对于文字进行加粗
            Typeface typeface=Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
            textPaint.setTypeface(typeface);
            float measureText = textPaint.measureText(userOutcome.expTitle);

            // x places the measured text centred on the view's width. The baseline sits
            // default_gap_12 above the bottom space, inside the clipped strip.
            canvas.drawText(userOutcome.expTitle,width/2 - measureText/2,width-bottomSpace
                    -getResources().getDimensionPixelOffset(R.dimen.default_gap_12),textPaint);
            // Restoring the canvas removes the clip, so later drawing on this canvas is not
            // confined to the strip.
            canvas.restore();
        }

    }
}
