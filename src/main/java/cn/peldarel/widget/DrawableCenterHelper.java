/*
 * One static step called at the start of onDraw; the caller then draws normally and restores the
 * canvas to the returned save count.
 */
package cn.peldarel.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shared drawing step of DrawableCenterText and DrawableCenterButton: with a left or right
 * compound drawable, the text is laid out from that side and the canvas is shifted so that
 * drawable, padding and text end up centred as one group.
 */
final class DrawableCenterHelper {

    private DrawableCenterHelper() {
    }

    static int beforeDraw(TextView view, Canvas canvas) {
        int save = canvas.save();
        Drawable[] drawables = view.getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        // With drawables on both sides only the left one is used.
        Drawable drawable = left != null ? left : right;
        if (drawable == null) {
            return save;
        }
        CharSequence text = view.getText();
        float textWidth = TextUtils.isEmpty(text) ? 0 : view.getPaint().measureText(text.toString());
        float bodyWidth = textWidth + drawable.getIntrinsicWidth()
                + (TextUtils.isEmpty(text) ? 0 : view.getCompoundDrawablePadding());
        // Space left beside the group; e.g. width 200, paddings 10 each, text 80, drawable 24 and
        // padding 8 leave 200 - 20 - 112 = 68, and the canvas moves by 34.
        float free = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() - bodyWidth;
        // No spare room: drawn as usual, unshifted.
        if (free <= 0) {
            return save;
        }
        int vertical = view.getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        if (left != null) {
            // Gravity is set only when it differs, keeping the vertical part, so later draws leave
            // it alone.
            if ((view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.LEFT) {
                view.setGravity(Gravity.LEFT | vertical);
            }
            canvas.translate(free / 2, 0);
        } else {
            if ((view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.RIGHT) {
                view.setGravity(Gravity.RIGHT | vertical);
            }
            canvas.translate(-free / 2, 0);
        }
        return save;
    }
}
