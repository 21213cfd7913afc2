/*
 * Shows a two-sided card that flips around the Y axis through Rotatable whenever its image
 * changes. setImageResource alternates the face that receives the new image: the first call goes
 * to the front, the next to the back, and so on. A face whose recorded id differs from the new one
 * and is not 0 triggers a 1500 ms flip. Passing 0 clears both faces and resets the recorded ids
 * without flipping, so the next real image appears without animation.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.game.Rotatable;
import cn.peldarel.utils.BdLog;

import com.nineoldandroids.view.ViewHelper;

public class CardView extends RelativeLayout {

    private ImageView mBack;
    private ImageView mFront;
    private View mRoot;
    /**
     * Prefix for BdLog messages from this view.
     */
    final String TAG = "CardView______";
    private Rotatable mRotatable;


    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private boolean isSetFront;

    public CardView(Context context) {
        super(context);
        init();
    }

    /**
     * -1 means never set and 0 means cleared. A -1 face id therefore counts as a real previous
     * image, so the very first front and back assignments both flip.
     */
    private int mResId = -1;
    private int mBackResId = -1;
    private int mFrontResId = -1;

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.card_view_layout, this);
        mRoot = findViewById(R.id.root);
        mBack = (ImageView) findViewById(R.id.imageView_back);
        mFront =(ImageView) findViewById(R.id.imageView_front);
        mRotatable = new Rotatable.Builder(mRoot)
                .sides(R.id.imageView_back, R.id.imageView_front)
                .direction(Rotatable.ROTATE_Y)
                .rotationCount(1).build();
        // Touch rotation is disabled, so the card turns only through setImageResource.
        mRotatable.setTouchEnable(false);
        float scale = getResources().getDisplayMetrics().density;
        // The camera distance is scaled by screen density so the 3D flip keeps the same
        // perspective on every display.
        mRoot.setCameraDistance(10000 * scale);
    }


    public void setImageResource(int resId) {
        // A repeated id returns before the face toggles, so duplicates neither flip nor change
        // which face gets the next image.
        if (mResId == resId) {
            return;
        }
        mResId = resId;
        // Clearing does not reset isSetFront, so the face alternation continues from where it was.
        if (mResId == 0) {
            mBackResId = 0;
            mFrontResId = 0;
            mBack.setImageResource(mResId);
            mFront.setImageResource(mResId);
            return;
        }

        // Example after a clear: A goes to the front with no flip (front id 0), then B goes to the
        // back with no flip (back id 0). The next front call flips the card to -180°, and the next
        // back call flips it to 0°.
        if (!isSetFront) {
            isSetFront = true;
            mFront.setImageResource(resId);
            if (mFrontResId != mResId && mFrontResId != 0) {
                BdLog.e(TAG + "real 翻牌了");
                ViewHelper.setRotationY(mFront, 180);
                mRotatable.rotate(Rotatable.ROTATE_Y, -180, 1500);
            }
            mFrontResId = mResId;
        } else {
            isSetFront = false;
            mBack.setImageResource(resId);
            if (mBackResId != mResId && mBackResId != 0) {
                BdLog.e(TAG + "real 翻牌了");
                mRotatable.rotate(Rotatable.ROTATE_Y, 0, 1500);
            }
            mBackResId = mResId;
        }
    }


}
