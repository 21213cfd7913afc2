/*
 * An image view that paints a volume meter: a bitmap-shaded rectangle that rises from the bottom
 * edge as the progress value grows. The constructors take the bitmap from styled attributes, and
 * init builds the shader and anti-aliased paint. setProgress stores the level and schedules a
 * redraw, and onDraw works out the bar height from that level.
 */
package cn.peldarel.avalon.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.peldarel.avalon.R;

public class VolumeView extends AppCompatImageView {

    private float mProgress = 0;

    private Paint mPaint = new Paint();

    private BitmapShader mShader = null;

    public VolumeView(Context context) {
        super(context);
        init(null);
    }

    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no explicit style, defaults come from the theme's custom_style attribute.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VolumeView, R.attr.custom_style, 0);
        init(typedArray);
    }

    public VolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VolumeView, defStyleAttr, 0);
        init(typedArray);
    }

    public void setProgress(float pro) {
        mProgress = pro;
        // Redraw is posted about 10 ms later rather than run at once.
        postInvalidateDelayed(10);
    }

    private void init(TypedArray typedArray) {

        if (typedArray!=null){
            // Index 1 of the VolumeView styleable picks the bitmap; if it is unset, the green
            // voice icon is used.
            mShader = new BitmapShader(BitmapFactory.decodeResource(getResources(),
                    typedArray.getResourceId(1, R.drawable.icon_room_voice_green)), Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
        }else{
            mShader = new BitmapShader(BitmapFactory.decodeResource(getResources(),
                    R.drawable.icon_room_voice_green), Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
        }

        mPaint.setAntiAlias(true);
        mPaint.setShader(mShader);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Keeps the shader aligned with the view's current transform matrix.
        mShader.setLocalMatrix(getMatrix());
        float minHeight = getHeight()*0.3f;
        // Height is 30% of the view plus 70% scaled by progress out of 100, with no clamping. For
        // example, a height of 100 and progress 50 give 30 + 35 = 65 px, drawn from y 35 to 100.
        int h = (int) (minHeight+(getHeight()*0.7f*mProgress)/100);
        canvas.drawRect(0,getHeight()-h,getWidth(),getHeight(),mPaint);
    }
}
