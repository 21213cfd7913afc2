/*
 * Shows text with one compound drawable that can be resized and hidden. init reads the drawable's
 * side, its size and a show flag from attributes. onMeasure picks the drawable on that side,
 * scales it, and puts it back or removes it before the normal text measurement runs.
 * setImgVisiable flips the flag and requests a layout so onMeasure applies it. A hidden drawable
 * is kept in drawableCaceh so it can be restored.
 */
package cn.peldarel.avalon.profile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.peldarel.avalon.R;

/**
 * 图文混排的textView，支持定义图片大小、控制显示，可定义在图片在左右，需要在xml中定义下列参数
 * <p>
 * showImg 是否显示图片，默认显示，visiable不能起到控制作用，可以通过该方法进行控制
 * <p>
 * imgLocation 图片显示的位置，左、上、右、下，默认左
 * <p>
 * imgSizeWidth 图片的宽，计算规则为，设置高度，按照比例去计算宽度，如果宽度高度都没有定义，按照原图显示
 * <p>
 * imgSizeHeigth 图片的高，规则同上
 */
public class ImageTextView extends TextView {

    /**
     * Index into the four compound drawable slots (0 left, 1 top, 2 right, 3 bottom), so it must
     * be in 0 to 3. The one-argument constructor skips init and keeps 0.
     */
    private int img_location = 0;
    private volatile boolean showImg = true;

    /**
     * Target drawable size in pixels; 0 means derive it. Once onMeasure fills it in, the value
     * persists for later drawables.
     */
    private int mScaleWidth;
    private int mScaleHeight;

    public ImageTextView(Context context) {
        super(context);

    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        // Attribute index 1 is the width, 0 the height, 2 the location and 3 the show flag.
        mScaleWidth = typedArray.getDimensionPixelOffset(1, 0);
        mScaleHeight = typedArray.getDimensionPixelOffset(0, 0);
        img_location = typedArray.getInt(2, 0);
        showImg = typedArray.getBoolean(3, true);
    }

    /**
     * 通过该方法控制是否显示图片
     *
     * @param showImg 是否显示图片
     */
    public void setImgVisiable(boolean showImg) {
        this.showImg = showImg;
        requestLayout();
    }

    public boolean isShowImg() {
        return showImg;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Holds the drawable removed while hidden, since its slot is then null and
     * getCompoundDrawables can no longer return it.
     */
    Drawable drawableCaceh = null;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable[] drawables = getCompoundDrawables();

        if (drawables != null) {
            Drawable drawable = drawables[img_location];

            if (drawable == null && drawableCaceh != null) {
                drawable = drawableCaceh;
            }
            if (drawable != null) {
                // Only the width is set, so the height keeps the aspect ratio. For example, width
                // 40 on a 100x50 drawable gives a height of 40*50/100 = 20.
                if (mScaleHeight == 0 && mScaleWidth != 0) {
                    mScaleHeight = mScaleWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                } else if (mScaleWidth == 0 && mScaleHeight != 0) {
                    mScaleWidth = mScaleHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                } else if (mScaleHeight == 0 && mScaleWidth == 0) {
                    // With no size given, the intrinsic size is used and stored, fixing it for
                    // later passes.
                    mScaleHeight = drawable.getIntrinsicHeight();
                    mScaleWidth = drawable.getIntrinsicWidth();
                }
                drawable.setBounds(0, 0, mScaleWidth, mScaleHeight);
            }
            // Hiding still goes through the scaling above, so the cached drawable keeps its bounds
            // when it is shown again.
            if (!showImg) {
                drawableCaceh = drawable;
                drawable = null;

            }

            // Rewrites only the chosen slot and passes the other three drawables through
            // unchanged.
            switch (img_location) {
                case 0:
                    setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
                    break;
                case 1:
                    setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3]);
                    break;
                case 2:
                    setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
                    break;
                case 3:
                    setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawable);
                    break;
            }

        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
